/*
 * Loads small test feeds through TestApp and checks how DataOrganizer turns them into GlobalVars
 * lists and maps. It also checks how its lookups walk from page to container, category, playlist
 * and video. One test reads a version 7 feed and another a version 5 feed. A third pins the
 * fallback order of getPage, and a fourth the geo filtering driven by the country in the logic
 * data. Each test loads its own feed first, since every assertion reads the shared static state
 * that loading fills.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** How DataOrganizer reads feeds of version 7 (keyed objects) and 3-5 (arrays), for a user in the US. */
@RunWith(RobolectricTestRunner.class)
public class DataOrganizerTest {

    /**
     * Keeps iteration order, so list equality also checks the order DataOrganizer produced.
     */
    static List<String> ids(Collection<PlayList> playLists) {
        List<String> ids = new ArrayList<>();
        for (PlayList playList : playLists) {
            ids.add(playList.getEntity_id());
        }
        return ids;
    }

    /**
     * Video ids in list order, for the same order-sensitive comparisons.
     */
    static List<String> videoIds(List<VideoCard> videos) {
        List<String> ids = new ArrayList<>();
        for (VideoCard video : videos) {
            ids.add(video.getId());
        }
        return ids;
    }

    @Test
    public void version7FeedWithKeyedObjects() throws Exception {
        TestApp.load(TestApp.SMALL);
        assertEquals(7, GlobalVars.jsonVersion);
        assertEquals("Small Channel", GlobalVars.channelInfo.getName());
        // Six pages in this feed. The About page has a one-entry menu, keyed by the page model
        // itself.
        assertEquals(6, GlobalVars.allPages.size());
        assertEquals(1, GlobalVars.menus.get(DataOrganizer.getPage(null, "about", -1, -1)).size());
        assertEquals(Arrays.asList("a1", "a2", "a3", "b1"), videoIds(GlobalVars.allVideos));
        // allPlaylists also holds the cw and mine feature playlists, while typePlaylist and the
        // keys of the videos map are expected to hold only pl_a and pl_b.
        assertEquals(Arrays.asList("pl_a", "pl_b", "cw", "mine"), ids(GlobalVars.allPlaylists));
        assertEquals(Arrays.asList("pl_a", "pl_b"), ids(GlobalVars.typePlaylist));
        assertEquals(Arrays.asList("cat_a", "cat_b"), ids(GlobalVars.typeCategories));
        assertEquals(Arrays.asList("pl_a", "pl_b"), ids(GlobalVars.videos.keySet()));

        // home is found by its class name. topics is found by type id 3, with page id 3 as the
        // fallback.
        PageModel home = DataOrganizer.getPage(null, "home", -1, -1), topics = DataOrganizer.getPage(null, null, 3, 3);
        assertEquals(Arrays.asList("pl_a", "pl_b", "cw", "mine"), ids(DataOrganizer.getPagePlaylists(home)));
        // The container on page 3 holds both categories.
        assertEquals(Arrays.asList("cat_a", "cat_b"), ids(DataOrganizer.getPageContainer(3)));
        assertEquals(Arrays.asList("cat_a", "cat_b"), ids(DataOrganizer.getPageCategories(topics)));
        // cat_b is the only child category of cat_a.
        assertEquals(Arrays.asList("cat_b"), ids(DataOrganizer.getPageChildCategories(DataOrganizer.getCategory("cat_a"))));
        assertEquals(Arrays.asList("pl_a"), ids(DataOrganizer.getCategoryPlaylists(DataOrganizer.getCategory("cat_a"))));
        assertEquals(Arrays.asList("pl_a", "pl_b"), ids(DataOrganizer.bindPagePlaylistVideos(home).keySet()));
        // pl_b under cat_b lists b1 then a1, so a1 belongs to two playlists and item order is
        // kept.
        assertEquals(Arrays.asList("b1", "a1"), videoIds(DataOrganizer.bindCategoryPlaylistVideos(DataOrganizer.getCategory("cat_b")).get(DataOrganizer.getAPlaylist("pl_b"))));

        assertEquals("pl_b", DataOrganizer.getVideoPlaylist(TestApp.video("b1")).getEntity_id());
        assertEquals("cat_b", DataOrganizer.getPlaylistCategory(DataOrganizer.getAPlaylist("pl_b")).getEntity_id());
        // b1 resolves to page 1, by way of its playlist pl_b.
        assertEquals(1, DataOrganizer.getPageModel(TestApp.video("b1"), null).getPage_id());
        // a category, which has no item ids, in the list
        GlobalVars.allPlaylists.add(0, DataOrganizer.getCategory("cat_a"));
        // The lookup is expected to pass over that entry and still find pl_b.
        assertEquals("pl_b", DataOrganizer.getVideoPlaylist(TestApp.video("b1")).getEntity_id());
    }

