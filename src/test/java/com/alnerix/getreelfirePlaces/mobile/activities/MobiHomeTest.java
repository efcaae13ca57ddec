/*
 * Robolectric tests for the phone home activity, with the sample mobile feed loaded before each
 * test. Each test builds MobiHome through open(), then drives its drawer menu, toolbar menu or
 * back button. It then checks either the fragment that page() finds in the content frame or the
 * next activity the shadow recorded as started. Drawer choices that swap the page are followed by
 * AppHost.run before page() is read. My-list state is changed through PlayerUtils before the
 * options menu is invalidated and fetched again.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.alnerix.getreelfirePlaces.FeedRule;
import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.mobile.pages.MobiAboutUs;
import com.alnerix.getreelfirePlaces.mobile.pages.MobiInitialHome;
import com.alnerix.getreelfirePlaces.shared.utils.PlayerUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;

/** Job 2: the phone home, on the sample channel. */
@RunWith(RobolectricTestRunner.class)
public class MobiHomeTest {
    @Rule
    public FeedRule feed = new FeedRule();
    /**
     * Null until a test calls open(); every test here calls it first.
     */
    MobiHome home;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the same pages, menu items and videos of the sample mobile feed.
        TestApp.load(TestApp.SAMPLE_MOBILE + "feed.json");
    }

    void open() {
        // setup() takes the activity through create, start and resume, so the drawer and the first
        // page exist once it returns; the run of 1000 follows that startup.
        home = Robolectric.buildActivity(MobiHome.class).setup().get();
        AppHost.run(1000);
    }

    Object page() {
        // Returns whatever fragment fills the content frame now; callers cast it to the page class
        // they expect, so a wrong page fails with a cast error or a false instanceof.
        return home.getSupportFragmentManager().findFragmentById(R.id.mobile_content_frame);
    }

    @Test
    public void drawerHasThePagesWithTheirIconsAndTheToolbarTheLogo() {
        open();
        Menu menu = home.navigationView.getMenu();
        // The drawer holds four items, and the one with id 10 is titled Browse; each item must
        // carry an icon.
        assertEquals(4, menu.size());
        assertEquals("Browse", menu.findItem(10).getTitle().toString());
        for (int i = 0; i < menu.size(); i++) {
            assertNotNull(menu.getItem(i).getTitle() + " icon", menu.getItem(i).getIcon());
        }
        assertNotNull(((ImageView) home.findViewById(R.id.appToolbarLogo)).getDrawable());
        assertTrue(page() instanceof MobiInitialHome);
    }

    @Test
    public void choosingAPageLoadsIt() {
        open();
        // Id 5 swaps in the about page; the run of 300 comes before page() is read.
        home.navigationView.getMenu().performIdentifierAction(5, 0);
        AppHost.run(300);
        assertTrue(page() instanceof MobiAboutUs);
        // Id 2 is checked through the next started activity, MobiSearch, rather than through
        // page().
        home.navigationView.getMenu().performIdentifierAction(2, 0);
        assertEquals(MobiSearch.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.navigationView.getMenu().performIdentifierAction(10, 0);
        AppHost.run(300);
        // Browse (id 10) loads MobiInitialHome again, told which page to show by currentPageID 10
        // in its arguments.
        assertEquals(10, ((MobiInitialHome) page()).getArguments().getInt("currentPageID"));
    }

    @Test
    public void toolbarOpensSearchAndMyListOnceItHoldsVideos() {
        open();
        Menu actions = ((Toolbar) home.findViewById(R.id.homeToolBar)).getMenu();
        // Nothing has been added to my list yet, so its toolbar action starts hidden.
        assertFalse(actions.findItem(R.id.action_my_list).isVisible());
        home.onOptionsItemSelected(actions.findItem(R.id.app_bar_search));
        assertEquals(MobiSearch.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        PlayerUtils.addToMyList(TestApp.video("v105"));
        // Adding v105 and then invalidating the options menu rebuilds it, and the Menu is fetched
        // again afterwards instead of reusing the old reference.
        home.invalidateOptionsMenu();
        AppHost.run(300);
        actions = ((Toolbar) home.findViewById(R.id.homeToolBar)).getMenu();
        assertTrue(actions.findItem(R.id.action_my_list).isVisible());
        home.onOptionsItemSelected(actions.findItem(R.id.action_my_list));
        assertEquals(MyList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheDetailsThenGoesHomeThenExitsOnTheSecondPress() {
        open();
        MobiInitialHome initial = (MobiInitialHome) page();
        // Showing the details overlay by hand makes the first back press close it rather than
        // navigate.
        initial.videoDetailsDialogBg.setVisibility(View.VISIBLE);
        home.onBackPressed();
        assertEquals(View.GONE, initial.videoDetailsDialogBg.getVisibility());

        home.navigationView.getMenu().performIdentifierAction(5, 0);
        AppHost.run(300);
        // From the about page, back returns to the home page instead of exiting.
        home.onBackPressed();
        AppHost.run(300);
        assertTrue(page() instanceof MobiInitialHome);

        // On the home page the first back press only shows the exit toast and leaves the activity
        // running; the second press finishes it.
        home.onBackPressed();
        assertEquals("Press BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
