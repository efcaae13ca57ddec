/*
 * Runs TVHome on the sample TV feed with TV qualifiers, checking its menu, home rows, category
 * page, live page, recreation and exit flow. setUp loads the feed. open builds the activity with
 * an intent and lets posted work run for 1.5 seconds before views are read. Page switches, by menu
 * click or loadPage, are each followed by another AppHost.run for the same reason. Two helpers
 * read the row titles of a leanback rows fragment and the fragment in a given container.
 */
package com.alnerix.getreelfirePlaces.tv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.FeedRule;
import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.databinding.MenuItemBinding;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.tv.pages.TVInitialHomePage;
import com.alnerix.getreelfirePlaces.tv.presenters.VideoCardPresenter;
import com.alnerix.getreelfirePlaces.tv.rowvideos.CategoryVideos;
import com.alnerix.getreelfirePlaces.tv.rowvideos.LiveVideos;
import com.alnerix.getreelfirePlaces.tv.utils.TVUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;

/** Job 8: the TV home and its pages, on the sample TV channel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TVHomeTest {
    @Rule
    public FeedRule feed = new FeedRule();
    /**
     * Set by open, or by the recreation loop to the rebuilt instance.
     */
    TVHome home;

    @Before
    public void setUp() throws Exception {
        TestApp.load(TestApp.SAMPLE_TV + "feed.json");
    }

    void open(Intent intent) {
        // setup takes the activity to resumed, then AppHost.run gives its posted work 1.5 seconds.
        home = Robolectric.buildActivity(TVHome.class, intent).setup().get();
        AppHost.run(1500);
    }

    static List<String> rowTitles(Fragment rows) {
        // Assumes a RowsSupportFragment whose rows are all ListRows. Any other row type throws
        // ClassCastException here.
        ObjectAdapter adapter = ((RowsSupportFragment) rows).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) {
            titles.add(((ListRow) adapter.get(i)).getHeaderItem().getName());
        }
        return titles;
    }

    Fragment fragmentIn(int container) {
        // The fragment currently in that container, or null if there is none.
        return home.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void menuHasThePagesWithATvScreenStyledByTheMenuGraphic() {
        open(new Intent());
        // Menu keys are page ids 1, 3 and 4, in that order.
        assertEquals(Arrays.asList(1, 3, 4), new ArrayList<>(home.menuItems.keySet()));
        MenuItemBinding homeItem = home.menuItems.get(1), browse = home.menuItems.get(3);
        assertEquals("Browse", browse.menuButton.getText().toString());
        // Home is selected on open: its indicator shows and its text takes the selected color,
        // while Browse keeps the unselected one.
        assertEquals(View.VISIBLE, homeItem.selectionIndicator.getVisibility());
        assertEquals(Color.parseColor("#E53935"), homeItem.menuButton.getCurrentTextColor());
        assertEquals(Color.parseColor("#B0B0B0"), browse.menuButton.getCurrentTextColor());
        // Alpha 217 of 255, about 85% opacity, over the bar's dark color.
        assertEquals(Color.argb(217, 0x10, 0x18, 0x20), ((ColorDrawable) home.b.menuBarPanel.getBackground()).getColor());
        assertNotNull(home.b.appLogo.getDrawable());
        assertNotNull(home.b.menuWaterMark.getDrawable());
    }

    @Test
    public void homeShowsThePlaylistRowsAndTheSelectedCardInTheTopPanel() {
        open(new Intent());
        TVInitialHomePage page = (TVInitialHomePage) fragmentIn(R.id.main_layout);
        // Four rows, in feed order.
        assertEquals(Arrays.asList("Featured", "Nature Walks", "City Nights", "Music"),
                rowTitles(page.getChildFragmentManager().findFragmentById(R.id.homeVideos)));
        // the first card, of the detailed Featured row, is selected
        View panel = page.getView().findViewById(R.id.detailedBackgroundHolder);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Morning on the Lake", ((TextView) page.getView().findViewById(R.id.video_title)).getText().toString());
        assertNotNull(page.detailedBackground.getDrawable());
    }

    @Test
    public void continueWatchingCardsShowTheirProgress() {
        // Storing 7000 ms for v104 before opening adds Continue Watching as the second row.
        GlobalVars.cwSPref.edit().putLong("v104", 7000).apply();
        open(new Intent());
        TVInitialHomePage page = (TVInitialHomePage) fragmentIn(R.id.main_layout);
        assertEquals("Continue Watching", rowTitles(page.getChildFragmentManager().findFragmentById(R.id.homeVideos)).get(1));
        // Picks the card view whose tag is the v104 card.
        VideoCardPresenter card = TestApp.views(home.b.mainLayout, VideoCardPresenter.class).stream()
                .filter(view -> ((VideoCard) view.getTag()).getId().equals("v104")).findFirst().get();
        View progress = card.findViewById(R.id.cwProgress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The bar reads 7 for the stored 7000 ms.
        assertEquals(7, ((ProgressBar) progress).getProgress());
    }

    @Test
    public void categoryPageShowsTheChosenCategorysPlaylists() {
        open(new Intent());
        // Clicking the menu item for page 3 opens the category page.
        home.menuItems.get(3).menuButton.performClick();
        AppHost.run(1000);
        RecyclerView categories = home.findViewById(R.id.categoryRecyclerView);
        // Three categories. The first one is selected, showing its two playlist rows.
        assertEquals(3, categories.getAdapter().getItemCount());
        assertTrue(fragmentIn(R.id.catVideos) instanceof CategoryVideos);
        assertEquals(Arrays.asList("Featured", "Nature Walks"), rowTitles(fragmentIn(R.id.catVideos)));
        // Clicking the second category replaces the rows with its single playlist.
        categories.getChildAt(1).performClick();
        AppHost.run(1000);
        assertEquals(Arrays.asList("City Nights"), rowTitles(fragmentIn(R.id.catVideos)));
    }

    @Test
    public void livePageShowsItsTitleAndTheSelectedVideo() {
        open(new Intent());
        // Page 4 is loaded directly instead of through the menu.
        home.loadPage(4);
        AppHost.run(1000);
        assertTrue(fragmentIn(R.id.liveVideosContainer) instanceof LiveVideos);
        assertEquals("Live", ((TextView) home.findViewById(R.id.pageTile)).getText().toString());
        // The app name comes from the channel, while the category title and thumbnail show the
        // selected live video.
        assertEquals("Hearth Channel", ((TextView) home.findViewById(R.id.appName)).getText().toString());
        assertEquals("Harbour Live", ((TextView) home.findViewById(R.id.liveCatTitle)).getText().toString());
        assertNotNull(((ImageView) home.findViewById(R.id.categoryThumbnail)).getDrawable());
    }

    @Test
    public void eachPageOutlivesARecreatedActivity() {
        // For each page: load it, recreate the activity, then expect the home page in main_layout
        // to still hold its four rows.
        for (int page : new int[] {1, 3, 4}) {
            // Built with no intent, unlike open.
            ActivityController<TVHome> controller = Robolectric.buildActivity(TVHome.class).setup();
            controller.get().loadPage(page);
            AppHost.run(1000);
            // recreate destroys and rebuilds the activity. home is pointed at the new instance so
            // fragmentIn reads its fragments.
            home = controller.recreate().get();
            AppHost.run(1000);
            TVInitialHomePage homePage = (TVInitialHomePage) fragmentIn(R.id.main_layout);
            assertEquals(4, rowTitles(homePage.getChildFragmentManager().findFragmentById(R.id.homeVideos)).size());
        }
    }

    @Test
    public void exitAndBackAskBeforeQuitting() {
        open(new Intent());
        // The exit button and back both show the same question. No dismisses it and leaves the
        // activity running, while Yes finishes it.
        home.b.exitApp.performClick();
        assertTrue(AppHost.texts(home).contains("Do you want to exit?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        home.onBackPressed();
        assertTrue(AppHost.texts(home).contains("Do you want to exit?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aDeepLinkedVideoPlays() {
        // The extra carries a parcelable card. On opening, the home is expected to start the TV
        // player for it without any input.
        open(new Intent().putExtra("deepLinkVideo", TestApp.video("v106")));
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(TVPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("v106", ((VideoCard) player.getParcelableExtra(TVUtils.VIDEO_CARD)).getId());
    }
}
