/*
 * Robolectric tests that load the small feed through TestApp, build the phone and TV home
 * activities, and read back the titles of their menus. The phone test reads the navigation
 * drawer's menu; the TV test runs on a landscape television configuration and reads the text of
 * each menuButton under menuHolder. Each test compares the exact titles in order.
 */
package com.alnerix.getreelfirePlaces;

import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alnerix.getreelfirePlaces.mobile.activities.MobiHome;
import com.alnerix.getreelfirePlaces.tv.activities.TVHome;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;

/** A small feed organised by DataOrganizer: the phone and TV homes build their menus from its pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenusTest {

    @Test
    public void phoneDrawerListsPagesButLiveAndStore() throws Exception {
        TestApp.load(TestApp.SMALL);
        MobiHome home = Robolectric.buildActivity(MobiHome.class).setup().get();
        AppHost.run(300);
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        // List equality checks both the count and the order of the titles.
        assertEquals(Arrays.asList("Home", "Search", "Topics", "About"), titles);
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void tvMenuListsPagesWithATvScreen() throws Exception {
        TestApp.load(TestApp.SMALL);
        TVHome home = Robolectric.buildActivity(TVHome.class).setup().get();
        AppHost.run(300);
        LinearLayout menu = home.findViewById(R.id.menuHolder);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each child of menuHolder holds a menuButton, whose text is taken as that entry's
            // title.
            titles.add(((Button) menu.getChildAt(i).findViewById(R.id.menuButton)).getText().toString());
        }
        assertEquals(Arrays.asList("Home", "Topics", "Live"), titles);
    }
}
