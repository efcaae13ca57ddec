/*
 * Checks the beacons Analytics posts to the feed server. Each Analytics is a thread that send runs
 * to completion, and FeedRule counts matching lines in the request log. The session beacon depends
 * on GlobalVars.APP_LAUNCHED, which the first send sets.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnerix.getreelfirePlaces.FeedRule;
import com.alnerix.getreelfirePlaces.TestApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The beacons that Analytics sends to the manifest's URLs on the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Rule
    public FeedRule feed = new FeedRule();

    @Before
    public void setUp() throws Exception {
        TestApp.load(TestApp.SMALL);
    }

    static void send(Analytics analytics) throws InterruptedException {
        // start, then join with a 10-second cap, so counts are read only after the thread ends or
        // the cap passes.
        analytics.start();
        analytics.join(10000);
    }

    @Test
    public void theSessionBeaconGoesOnce() throws Exception {
        // Two sends with the launch flag unset at first. The session beacon is expected once, not
        // twice, and the event 24 beacon once.
        send(new Analytics(null, null, null));
        send(new Analytics("24", null, null));
        assertEquals(1, feed.count("POST https://logic.feedhost.example/beacon/session?channel=YOUR_MOBILE_CHANNEL_ID {"));
        assertEquals(1, feed.count("\"EVENT_ID\":\"24\""));
        assertTrue(GlobalVars.APP_LAUNCHED);
    }

    @Test
    public void pageAndSearchBeaconsCarryTheirValues() throws Exception {
        // The flag is preset, so none of these sends is expected to post a session beacon.
        GlobalVars.APP_LAUNCHED = true;
        send(new Analytics("41", null, null, "gamma ray"));
        send(new Analytics("40", null, DataOrganizer.getPage(null, "about", -1, -1)));
        send(new Analytics("32", TestApp.video("a1"), null));
        assertEquals(1, feed.count("\"EVENT_ID\":\"41\"", "\"EVENT_VALUE\":\"gamma ray\""));
        assertEquals(1, feed.count("\"EVENT_ID\":\"40\"", "\"EVENT_VALUE\":\"About\""));
        assertEquals(1, feed.count("\"EVENT_ID\":\"32\""));
        // Event 29 is never sent directly. Together with 41, 40 and 32 it makes up the four video
        // beacons counted below.
        assertEquals(1, feed.count("\"EVENT_ID\":\"29\""));
        assertEquals(0, feed.count("/beacon/session"));
        assertEquals(4, feed.count("POST https://logic.feedhost.example/beacon/video?channel=YOUR_MOBILE_CHANNEL_ID {"));
    }
}
