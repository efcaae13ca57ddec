/*
 * Robolectric tests for the home page fragment inside MobiHome on the sample feed. open(pageId)
 * builds the activity, chooses pageId in the drawer unless it is already the home page, and
 * returns the fragment in the content frame. rowTitles reads the titles of the rows on screen, and
 * startedPlayer checks that the next intent targets the player. Tests cover playlist rows and the
 * featured video, the page background, the category strip and its store of loaded categories, the
 * details dialog, and rows filled from continue-watching and my-list preferences.
 */
package com.alnerix.getreelfirePlaces.mobile.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.FeedRule;
import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.mobile.activities.MobiHome;
import com.alnerix.getreelfirePlaces.mobile.adapters.MobileVideosRowAdapter;
import com.alnerix.getreelfirePlaces.mobile.adapters.SearchableVideosAdapter;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.shared.utils.PlayerUtils;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import host.AppHost;

/** Job 3: the phone home page, on the sample channel. */
@RunWith(RobolectricTestRunner.class)
public class MobiInitialHomeTest {
    @Rule
    public FeedRule feed = new FeedRule();
    MobiHome home;

    @Before
    public void setUp() throws Exception {
        TestApp.load(TestApp.SAMPLE_MOBILE + "feed.json");
    }

    MobiInitialHome open(int pageId) {
        home = Robolectric.buildActivity(MobiHome.class).setup().get();
        // The home page is already shown after setup, so choosing it again is skipped; other ids
        // such as 10 swap in their page.
        if (pageId != GlobalVars.homePageId) {
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(pageId, 0);
        }
        AppHost.run(1000);
        return (MobiInitialHome) home.getSupportFragmentManager().findFragmentById(R.id.mobile_content_frame);
    }

    static List<String> rowTitles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so the list holds the rows on screen, not every adapter
        // item.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.rowTitle)).getText().toString());
        }
        return titles;
    }

    Intent startedPlayer() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The class is named as a string, so the check doesn't depend on importing MobiPlayVideo.
        assertEquals("com.alnerix.getreelfirePlaces.mobile.activities.MobiPlayVideo", intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsThePlaylistRowsAndTheFeaturedVideo() {
        MobiInitialHome page = open(1);
        assertTrue(page.videoListRecyclerView.getAdapter() instanceof MobileVideosRowAdapter);
        // Page 1 shows one row per playlist in feed order, plus a visible featured section whose
        // play button starts that video.
        assertEquals(Arrays.asList("Featured", "Nature Walks", "City Nights", "Music"), rowTitles(page.videoListRecyclerView));
        assertEquals(View.VISIBLE, page.mobileDetailedBackgroundLayout.getVisibility());
        VideoCard featured = page.detailedViewVideo;
        assertEquals(featured.getTitle(), page.mobileDVVideoTitle.getText().toString());
        assertTrue(page.mobiHomePageVideoStatistics.getChildCount() > 0);
        page.detailedPlayBtn.performClick();
        assertEquals(featured.getId(), ((VideoCard) startedPlayer().getParcelableExtra(MobileUtils.VIDEO_CARD)).getId());
    }

    @Test
    public void aPageWithoutCategoriesShowsItsOwnBackground() {
        String background = "https://logic.feedhost.example/media/splash.png";
        // The background is set on page 1's graphic before the activity is built; the page keeps
        // the URL as the background view's tag.
        DataOrganizer.getPage(null, null, 1, 1).getGraphic().addProperty("page_background_image", background);
        assertEquals(background, open(1).mobiHomeBg.getTag());
    }

    @Test
    public void aCategoryWhoseTextColorCantBeReadIsWhiteOnceUnselected() {
        MobiInitialHome page = open(10);
        // active_color is a full hex colour, but text_color lacks its leading #, so it can't be
        // parsed.
        page.pageCategories.get(0).getGraphic().addProperty("active_color", "#FF0000");
        page.pageCategories.get(0).getGraphic().addProperty("text_color", "B0B0B0");
        RecyclerView strip = page.categoryListRecyclerView;
        strip.getAdapter().notifyDataSetChanged();
        AppHost.run(300);
        // Selecting the second category unselects the first, which must then fall back to white
        // text.
        strip.getChildAt(1).performClick();
        AppHost.run(300);
        assertEquals(Color.WHITE, ((TextView) strip.getChildAt(0).findViewById(R.id.categoryTitle)).getCurrentTextColor());
    }

    @Test
    public void categoryStripSwitchesCategoriesAndKeepsTheLoadedOnes() {
        MobiInitialHome page = open(10);
        RecyclerView strip = page.categoryListRecyclerView;
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Page 10 has three categories; the first is selected at start and shows the Featured and
        // Nature Walks rows.
        assertEquals(3, strip.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Featured", "Nature Walks"), rowTitles(page.videoListRecyclerView));

        strip.getChildAt(2).performClick();
        AppHost.run(300);
        // The music category is shown through a SearchableVideosAdapter of cards instead of titled
        // rows.
        SearchableVideosAdapter music = (SearchableVideosAdapter) page.videoListRecyclerView.getAdapter();
        assertEquals("Evening Song", music.videoCards.get(0).getTitle());
        // loadedCategories keeps each category's loaded data by position; going back to category 2
        // must reuse the same map, not rebuild it.
        Map<?, ?> loaded = page.loadedCategories.get(2);
        strip.getChildAt(0).performClick();
        AppHost.run(300);
        assertEquals(Arrays.asList("Featured", "Nature Walks"), rowTitles(page.videoListRecyclerView));
        strip.getChildAt(2).performClick();
        assertSame(loaded, page.loadedCategories.get(2));
    }

    @Test
    public void cardOpensTheDetailsWhosePlayButtonPlaysItWithItsPlaylist() {
        MobiInitialHome page = open(1);
        RecyclerView featured = page.videoListRecyclerView.getChildAt(0).findViewById(R.id.rowItems);
        // The second featured card is v102; its details dialog's play button plays it with the
        // three featured videos as related.
        featured.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, page.videoDetailsDialogBg.getVisibility());
        assertEquals("The Old Lighthouse", page.videoTitle.getText().toString());
        page.videoPlay.performClick();
        Intent player = startedPlayer();
        assertEquals("v102", ((VideoCard) player.getParcelableExtra(MobileUtils.VIDEO_CARD)).getId());
        assertEquals(3, player.getParcelableArrayListExtra(MobileUtils.RELATED_VIDEOS).size());
    }

    @Test
    public void continueWatchingAndMyListFillFromTheSavedPreferences() {
        // A saved position for v104 and a my-list entry for v107 add Continue Watching and My List
        // rows right after Featured.
        GlobalVars.cwSPref.edit().putLong("v104", 7000).apply();
        PlayerUtils.addToMyList(TestApp.video("v107"));
        MobiInitialHome page = open(1);
        assertEquals(Arrays.asList("Featured", "Continue Watching", "My List", "Nature Walks", "City Nights", "Music"), rowTitles(page.videoListRecyclerView));
        RecyclerView continueWatching = page.videoListRecyclerView.getChildAt(1).findViewById(R.id.rowItems);
        // v104, the only saved position, is the first continue-watching card, titled City Lights.
        assertEquals("City Lights", ((TextView) continueWatching.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
    }
}
