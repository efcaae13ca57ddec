/*
 * Static helpers that turn video cards into ExoPlayer and Cast media items, drive an ExoPlayer
 * with IMA ad insertion and PAL signals, and keep per-video state in shared preferences. A card is
 * played through play, which builds its item with buildMediaItem, adds the ad tag through
 * configAdMediaItem and starts from a given or continue-watching position. The listener from
 * addListener and the leaveVideo method report ends to PALSdk, and leaveVideo also saves the
 * resume position through sendVideoEnd. The continue-watching and my-list helpers read and write
 * GlobalVars.cwSPref and GlobalVars.myListSPref, keyed by card id. The rest sets up subtitle
 * styling, the subtitles choice list and the details panel.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alnerix.getreelfirePlaces.databinding.PlayerSubtitlesBinding;
import com.alnerix.getreelfirePlaces.databinding.PlayerVideoDetailsBinding;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.images.WebImage;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PlayerUtils {
    public static MediaItem buildMediaItem(Context _context, VideoCard videoCard, boolean hls_flag) {
        // Constant macros are filled first, then card-specific ones; the m3u8 check below tests
        // the raw stream URL, not this expanded one.
        String videoURL = GlobalFuncs.setConstantMacros(videoCard.getStreamURL());
        videoURL = GlobalFuncs.setMacros(videoURL, videoCard, null, "21");

        // The MIME type starts as application/mp4 and can be overridden twice below, with later
        // checks winning, so an audio card whose URL ends in m3u8 ends up as HLS.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(videoURL)
                .setMimeType("application/mp4")
                .setMediaMetadata(new MediaMetadata.Builder()
                        .setDescription(videoCard.getDescription())
                        .setTitle(videoCard.getTitle())
                        .setArtworkUri(Uri.parse(videoCard.getThumbnail()))
                        .build()
                )
                .setMediaId(videoCard.getId())
                .build();

        // Only the exact content type audio changes the MIME type; any other value keeps
        // application/mp4.
        if (GlobalFuncs.hasValue(videoCard.getContent_type())) {
            if (videoCard.getContent_type().equals("audio")) {
                mediaItem = mediaItem.buildUpon()
                        .setMimeType("audio")
                        .build();
            }
        }

        // A null config leaves the item without a subtitle track.
        MediaItem.SubtitleConfiguration subtitleConfig = GlobalFuncs.buildSubtitleConfig(videoCard);
        if (subtitleConfig != null) {
            mediaItem = mediaItem.buildUpon()
                    .setSubtitleConfigurations(ImmutableList.of(subtitleConfig))
                    .build();
        }

        // Any one of three signals selects HLS: the card's flag, a stream URL ending in m3u8, or
        // the caller's hls_flag.
        if (videoCard.isUse_hls() || videoCard.getStreamURL().endsWith("m3u8") || hls_flag) {
            mediaItem = mediaItem.buildUpon()
                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                    .build();
        }

        return mediaItem;
    }

    /**
     * Builds one Cast queue item per card, in list order. Each item uses the unexpanded stream
     * URL, a movie media type and an unknown video content type.
     */
    public static List<MediaQueueItem> getMediaQueueItems(List<VideoCard> videoCards) {
        List<MediaQueueItem> mediaQueueItems = new ArrayList<>();

        for (VideoCard videoCard : videoCards) {
            com.google.android.gms.cast.MediaMetadata movieMetadata =
                    new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, videoCard.getTitle());
            movieMetadata.addImage(new WebImage(Uri.parse(videoCard.getThumbnail())));

            MediaInfo mediaInfo = new MediaInfo.Builder(videoCard.getStreamURL())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/x-unknown")
                    .setMetadata(movieMetadata)
                    .build();

            MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).build();
            mediaQueueItems.add(mediaQueueItem);
        }

        return mediaQueueItems;
    }

    public static void configureSubtitleView(PlayerView playerView) {
        SubtitleView subtitleView = playerView.getSubtitleView();
        if (subtitleView != null) {
            // White text with no background, window or edge colour, lifted 25 pixels from the
            // bottom of the player.
            CaptionStyleCompat style = new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, null);
            subtitleView.setStyle(style);
            subtitleView.setPaddingRelative(0, 0, 0, 25);
        }
    }

    public static void toggleSubtitles(PlayerView playerView, boolean remove) {
        SubtitleView subtitleView = playerView.getSubtitleView();
        if (subtitleView != null) {
            if (remove) {
                // INVISIBLE rather than GONE hides the captions while keeping the view's layout
                // space.
                subtitleView.setVisibility(View.INVISIBLE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void sendVideoEnd(GlobalVars.reasonVideoEnd reason, long currentPosition, VideoCard videoCard, PageModel pageModel) {
        // Integer division truncates, so any position under one second counts as zero and nothing
        // is saved; analytics is still sent.
        long positionSeconds = currentPosition / 1000;

        if (positionSeconds > 0) {
            videoCard.setCurrentPlayPosition(currentPosition);

            // Keep the resume position unless playback reached the last 10 seconds
            if (positionSeconds <= (Long.parseLong(videoCard.getVideoDuration()) - 10)) {
                // Example: 95500 ms gives 95 s, and with a duration of 600 s, 95 <= 590, so 95500
                // ms is stored under the card id. The duration string must parse as a whole number
                // of seconds, or parseLong throws out of this method.
                GlobalVars.editor.putLong(videoCard.getId(), currentPosition).apply();
            }
        }

        // Sent on every call, including when no position was saved.
        new Analytics("32", videoCard, pageModel).start();
    }

    /**
     * Returns the continue-watching keys in the map's iteration order, which the code does not
     * sort, and null when reading the preferences fails.
     */
    public static String[] fetchCwIds() {
        String[] cwIds = null;

        try {
            Map<String, ?> values = GlobalVars.cwSPref.getAll();
            cwIds = new String[values.size()];
            int i = 0;
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                String id = entry.getKey();
                cwIds[i] = id;
                i++;
            }
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return cwIds;
    }

    /**
     * Works like fetchCwIds over the my-list preferences: keys only, unsorted, and null when
     * reading fails.
     */
    public static String[] fetchMyListIds() {
        String[] myListIds = null;

        try {
            Map<String, ?> values = GlobalVars.myListSPref.getAll();
            myListIds = new String[values.size()];
            int i = 0;
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                String id = entry.getKey();
                myListIds[i] = id;
                i++;
            }
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return myListIds;
    }

    /**
     * Copies the stored continue-watching position onto the card when its id is a key;
     * String.valueOf lets the value parse whether it was stored as a number or as a string. A null
     * card, an unmatched id or a failure returns the card as it was.
     */
    public static VideoCard cwVideoConfig(VideoCard videoCard) {
        if (videoCard != null) {
            try {
                Map<String, ?> values = GlobalVars.cwSPref.getAll();
                for (Map.Entry<String, ?> entry : values.entrySet()) {
                    String id = entry.getKey();

                    if (videoCard.getId().equals(id)) {
                        videoCard.setCwPos(Long.parseLong(String.valueOf(entry.getValue())));
                    }
                }
            } catch (Exception e) {
                GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
            }
        }

        return videoCard;
    }

    /**
     * A null card is ignored, and apply writes the removal asynchronously.
     */
    public static void deleteCw(VideoCard videoCard) {
        if (videoCard == null) {
            return;
        }

        try {
            GlobalVars.cwSPref.edit().remove(videoCard.getId()).apply();
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }
    }

    public static void deleteFromMyList(VideoCard videoCard) {
        if (videoCard == null) {
            return;
        }

        try {
            GlobalVars.myListSPref.edit().remove(videoCard.getId()).apply();
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }
    }

    /**
     * Stores the title under the card id; adding the same card again overwrites the entry, so the
     * list holds no duplicates.
     */
    public static void addToMyList(VideoCard videoCard) {
        if (videoCard == null) {
            return;
        }

        try {
            GlobalVars.myListSPref.edit().putString(videoCard.getId(), videoCard.getTitle()).apply();
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }
    }

    /**
     * A linear scan over the keys; the card must be non-null, since this method has no null check
     * or catch.
     */
    public static boolean inMyList(VideoCard videoCard) {
        boolean found = false;

        Map<String, ?> values = GlobalVars.myListSPref.getAll();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            String id = entry.getKey();

            if (videoCard.getId().equals(id)) {
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Returns the item unchanged when the card shows no ads, when the built ad tag is empty, or
     * when any step throws. Otherwise it returns a copy with the ad tag set as its ads
     * configuration.
     */
    public static MediaItem configAdMediaItem(List<String> adBreaks, MediaItem mediaItem, VideoCard videoCard, PageModel pageModel) {
        try {
            boolean hasAd = videoCard.isShow_ads();

            if (!hasAd) {
                return mediaItem;
            } else {
                // Prepare url for adMediaItem
                String vastURL = GlobalFuncs.setConstantMacros(GlobalVars.adModel.getVastURL());
                vastURL = GlobalFuncs.setMacros(vastURL , videoCard, pageModel, null);
                // Ad break positions are merged into the tag before the nonce is added.
                vastURL = GlobalFuncs.adUrlConfigAdBreaks(adBreaks, vastURL, videoCard);

                if (GlobalFuncs.hasValue(vastURL)) {
                    if (GlobalFuncs.hasValue(videoCard.getNonce())) {
                        // Appended with a leading ampersand, so the nonce joins the tag's existing
                        // query parameters; a card without a nonce gets no u_paln parameter.
                        vastURL = vastURL + "&u_paln=" + videoCard.getNonce();
                    }

                    mediaItem = mediaItem.buildUpon()
                            .setAdsConfiguration(
                                    new MediaItem.AdsConfiguration.Builder(Uri.parse(vastURL))
                                            .build()
                            )
                            .build();
                }
            }
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return mediaItem;
    }

    // ExoPlayer whose media sources request the ad tag through the ads loader, with the PlayerView as the ad view
    public static ExoPlayer buildPlayer(Context context, ImaAdsLoader adsLoader, PlayerView playerView) {
        ExoPlayer player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(context)
                        .setLocalAdInsertionComponents(adsConfiguration -> adsLoader, playerView))
                .build();
        // The ads loader and the view are both bound to the new player before it is returned, so
        // callers can prepare it right away.
        adsLoader.setPlayer(player);
        playerView.setPlayer(player);
        configureSubtitleView(playerView);
        return player;
    }

    // PAL's playback signals, and what the player does when the card ends or fails
    public static void addListener(ExoPlayer player, PALSdk palSdk, Runnable onEnded, Runnable onError) {
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // PAL gets its end signal before the caller's onEnded runs, so the next card
                // starts with playbackStarted cleared.
                if (state == Player.STATE_ENDED) {
                    palSdk.sendPlaybackEnd();
                    onEnded.run();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // Fires on each resume, and PALSdk lets only the first one through until
                    // playback ends.
                    palSdk.sendPlaybackStart();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Errors go only to onError, and no PAL end signal is sent here.
                onError.run();
            }
        });
    }

    // The card that is left while it plays keeps its position
    public static void leaveVideo(GlobalVars.reasonVideoEnd reason, ExoPlayer player, PALSdk palSdk, VideoCard videoCard, PageModel pageModel) {
        // Idle and ended states are skipped: nothing is loaded when idle, and at ended the
        // listener has already sent PAL's end, so the end is not reported twice.
        if (player.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != Player.STATE_ENDED) {
            sendVideoEnd(reason, player.getCurrentPosition(), videoCard, pageModel);
            palSdk.sendPlaybackEnd();
        }
    }

    // Plays the card from the position, else from its continue-watching position; with its ad tag when it shows ads
    public static void play(Context context, ExoPlayer player, VideoCard videoCard, PageModel pageModel, long position) {
        // Without an ad model, the break list is null.
        List<String> adBreaks = GlobalVars.adModel == null ? null : GlobalVars.adModel.getAd_breaks();
        MediaItem mediaItem = configAdMediaItem(adBreaks, buildMediaItem(context, videoCard, false), videoCard, pageModel);
        // A positive position wins; zero or less falls back to the card's continue-watching
        // position, which cwVideoConfig fills from preferences.
        player.setMediaItem(mediaItem, position > 0 ? position : videoCard.getCwPos());
        player.prepare();
        player.play();
    }

    public static void showVideoDetails(Context context, PlayerVideoDetailsBinding b, VideoCard videoCard) {
        b.videoTitle.setText(videoCard.getTitle());
        b.videoDesc.setText(videoCard.getDescription());
        GlobalFuncs.loadImage(videoCard.getThumbnail(), context, b.thumbnailImage);
        GlobalFuncs.showVideoStatistics(context, videoCard, b.videoStatisticsHolder);
    }

    // The subtitles choice: off, or the card's language; choosing one closes the choice
    public static void showSubtitlesChoice(Context context, PlayerSubtitlesBinding b, VideoCard videoCard, PlayerView playerView, Runnable onChosen) {
        // Clearing first keeps repeated openings from stacking duplicate entries.
        b.subtitleList.removeAllViews();
        // When the card has no subtitle language, the second entry is labelled On.
        String language = GlobalFuncs.hasValue(videoCard.getSubtitles_language()) ? videoCard.getSubtitles_language() : "On";
        for (String choice : new String[]{"Off", language}) {
            TextView item = new TextView(context);
            item.setText(choice);
            item.setTextColor(Color.WHITE);
            item.setPadding(0, 24, 0, 24);
            item.setFocusable(true);
            FontStyles.setFontArimoBold(16, context, item, false);
            item.setOnClickListener(v -> {
                // Only the Off entry hides the captions; the other entry shows them.
                toggleSubtitles(playerView, choice.equals("Off"));
                onChosen.run();
            });
            b.subtitleList.addView(item);
        }
    }
}
