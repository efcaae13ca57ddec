/*
 * Robolectric tests for the phone video player, run in a 411 by 891 dp portrait configuration with
 * the sample mobile feed loaded before each test. play() gets the launch intent from
 * MobileUtils.playVideo and launches it through AppHost.launch. It keeps the controller for
 * lifecycle steps and the activity for its player, controls and view binding. The checks cover the
 * stream and its start position, the ad and media requests the FeedRule saw, the control buttons,
 * full screen, subtitles, related cards, positions saved in cwSPref, stream errors and cast
 * handoff. tearDown resets the shared cast session manager after every test.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.alnerix.getreelfirePlaces.FeedRule;
import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.List;

import host.AppHost;

/** Job 7: the phone player, started by MobileUtils.playVideo, streaming from the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port")
public class MobiPlayVideoTest {
    /**
     * Base of every media URL in these tests; expected request lines and stream URIs are built
     * from it.
     */
    static final String MEDIA = "https://logic.feedhost.example/media/";
    @Rule
    public FeedRule feed = new FeedRule();
    /**
     * Kept so a test can drive lifecycle steps such as pause() on the running player.
     */
    ActivityController<MobiPlayVideo> controller;
    MobiPlayVideo player;

    @Before
    public void setUp() throws Exception {
        TestApp.load(TestApp.SAMPLE_MOBILE + "feed.json");
    }

    @After
    public void tearDown() {
        // The CastContext instance is shared, so the session started by the cast test is replaced
        // with null before the next test.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().startSession(null);
    }

    void play(PlayList playList, String videoId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application is passed as the context, so the intent is read back from the
        // application's started-activity queue.
        MobileUtils.playVideo(app, playList, null, TestApp.video(videoId), null);
        controller = AppHost.launch(shadowOf(app).getNextStartedActivity());
        player = controller.get();
    }

    // the card that starts, paused at a position (playback runs faster than real time here)
    void pauseAt(long position) {
        // Pausing first stops playback from moving the position while the test waits up to 8000
        // for STATE_READY and then seeks.
        player.control(PlayStates.PAUSE, 0);
        assertTrue(AppHost.runUntil(() -> player.player.getPlaybackState() == Player.STATE_READY, 8000));
        player.player.seekTo(position);
        // Gives the seek time before callers read the position or press controls.
        AppHost.run(200);
    }

    @Test
    public void playsTheStreamFromTheContinueWatchingPosition() throws Exception {
        // A saved continue-watching position of 12000 for v105 is where playback must resume.
        GlobalVars.cwSPref.edit().putLong("v105", 12000).apply();
        play(null, "v105");
        // Paused at once so the position stays at the saved 12000, within a tolerance of 100,
        // until play is pressed.
        player.control(PlayStates.PAUSE, 0);
        assertNotNull(feed.request("GET " + MEDIA + "clip-a.mp4"));
        assertEquals(MEDIA + "clip-a.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(AppHost.runUntil(() -> player.player.getPlaybackState() == Player.STATE_READY, 8000));
        assertEquals(12000, player.player.getCurrentPosition(), 100);
        // Pressing play resumes from the saved point, so the position must pass 12000.
        player.controls.exoPlay.performClick();
        assertTrue(AppHost.runUntil(() -> player.player.getCurrentPosition() > 12000, 8000));
    }

    @Test
    public void anAudioCardShowsItsCoverImage() throws Exception {
        play(null, "v107");
        // v107's stream is song.wav, an audio file, so the cover image is shown and loads a
        // drawable.
        assertEquals(View.VISIBLE, player.b.coverImage.getVisibility());
        assertTrue(AppHost.runUntil(() -> player.b.coverImage.getDrawable() != null, 5000));
        assertNotNull(feed.request("GET " + MEDIA + "song.wav"));
    }

    @Test
    public void aCardWithAdsGetsItsNonceThenTheAdTagIsRequested() throws Exception {
        // Granting storage read permission is what the decoded nonce reports as storage=true in
        // the last check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        play(null, "v102");
        // The ad tag for v102 is requested with session and video ids, and it must end with breaks
        // at 0 and 15 and the player's nonce, so the nonce exists before the tag is asked for.
        String adRequest = feed.request("GET " + MEDIA + "vast.xml?sid=test-session&vid=v102");
        assertNotNull(player.videoPlaying.getNonce());
        assertTrue(adRequest, adRequest.endsWith("&ad_breaks=0,15&u_paln=" + player.videoPlaying.getNonce()));
        assertNotNull(feed.request("GET " + MEDIA + "clip-b.mp4"));
        // The nonce is URL-safe Base64; decoded, it starts with the storage flag set by the
        // granted permission.
        String nonce = new String(Base64.decode(player.videoPlaying.getNonce(), Base64.URL_SAFE), StandardCharsets.UTF_8);
        assertTrue(nonce, nonce.startsWith("storage=true&"));
    }

    @Test
    public void pausingAndPlayingAgainSendsPalsPlaybackStartOnce() throws Exception {
        play(null, "v102");
        assertTrue(AppHost.runUntil(() -> player.player.isPlaying(), 8000));
        // Pause then play must not repeat the start event: exactly one PAL log message beginning
        // with playback start is allowed.
        player.controls.exoPause.performClick();
        player.controls.exoPlay.performClick();
        assertTrue(AppHost.runUntil(() -> player.player.isPlaying(), 8000));
        assertEquals(1, ShadowLog.getLogsForTag("PAL").stream().filter(log -> log.msg.startsWith("playback start")).count());
    }

    @Test
    public void controlsPlayPauseSwitchAndSeekBySteps() throws Exception {
        play(DataOrganizer.getAPlaylist("featured"), "v101");
        pauseAt(20000);
        player.controls.exoPlay.performClick();
        assertTrue(player.player.getPlayWhenReady());
        player.controls.exoPause.performClick();
        assertFalse(player.player.getPlayWhenReady());
        player.player.seekTo(20000);
        // From 20000, r1 steps back to 10000; ff2 then jumps 20000 ahead to 30000, each within a
        // tolerance of 100.
        player.controls.r1.performClick();
        assertEquals(10000, player.player.getCurrentPosition(), 100);
        player.controls.ff2.performClick();
        assertEquals(30000, player.player.getCurrentPosition(), 100);

        // Next moves from v101 to the following featured card, The Old Lighthouse; previous
        // returns to Morning on the Lake.
        player.controls.customExoNext.performClick();
        assertEquals("The Old Lighthouse", player.b.videoTitle.getText().toString());
        player.controls.customExoPrev.performClick();
        assertEquals("Morning on the Lake", player.b.videoTitle.getText().toString());
    }

    @Test
    public void forwardOnALiveCardWhoseDurationIsNotKnownYetSeeksAhead() throws Exception {
        play(DataOrganizer.getAPlaylist("featured"), "v101");
        AppHost.run(300);
        // The third related card is live and its duration is still C.TIME_UNSET, yet ff1 must
        // still move from 0 to exactly 10000.
        player.b.playerVideosRV.getChildAt(2).performClick();
        assertEquals(C.TIME_UNSET, player.player.getDuration());
        player.controls.ff1.performClick();
        assertEquals(10000, player.player.getCurrentPosition());
    }

    @Test
    public void fullScreenShowsTheRowOfRelatedVideos() throws Exception {
        play(DataOrganizer.getAPlaylist("featured"), "v101");
        // Full screen hides the title, shows a row of the three featured videos, asks for sensor
        // landscape and sets FLAG_FULLSCREEN on the window.
        player.controls.fullScreenControl.performClick();
        assertEquals(View.GONE, player.b.videoTitle.getVisibility());
        assertEquals(View.VISIBLE, player.controls.onFullScreenRelatedVideos.getVisibility());
        assertEquals(3, player.controls.onFullScreenRelatedVideos.getAdapter().getItemCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Back while in full screen only leaves full screen: the flag is cleared, the system UI is
        // visible again and the activity is not finishing.
        player.onBackPressed();
        assertEquals(View.VISIBLE, player.b.videoTitle.getVisibility());
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, player.getWindow().getDecorView().getSystemUiVisibility());
        assertFalse(player.isFinishing());
    }

    @Test
    public void subtitlesCanBeTurnedOff() throws Exception {
        play(null, "v101");
        // v101's media item carries an English subtitle track.
        assertEquals("English", player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).language);
        Toolbar toolbar = player.b.playerToolbar;
        assertTrue(toolbar.getMenu().findItem(R.id.subtitles).isVisible());
        // The subtitle dialog lists Off and English; Off is the first child of subtitleList.
        player.showSubtitles();
        List<String> choices = AppHost.texts(player);
        assertTrue(choices.toString(), choices.contains("Off") && choices.contains("English"));
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.subtitleList);
        list.getChildAt(0).performClick();
        // Choosing Off makes the player view's subtitle view INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, player.b.mobilePlayerView.getSubtitleView().getVisibility());
    }

    @Test
    public void detailsShowAndTheMorePanelOpensAndCloses() throws Exception {
        play(DataOrganizer.getAPlaylist("featured"), "v102");
        assertEquals("The Old Lighthouse", player.b.videoTitle.getText().toString());
        assertEquals(3, player.b.videoStatistics.getChildCount());
        // v102 is the second card of the featured list, so the related adapter's selected index is
        // 1.
        assertEquals(1, player.relatedAdapter.selectedVideo);
        // Tapping the description opens the more panel with the full description; the exit button
        // sets it back to GONE.
        player.b.videoDescription.performClick();
        assertEquals(View.VISIBLE, player.b.moreDescription.getVisibility());
        assertEquals(TestApp.video("v102").getDescription(), player.b.moreDescriptionTxt.getText().toString());
        player.b.exitMoreDetails.performClick();
        assertEquals(View.GONE, player.b.moreDescription.getVisibility());
    }

    @Test
    public void tappingARelatedCardSendsBeacon32AndKeepsThePositionOfTheOneLeft() throws Exception {
        play(DataOrganizer.getAPlaylist("featured"), "v101");
        pauseAt(6000);
        AppHost.run(300);
        // Leaving v101 at 6000 for the third card stores 6000 under v101 and sends event 32 naming
        // v101, the video that was left.
        player.b.playerVideosRV.getChildAt(2).performClick();
        assertEquals("v103", player.videoPlaying.getId());
        assertEquals(2, player.relatedAdapter.selectedVideo);
        assertEquals(6000, GlobalVars.cwSPref.getLong("v101", 0), 100);
        assertNotNull(feed.request("\"EVENT_ID\":\"32\"", "\"VIDEO_ID\":\"v101\""));
    }

    @Test
    public void leavingKeepsThePositionSoContinueWatchingShowsTheVideo() throws Exception {
        play(null, "v108");
        pauseAt(9000);
        // The position is saved by the time pause() returns, and the continue-watching playlist
        // built from it then puts v108 first at 9000.
        controller.pause();
        assertEquals(9000, GlobalVars.cwSPref.getLong("v108", 0), 100);
        List<VideoCard> continueWatching = DataOrganizer.getPlayListVideos(DataOrganizer.configCwOrMyList(DataOrganizer.getAPlaylist("continue_watching")));
        assertEquals("v108", continueWatching.get(0).getId());
        assertEquals(9000, continueWatching.get(0).getCwPos(), 100);
    }

    @Test
    public void aStreamThatFailsShowsTheStreamErrorDialog() throws Exception {
        // A card added at runtime whose stream is missing.mp4; playback fails and the stream error
        // text must appear within 8000.
        GlobalVars.allVideos.add(new Gson().fromJson(JsonParser.parseString(
                "{\"id\": \"gone\", \"title\": \"Gone\", \"streamURL\": \"" + MEDIA + "missing.mp4\", \"thumbnail\": \"" + MEDIA + "logo.png\", \"videoDuration\": \"20\"}"), VideoCard.class));
        play(null, "gone");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(player).contains("This video can't be played right now."), 8000));
    }

    @Test
    public void withACastSessionTheQueueGoesToTheCastDevice() throws Exception {
        CastSession session = new CastSession();
        // With a cast session started before launch, v102's stream URL and title go to the remote
        // media client, while the local player stays idle and shows a message.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().startSession(session);
        play(DataOrganizer.getAPlaylist("featured"), "v102");
        assertEquals(MEDIA + "clip-b.mp4", session.getRemoteMediaClient().getCurrentItem().getMedia().getContentId());
        assertEquals("The Old Lighthouse", session.getRemoteMediaClient().getCurrentItem().getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals(Player.STATE_IDLE, player.player.getPlaybackState());
        assertEquals(View.VISIBLE, player.b.playerMsg.getVisibility());
    }
}
