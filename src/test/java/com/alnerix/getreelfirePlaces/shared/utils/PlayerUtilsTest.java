/*
 * Exercises PlayerUtils on the small feed. It covers how ending a video updates the
 * continue-watching store, and how continue-watching and my-list entries fill their feature
 * playlists through DataOrganizer. It also covers how media items get their mime type, subtitles
 * and ad tag. Continue-watching positions live in GlobalVars.cwSPref keyed by video id, so tests
 * seed or read that preference directly.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alnerix.getreelfirePlaces.TestApp;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feature playlists (continue watching, my list) and the media items that PlayerUtils builds. */
@RunWith(RobolectricTestRunner.class)
public class PlayerUtilsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.load(TestApp.SMALL);
    }

    @Test
    public void videoEndKeepsThePositionUnlessPlaybackReachedTheLast10Seconds() {
        VideoCard a1 = TestApp.video("a1"), a2 = TestApp.video("a2"), a3 = TestApp.video("a3");
        // Playback stops at 20 s for a1, 16 s for a2 and 0.5 s for a3, all with the EXIT reason.
        PlayerUtils.sendVideoEnd(GlobalVars.reasonVideoEnd.EXIT, 20000, a1, null);
        PlayerUtils.sendVideoEnd(GlobalVars.reasonVideoEnd.EXIT, 16000, a2, null);
        PlayerUtils.sendVideoEnd(GlobalVars.reasonVideoEnd.EXIT, 500, a3, null);
        // Only a1's position is stored, and it is also set on the card. a2 and a3 leave no entry.
        assertEquals(20000, GlobalVars.cwSPref.getLong("a1", 0));
        assertEquals(20000, a1.getCurrentPlayPosition());
        assertFalse(GlobalVars.cwSPref.contains("a2"));
        assertFalse(GlobalVars.cwSPref.contains("a3"));
    }

    @Test
    public void continueWatchingHoldsTheSavedVideosWithTheirPositions() {
        // Seeds a3 at 4000 ms, as a stopped playback would.
        GlobalVars.cwSPref.edit().putLong("a3", 4000).apply();
        assertArrayEquals(new String[]{"a3"}, PlayerUtils.fetchCwIds());
        assertEquals(4000, PlayerUtils.cwVideoConfig(TestApp.video("a3")).getCwPos());
        // configCwOrMyList fills the cw playlist's item ids from the stored keys.
        assertArrayEquals(new String[]{"a3"}, DataOrganizer.configCwOrMyList(DataOrganizer.getAPlaylist("cw")).getItemIds());
        PlayerUtils.deleteCw(TestApp.video("a3"));
        // After deletion, no ids remain.
        assertEquals(0, PlayerUtils.fetchCwIds().length);
    }

    @Test
    public void myListAddsRemovesAndFillsItsPlaylist() {
        VideoCard b1 = TestApp.video("b1");
        assertFalse(PlayerUtils.inMyList(b1));
        PlayerUtils.addToMyList(b1);
        assertTrue(PlayerUtils.inMyList(b1));
        // getMyListPlaylist returns the cards themselves, with b1 first.
        assertEquals("b1", DataOrganizer.getMyListPlaylist().get(0).getId());
        // Cleared before configuring the mine playlist. Configuring it is expected to set the flag
        // back to true.
        GlobalVars.myListEnabled = false;
        assertArrayEquals(new String[]{"b1"}, DataOrganizer.configCwOrMyList(DataOrganizer.getAPlaylist("mine")).getItemIds());
        assertTrue(GlobalVars.myListEnabled);
        PlayerUtils.deleteFromMyList(b1);
        assertFalse(PlayerUtils.inMyList(b1));
        assertTrue(DataOrganizer.getMyListPlaylist().isEmpty());
    }

    @Test
    public void mediaItemsGetTheMimeTypeOfTheirStreamAndTheSubtitles() {
        // a1 is an mp4 stream with one English WebVTT subtitle track.
        MediaItem mp4 = PlayerUtils.buildMediaItem(RuntimeEnvironment.getApplication(), TestApp.video("a1"), false);
        assertEquals("application/mp4", mp4.localConfiguration.mimeType);
        MediaItem.SubtitleConfiguration subtitles = mp4.localConfiguration.subtitleConfigurations.get(0);
        assertEquals(MimeTypes.TEXT_VTT, subtitles.mimeType);
        assertEquals("English", subtitles.language);
        assertEquals(MimeTypes.APPLICATION_M3U8, PlayerUtils.buildMediaItem(RuntimeEnvironment.getApplication(), TestApp.video("a3"), false).localConfiguration.mimeType);
        // a3 is HLS with the third argument false, and a2 becomes HLS when that argument is true.
        assertEquals(MimeTypes.APPLICATION_M3U8, PlayerUtils.buildMediaItem(RuntimeEnvironment.getApplication(), TestApp.video("a2"), true).localConfiguration.mimeType);
        // A card parsed with use_hls true is HLS even though its URL has no extension and the
        // argument is false.
        VideoCard flagged = new Gson().fromJson("{\"id\": \"h\", \"streamURL\": \"https://cdn.example/h\", \"thumbnail\": \"t.png\", \"use_hls\": true}", VideoCard.class);
        assertEquals(MimeTypes.APPLICATION_M3U8, PlayerUtils.buildMediaItem(RuntimeEnvironment.getApplication(), flagged, false).localConfiguration.mimeType);
        MediaItem audio = PlayerUtils.buildMediaItem(RuntimeEnvironment.getApplication(), TestApp.video("b1"), false);
        // b1 gets the mime type "audio" and no subtitles.
        assertEquals("audio", audio.localConfiguration.mimeType);
        assertTrue(audio.localConfiguration.subtitleConfigurations.isEmpty());
    }

    @Test
    public void theAdTagGoesOnlyWithCardsThatShowAdsWithItsBreaksAndNonce() {
        VideoCard plain = TestApp.video("a1"), withAds = TestApp.video("a2");
        MediaItem item = PlayerUtils.buildMediaItem(RuntimeEnvironment.getApplication(), plain, false);
        // A card without ads gets the very same item back.
        assertSame(item, PlayerUtils.configAdMediaItem(GlobalVars.adModel.getAd_breaks(), item, plain, null));

        item = PlayerUtils.buildMediaItem(RuntimeEnvironment.getApplication(), withAds, false);
        // For a2, the tag carries the session, the video id and the ad breaks 0 and 20 from
        // adModel.
        assertEquals("https://logic.feedhost.example/media/vast.xml?sid=test-session&vid=a2&ad_breaks=0,20",
                PlayerUtils.configAdMediaItem(GlobalVars.adModel.getAd_breaks(), item, withAds, null).localConfiguration.adsConfiguration.adTagUri.toString());
        withAds.setNonce("NONCE1");
        // With a nonce set and null breaks, the tag ends with the nonce parameter right after the
        // video id.
        assertTrue(PlayerUtils.configAdMediaItem(null, item, withAds, null).localConfiguration.adsConfiguration.adTagUri.toString()
                .endsWith("vid=a2&u_paln=NONCE1"));
        // The item passed in keeps no ads configuration, so configAdMediaItem returns a different
        // item when it adds a tag.
        assertNull(item.localConfiguration.adsConfiguration);
    }
}
