/*
 * Robolectric tests for the my-list activity. Videos are saved with PlayerUtils.addToMyList before
 * MyList is built. The tests then check the rows shown, the player intent for a tapped row, the
 * title colour taken from the small feed, and the message shown when nothing is saved.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.PlayerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Job 5: my list, from the "My_List" preferences. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    @Before
    public void setUp() throws Exception {
        TestApp.load(TestApp.SAMPLE_MOBILE + "feed.json");
    }

    @Test
    public void savedVideosShowAndATapPlaysIt() {
        PlayerUtils.addToMyList(TestApp.video("v105"));
        PlayerUtils.addToMyList(TestApp.video("v108"));
        // Built only after both saves, so the list it reads already holds two videos.
        MyList myList = Robolectric.buildActivity(MyList.class).setup().get();
        AppHost.run(300);
        assertEquals(2, myList.myListRV.getChildCount());
        // Tapping the first row plays myListVideos' first entry, with both saved videos as its
        // related list.
        myList.myListRV.getChildAt(0).performClick();
        Intent player = shadowOf(myList).getNextStartedActivity();
        VideoCard first = myList.myListVideos.get(0);
        assertEquals(first.getId(), ((VideoCard) player.getParcelableExtra(MobileUtils.VIDEO_CARD)).getId());
        assertEquals(2, player.getParcelableArrayListExtra(MobileUtils.RELATED_VIDEOS).size());
    }

    @Test
    public void cardsTakeTheTextColourOfTheSearchPage() throws Exception {
        // The small feed replaces the sample one here, and its search page text colour must reach
        // my-list card titles.
        TestApp.load(TestApp.SMALL);
        PlayerUtils.addToMyList(TestApp.video("a1"));
        MyList myList = Robolectric.buildActivity(MyList.class).setup().get();
        AppHost.run(300);
        TextView title = myList.myListRV.getChildAt(0).findViewById(R.id.title_text);
        assertEquals(Color.parseColor("#E0C080"), title.getCurrentTextColor());
    }

    @Test
    public void anEmptyListShowsTheNoVideosDialog() {
        // Nothing is added in this test, so the list is empty and the no-videos message is shown.
        MyList myList = Robolectric.buildActivity(MyList.class).setup().get();
        assertTrue(AppHost.texts(myList).contains("No Videos added yet"));
    }
}
