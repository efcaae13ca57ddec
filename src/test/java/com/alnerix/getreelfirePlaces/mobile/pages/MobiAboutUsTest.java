/*
 * Robolectric test that opens the about page through home drawer item 5 on the sample feed and
 * checks its title, footer and three contact rows. Tapping the second contact must start an
 * ACTION_VIEW intent whose data is that contact's mailto link.
 */
package com.alnerix.getreelfirePlaces.mobile.pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.mobile.activities.MobiHome;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Job 6: the about page, chosen in the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MobiAboutUsTest {

    @Test
    public void aboutShowsThePageAndItsContactsOpenTheirLinks() throws Exception {
        TestApp.load(TestApp.SAMPLE_MOBILE + "feed.json");
        MobiHome home = Robolectric.buildActivity(MobiHome.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(5, 0);
        // Lets the page swap complete before the content frame is read and cast to MobiAboutUs.
        AppHost.run(500);
        MobiAboutUs about = (MobiAboutUs) home.getSupportFragmentManager().findFragmentById(R.id.mobile_content_frame);
        assertEquals("About Hearth Channel", about.aboutUsPageTitle.getText().toString());
        assertEquals("\u00a9 2026 Hearth Channel", about.pageFooterTxt.getText().toString());
        // getChildCount counts the contact rows laid out, so all three must be on screen.
        assertEquals(3, about.contactRV.getChildCount());
        about.contactRV.getChildAt(1).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("mailto:hello@hearth.example", link.getDataString());
    }
}
