/*
 * Checks macro filling and search on the small feed. Config fixes the screen at 320 by 480 dp, so
 * the width macro is known. setConstantMacros fills values shared by all URLs, and setMacros adds
 * video, page and event values. buildMacros returns the same values as a map for beacons, and
 * searchVideo filters titles.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Macros in URLs and beacons, and search, on the small feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class GlobalFuncsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.load(TestApp.SMALL);
    }

    @Test
    public void constantAndVideoMacrosAreFilledIntoUrls() {
        // Width 320 comes from the qualifiers, and device info is URL-encoded JSON. [IDFA] is left
        // exactly as written.
        assertEquals("https://x.example/?w=320&p=android&c=US&s=test-session&d=%7B%22manufacturer%22%3A%22robolectric%22%2C%22model%22%3A%22robolectric%22%2C%22os%22%3A%22Android%22%2C%22os_version%22%3A%2215%22%7D&i=[IDFA]",
                GlobalFuncs.setConstantMacros("https://x.example/?w=[WIDTH]&p=[PLATFORM]&c=[COUNTRY]&s=[SESSION_ID]&d=[DEVICE_INFO]&i=[IDFA]"));
        PageModel about = DataOrganizer.getPage(null, "about", -1, -1);
        // The title's space becomes +, event 23 is named video_select, and the page gives id 5 and
        // name About.
        assertEquals("https://x.example/a1/Alpha+One/23/video_select/5/About/30",
                GlobalFuncs.setMacros("https://x.example/[VIDEO_ID]/[VIDEO_TITLE]/[EVENT_ID]/[EVENT_NAME]/[PAGE_ID]/[PAGE_NAME]/[VIDEO_DURATION]",
                        TestApp.video("a1"), about, "23"));
        String withTime = GlobalFuncs.setMacros("t=[TIMESTAMP]&r=[REQUEST_ID]", null, null, null);
        // TIMESTAMP fills 13 digits and REQUEST_ID a 36-character run of hex digits and dashes.
        assertTrue(withTime, withTime.matches("t=\\d{13}&r=[0-9a-f-]{36}"));
        assertEquals("https://logic.feedhost.example/channels/YOUR_MOBILE_CHANNEL_ID/feed.json?country=US&lang=en", GlobalFuncs.getUserCountryContentFeed());
    }

    @Test
    public void beaconMacrosHoldTheConstantsTheEventTheVideoAndThePage() {
        VideoCard a2 = TestApp.video("a2");
        // The position is set in milliseconds. VIDEO_POSITION reports 12, the whole seconds of
        // 12500.
        a2.setCurrentPlayPosition(12500);
        Map<String, String> macros = GlobalFuncs.buildMacros(a2, DataOrganizer.getPage(null, "home", -1, -1), "32");
        assertEquals("32", macros.get("EVENT_ID"));
        assertEquals("video_end", macros.get("EVENT_NAME"));
        assertEquals("a2", macros.get("VIDEO_ID"));
        assertEquals("12", macros.get("VIDEO_POSITION"));
        assertEquals("1", macros.get("PAGE_ID"));
        assertEquals("android", macros.get("PLATFORM"));
        // Each call draws a new request id.
        assertNotEquals(macros.get("REQUEST_ID"), GlobalFuncs.buildMacros(a2, null, "32").get("REQUEST_ID"));
        // Every constant macro key is present even with no video, page or event.
        assertTrue(GlobalFuncs.buildMacros(null, null, null).keySet().containsAll(GlobalVars.constantMacros.keySet()));
    }

    @Test
    public void searchFindsTitlesThatHoldTheQueryInAnyCase() {
        List<String> titles = new ArrayList<>();
        for (VideoCard video : GlobalFuncs.searchVideo("ALPHA t")) {
            titles.add(video.getTitle());
        }
        // Matching ignores case: "Alpha Two" and "Alpha Three" contain "alpha t", while "Alpha
        // One" does not.
        assertEquals(Arrays.asList("Alpha Two", "Alpha Three"), titles);
        // Empty and null queries both return all four videos.
        assertEquals(4, GlobalFuncs.searchVideo("").size());
        assertEquals(4, GlobalFuncs.searchVideo(null).size());
        assertTrue(GlobalFuncs.searchVideo("gamma").isEmpty());
    }
}
