/*
 * Tests the TV player activity on Robolectric in a 960x540 landscape TV configuration. Each test
 * loads the sample TV feed and calls play, which lets TVUtils.playVideo start the player from the
 * home page and then launches that intent. The test then drives the controls, D-pad keys and
 * lifecycle. It checks the static TVPlayerActivity.player and videoPlaying fields, the
 * continue-watching preferences in GlobalVars.cwSPref and the requests that the feed rule
 * recorded. Nothing may read tv or controller before play has run.
 */
package com.alnerix.getreelfirePlaces.tv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;

import com.alnerix.getreelfirePlaces.FeedRule;
import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.tv.presenters.VideoCardPresenter;
import com.alnerix.getreelfirePlaces.tv.rowvideos.PlayerVideos;
import com.alnerix.getreelfirePlaces.tv.utils.TVUtils;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import host.AppHost;

/** Job 9: the TV player, started by TVUtils.playVideo from the home page, streaming from the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TVPlayerActivityTest {
    /**
     * Media URLs are logged with this prefix, so the first test expects the clip's GET under it.
     */
    static final String MEDIA = "https://logic.feedhost.example/media/";
    @Rule
    public FeedRule feed = new FeedRule();
    /**
     * Set by play and null before it; recreate hands back a new activity, so tv is reassigned
     * then.
     */
    ActivityController<TVPlayerActivity> controller;
    TVPlayerActivity tv;

    @Before
    public void setUp() throws Exception {
        // Every test starts from the same TV sample feed, so the home page, its rows and the video
        // ids used below resolve the same way each time.
        TestApp.load(TestApp.SAMPLE_TV + "feed.json");
    }

    /**
     * playVideo only starts an intent, so the next started activity is taken from the
     * application's shadow. AppHost.launch then builds it and runs setup, which creates, starts
     * and resumes it.
     */
    void play(String videoId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The home page and its playlists are passed along so the player can show that page's
        // rows, four of them as the first test checks.
        PageModel home = DataOrganizer.getPage(null, "home", -1, -1);
        TVUtils.playVideo(app, home, DataOrganizer.getPagePlaylists(home), TestApp.video(videoId));
        controller = AppHost.launch(shadowOf(app).getNextStartedActivity());
        tv = controller.get();
    }

    // paused where it starts: playback runs faster than real time here
    void pauseWhenReady() {
        tv.controls.exoPause.performClick();
        // runUntil idles the main looper in 100 ms steps with a 30 ms sleep between them, for up
        // to 8 s of wall time. Later seeks and position checks therefore act on a loaded player
        // that is not moving.
        assertTrue(AppHost.runUntil(() -> TVPlayerActivity.player.getPlaybackState() == Player.STATE_READY, 8000));
    }

    @Test
    public void playsTheCardWithTheRowsOfItsPage() throws Exception {
        play("v101");
        assertEquals("v101", TVPlayerActivity.videoPlaying.getId());
        assertEquals("Morning on the Lake", tv.controls.videoPlayingTitle.getText().toString());
        assertNotNull(feed.request("GET " + MEDIA + "clip-a.mp4"));
        assertTrue(AppHost.runUntil(() -> TVPlayerActivity.player.isPlaying(), 8000));
        assertTrue(tv.getSupportFragmentManager().findFragmentById(R.id.playerVideos) instanceof PlayerVideos);
        assertEquals(4, tv.rows.size());
        // Pause and play only flip playWhenReady here, so the toggle is checked without waiting on
        // playback.
        tv.controls.exoPause.performClick();
        assertFalse(TVPlayerActivity.player.getPlayWhenReady());
        tv.controls.exoPlay.performClick();
        assertTrue(TVPlayerActivity.player.getPlayWhenReady());
    }

    @Test
    public void aCardWithAdsGetsItsNonceAndResumesFromContinueWatching() throws Exception {
        // A saved position of 6000 ms under the video's id is written before playing, so the
        // player should start from there, within the 100 ms tolerance checked below.
        GlobalVars.cwSPref.edit().putLong("v102", 6000).apply();
        play("v102");
        // The ad request for v102 carries the test session id and the video id.
        String adRequest = feed.request("vast.xml?sid=test-session&vid=v102");
        pauseWhenReady();
        assertEquals(6000, TVPlayerActivity.player.getCurrentPosition(), 100);
        // The nonce must be the last query parameter, u_paln. Passing adRequest as the message
        // shows the whole URL if the check fails.
        assertTrue(adRequest, adRequest.endsWith("&u_paln=" + TVPlayerActivity.videoPlaying.getNonce()));
    }

    @Test
    public void myListButtonAddsAndRemovesTheVideo() throws Exception {
        play("v105");
        tv.controls.myListBtn.performClick();
        assertEquals("v105", DataOrganizer.getMyListPlaylist().get(0).getId());
        // After one click, v105 is first both in the my-list playlist and in the config built from
        // the "my_list" playlist, and the tooltip changes to the remove wording.
        assertEquals("v105", DataOrganizer.configCwOrMyList(DataOrganizer.getAPlaylist("my_list")).getItemIds()[0]);
        assertEquals("Remove from my list", tv.controls.topButtonToolTip.getText().toString());
        // A second click on the same button removes the video and empties the list again.
        tv.controls.myListBtn.performClick();
        assertTrue(DataOrganizer.getMyListPlaylist().isEmpty());
    }

    @Test
    public void topControlsToggleSubtitlesShowTheDetailsAndReplay() throws Exception {
        play("v101");
        pauseWhenReady();
        tv.controls.subtitles.performClick();
        // Each click on the subtitles control flips the subtitle view between INVISIBLE and
        // VISIBLE.
        assertEquals(View.INVISIBLE, tv.b.tvPlayerView.getSubtitleView().getVisibility());
        tv.controls.subtitles.performClick();
        assertEquals(View.VISIBLE, tv.b.tvPlayerView.getSubtitleView().getVisibility());

        tv.controls.videoInfo.performClick();
        assertEquals(View.VISIBLE, tv.b.videoDetailsDialog.getVisibility());
        assertTrue(AppHost.texts(tv).contains(TestApp.video("v101").getDescription()));
        // Back first closes the details dialog, which is hidden with GONE.
        tv.onBackPressed();
        assertEquals(View.GONE, tv.b.videoDetailsDialog.getVisibility());

        // Replay from 20 s must return to 0, within 100 ms, and leave playback on.
        TVPlayerActivity.player.seekTo(20000);
        tv.controls.replayVideo.performClick();
        assertEquals(0, TVPlayerActivity.player.getCurrentPosition(), 100);
        assertTrue(TVPlayerActivity.player.getPlayWhenReady());
    }

    @Test
    public void downFromTheControlsGivesTheRowsRoomAndBackBringsThemBack() throws Exception {
        play("v101");
        // D-pad down from the pause button hides the top controls to make room for the rows. Back
        // restores them without finishing the activity, and only a second back finishes it.
        tv.controls.exoPause.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(View.GONE, tv.controls.topControls.getVisibility());
        tv.onBackPressed();
        assertEquals(View.VISIBLE, tv.controls.topControls.getVisibility());
        assertFalse(tv.isFinishing());
        tv.onBackPressed();
        assertTrue(tv.isFinishing());
    }

    @Test
    public void aRelatedCardPlaysAndTheOneLeftKeepsItsPosition() throws Exception {
        play("v101");
        pauseWhenReady();
        TVPlayerActivity.player.seekTo(8000);
        // Running 300 ms lets the seek land, so that leaving this video stores about 8000 ms for
        // it.
        AppHost.run(300);
        // The card for v102 is found by the VideoCard in its tag. If no such card is shown, get()
        // throws NoSuchElementException.
        VideoCardPresenter lighthouse = TestApp.views(tv.b.getRoot(), VideoCardPresenter.class).stream()
                .filter(card -> ((VideoCard) card.getTag()).getId().equals("v102")).findFirst().get();
        lighthouse.performClick();
        // Clicking a related card saves the position of the video being left under its id,
        // requests v102's ads and switches videoPlaying.
        assertEquals(8000, GlobalVars.cwSPref.getLong("v101", 0), 100);
        assertNotNull(feed.request("vast.xml?sid=test-session&vid=v102"));
        assertEquals("v102", TVPlayerActivity.videoPlaying.getId());
    }

    @Test
    public void theEndShowsTheNextVideoCard() throws Exception {
        play("v101");
        pauseWhenReady();
        // Playing on from 29 s should reach the end, and the test waits up to 8 s for the
        // next-video card with the title of v102.
        TVPlayerActivity.player.seekTo(29000);
        tv.controls.exoPlay.performClick();
        assertTrue(AppHost.runUntil(() -> tv.controls.nextVideoCard.getVisibility() == View.VISIBLE, 8000));
        assertEquals("The Old Lighthouse", tv.controls.nextVideoTitle.getText().toString());
        tv.controls.nextVideoCard.performClick();
        assertEquals("v102", TVPlayerActivity.videoPlaying.getId());
    }

    @Test
    public void aRecreatedPlayerShowsTheRowsAgain() throws Exception {
        play("v101");
        // After recreate, 1000 ms of running gives the fragment time to fill its adapter with the
        // page's four rows again. The static videoPlaying keeps v101.
        tv = controller.recreate().get();
        AppHost.run(1000);
        assertEquals(4, ((PlayerVideos) tv.getSupportFragmentManager().findFragmentById(R.id.playerVideos)).getAdapter().size());
        assertEquals("v101", TVPlayerActivity.videoPlaying.getId());
    }

    @Test
    public void leavingKeepsThePosition() throws Exception {
        play("v105");
        pauseWhenReady();
        TVPlayerActivity.player.seekTo(11000);
        AppHost.run(300);
        // Pausing the activity alone must store the current position, about 11000 ms, under v105.
        controller.pause();
        assertEquals(11000, GlobalVars.cwSPref.getLong("v105", 0), 100);
    }
}