    @Test
    public void version5FeedWithArrays() throws Exception {
        // A version 5 feed that stores its entities in arrays, loaded from its own path.
        TestApp.load("src/test/resources/feeds/small-v5.json");
        assertEquals(5, GlobalVars.jsonVersion);
        // This feed turns the menu off.
        assertFalse(GlobalVars.showMenu);
        assertEquals(Arrays.asList("box"), ids(GlobalVars.typeContainers));
        assertEquals(Arrays.asList("c1", "c2"), ids(GlobalVars.typeCategories));
        assertEquals(Arrays.asList("p1", "p2"), ids(GlobalVars.typePlaylist));
        assertEquals(Arrays.asList("m1", "m2", "m3"), videoIds(GlobalVars.allVideos));

        PageModel home = DataOrganizer.getPage(null, "home", -1, -1);
        // Container box sits on page 11. Looked up as a playlist below, its children are c1 and
        // c2.
        assertEquals(Arrays.asList("box"), ids(DataOrganizer.getPageContainer(11)));
        assertEquals(Arrays.asList("c1", "c2"), ids(DataOrganizer.getPageCategories(home)));
        assertEquals(Arrays.asList("p1", "p2"), ids(DataOrganizer.getPagePlaylists(home)));
        assertEquals(Arrays.asList("c1", "c2"), ids(DataOrganizer.getPageChildCategories(DataOrganizer.getAPlaylist("box"))));
        assertEquals(Arrays.asList("p2"), ids(DataOrganizer.getCategoryPlaylists(DataOrganizer.getAPlaylist("c2"))));
        assertEquals("c2", DataOrganizer.getPlaylistCategory(DataOrganizer.getAPlaylist("p2")).getEntity_id());
        assertEquals("p2", DataOrganizer.getVideoPlaylist(TestApp.video("m3")).getEntity_id());
        // m3 reaches page 11 through p2, then c2, then box.
        assertEquals(11, DataOrganizer.getPageModel(TestApp.video("m3"), null).getPage_id());
    }

    @Test
    public void getPageFindsByClassThenTypeIdThenPageId() throws Exception {
        TestApp.load(TestApp.SMALL);
        // Class "about" matches, so page 5 wins over type id 4 and page id 6.
        assertEquals(5, DataOrganizer.getPage(null, "about", 4, 6).getPage_id());
        // No page has class "nothing", so type id 4 decides.
        assertEquals(4, DataOrganizer.getPage(null, "nothing", 4, 6).getPage_id());
        // Neither the class nor type id 99 matches, so page id 6 is used.
        assertEquals(6, DataOrganizer.getPage(null, null, 99, 6).getPage_id());
        // With the search page passed first, the same class and ids give page 2 instead of 5.
        assertEquals(2, DataOrganizer.getPage(DataOrganizer.getPage(null, "search", -1, -1), "about", 4, 6).getPage_id());
        // Null when no class, type id or page id matches.
        assertNull(DataOrganizer.getPage(null, null, 99, 98));
    }

    @Test
    public void geoRestrictionsFollowTheCountryOfTheLogicData() throws Exception {
        JsonObject whitelist = JsonParser.parseString("{\"geos\": {\"whitelist_countries\": [\"ZZ\", \"FR\"]}}").getAsJsonObject();
        JsonObject blacklist = JsonParser.parseString("{\"geos\": {\"black_countries\": [\"US\"]}}").getAsJsonObject();
        TestApp.load(TestApp.SMALL);
        // With the user in the US, both rules restrict: US is off the whitelist and on the
        // blacklist. A null object restricts nothing.
        assertTrue(DataOrganizer.isRestricted(whitelist));
        assertTrue(DataOrganizer.isRestricted(blacklist));
        assertFalse(DataOrganizer.isRestricted(null));

        // The logic data now places the user in ZZ, and setLogicData applies it. ZZ is on the
        // whitelist and not on the blacklist, so neither rule restricts.
        GlobalVars.logicData = JsonParser.parseString("{\"finalClickUrl\": \"x\", \"geo\": {\"country_iso_code\": \"ZZ\"}}").getAsJsonObject();
        GlobalFuncs.setLogicData();
        assertFalse(DataOrganizer.isRestricted(whitelist));
        assertFalse(DataOrganizer.isRestricted(blacklist));
        // Reorganizing under the new country brings in cat_x and its video x1, which the US load
        // left out.
        DataOrganizer.organizeData();
        assertEquals(Arrays.asList("cat_a", "cat_b", "cat_x"), ids(GlobalVars.typeCategories));
        assertTrue(videoIds(GlobalVars.allVideos).contains("x1"));
    }
}
