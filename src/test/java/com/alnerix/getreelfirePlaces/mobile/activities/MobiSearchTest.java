/*
 * Robolectric tests for the search activity on the sample feed. setUp builds a fresh MobiSearch
 * each time, and type() sets a query and returns the count label. Tests check that label and the
 * adapter's cards, the beacon sent when a query finds nothing, and the player intent started for a
 * tapped result. That intent's related-videos list is cut from the search results.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnerix.getreelfirePlaces.FeedRule;
import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.mobile.adapters.SearchableVideosAdapter;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** Job 4: search, on the sample channel. */
@RunWith(RobolectricTestRunner.class)
public class MobiSearchTest {
    @Rule
    public FeedRule feed = new FeedRule();
    MobiSearch search;

    @Before
    public void setUp() throws Exception {
        TestApp.load(TestApp.SAMPLE_MOBILE + "feed.json");
        // Built after the feed is loaded, so its adapter starts over all videos.
        search = Robolectric.buildActivity(MobiSearch.class).setup().get();
    }

    /**
     * Sets the query without submitting it, waits 200 for filtering, then returns the result count
     * text.
     */
    String type(String query) {
        search.search.setQuery(query, false);
        AppHost.run(200);
        return search.searchCount.getText().toString();
    }

    @Test
    public void typingFiltersTheVideosByTitleAndCountsThem() {
        // Matching ignores case: LIGHT finds two titles, roof finds one with singular wording, a
        // miss shows the not-found string and an empty query clears the label.
        assertEquals("2 Videos Found", type("LIGHT"));
        assertEquals(2, search.adapter.getItemCount());
        assertEquals("1 Video Found", type("roof"));
        assertEquals("Rooftops", search.adapter.videoCards.get(0).getTitle());
        assertEquals(search.getString(R.string.video_not_found), type("nothing like it"));
        assertEquals(0, search.adapter.getItemCount());
        assertEquals("", type(""));
    }

    @Test
    public void aLongQueryThatFindsNothingSendsBeacon41WithTheQuery() {
        type("zzzz");
        // zzzz finds nothing, so event 41 is sent to the video beacon carrying the query as its
        // value.
        assertNotNull(feed.request("/beacon/video", "\"EVENT_ID\":\"41\"", "\"EVENT_VALUE\":\"zzzz\""));
    }

    @Test
    public void tappingAResultPlaysItWithTheResultsAsItsList() {
        type("light");
        // The second light result is v104, and the related list holds both results.
        search.searchRV.getChildAt(1).performClick();
        Intent player = shadowOf(search).getNextStartedActivity();
        assertEquals(MobiPlayVideo.class.getName(), player.getComponent().getClassName());
        assertEquals("v104", ((VideoCard) player.getParcelableExtra(MobileUtils.VIDEO_CARD)).getId());
        List<VideoCard> list = player.getParcelableArrayListExtra(MobileUtils.RELATED_VIDEOS);
        assertEquals(2, list.size());
    }

    @Test
    public void aTapPastTheTenthOfManyResultsPlaysItWithTheTenThatHoldIt() {
        List<VideoCard> videos = new ArrayList<>(GlobalVars.allVideos);
        // Tripling allVideos gives enough results that index 12 lies past the tenth; the related
        // list is the block of ten from 10 to 19, so the tapped card sits at 12 minus 10, index 2.
        GlobalVars.allVideos.addAll(videos);
        GlobalVars.allVideos.addAll(videos);
        // The intent from this first tap is read and dropped so that the next read returns the one
        // for index 12.
        search.OnClickVideoLister(0, null, null);
        shadowOf(search).getNextStartedActivity();
        search.OnClickVideoLister(12, null, null);
        Intent player = shadowOf(search).getNextStartedActivity();
        String id = ((VideoCard) player.getParcelableExtra(MobileUtils.VIDEO_CARD)).getId();
        assertEquals(GlobalVars.allVideos.get(12).getId(), id);
        List<VideoCard> list = player.getParcelableArrayListExtra(MobileUtils.RELATED_VIDEOS);
        assertEquals(10, list.size());
        assertEquals(id, list.get(2).getId());
    }

    @Test
    public void aCardMadeBeforeTheFilterOpensTheFilteredVideo() {
        List<VideoCard> tapped = new ArrayList<>();
        // The adapter starts over every video from searchVideo("") and is refiltered to roof, so
        // the first row's tap must pass the filtered card, Rooftops, to the listener.
        SearchableVideosAdapter adapter = new SearchableVideosAdapter(search, (i, view, card) -> tapped.add(card), null, GlobalFuncs.searchVideo(""), null);
        search.searchRV.setAdapter(adapter);
        AppHost.run(200);
        adapter.setFilter(GlobalFuncs.searchVideo("roof"));
        AppHost.run(200);
        search.searchRV.getChildAt(0).performClick();
        assertEquals("Rooftops", tapped.get(0).getTitle());
    }
}
