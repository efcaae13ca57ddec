/*
 * Plays a video card on TV, with rows of related playlists under the playback controls. onCreate
 * builds the rows from the intent's playlist ids, creates the player with an IMA ads loader, wires
 * the control buttons and D-pad focus handling, adds a PlayerVideos fragment for the rows, and
 * starts the card. The player and the current card are public statics, replaced on each onCreate
 * and each playVideo. A guideline separates the controls from the rows: D-pad down collapses it to
 * 0.15, and back restores the percent read from the layout. When a video completes, the next card
 * in its row is offered as a focused card.
 */
package com.alnerix.getreelfirePlaces.tv.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.databinding.PlayerVideoDetailsBinding;
import com.alnerix.getreelfirePlaces.databinding.TvActivityPlayerBinding;
import com.alnerix.getreelfirePlaces.databinding.TvCustomPlaybackBinding;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.shared.utils.PALSdk;
import com.alnerix.getreelfirePlaces.shared.utils.PlayerUtils;
import com.alnerix.getreelfirePlaces.tv.dialogs.ErrorDialogs;
import com.alnerix.getreelfirePlaces.tv.rowvideos.PlayerVideos;
import com.alnerix.getreelfirePlaces.tv.utils.TVUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TVPlayerActivity extends FragmentActivity {
    /**
     * Public and static, so they can be reached without the activity instance; each onCreate
     * replaces them.
     */
    public static ExoPlayer player;
    public static VideoCard videoPlaying;
    // where the controls end and the rows begin: with the controls shown, and with the rows focused
    public static float controlsGLPercentShown;
    static final float controlsGLPercentHidden = 0.15f;

    TvActivityPlayerBinding b;
    TvCustomPlaybackBinding controls;
    ImaAdsLoader adsLoader;
    PALSdk palSdk;
    PageModel pageModel;
    Map<PlayList, List<VideoCard>> rows;
    VideoCard nextVideo;
    /**
     * Starts on; the subtitles button flips it.
     */
    boolean subtitlesOn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = TvActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        controls = TvCustomPlaybackBinding.bind(b.tvPlayerView.findViewById(R.id.customPlayback));
        // Read from the layout at creation so back can restore the exact percent later.
        controlsGLPercentShown = ((ConstraintLayout.LayoutParams) controls.controlVideoSeparator.getLayoutParams()).guidePercent;

        VideoCard videoCard = getIntent().getParcelableExtra(TVUtils.VIDEO_CARD);
        int pageId = getIntent().getIntExtra(TVUtils.PAGE_ID, -1);
        pageModel = DataOrganizer.getPage(null, null, pageId, pageId);
        rows = buildRows(getIntent().getStringArrayExtra(TVUtils.PLAYLIST_IDS), videoCard);
        // The watermark loads only when graphics have been loaded.
        if (GlobalVars.graphics != null) {
            GlobalFuncs.loadImage(GlobalVars.graphics.getAppLogo(), this, b.playerWaterMark);
        }

        palSdk = new PALSdk(this);
        adsLoader = new ImaAdsLoader.Builder(this).build();
        player = PlayerUtils.buildPlayer(this, adsLoader, b.tvPlayerView);
        // A timeout of 0 keeps the controller on screen until it is hidden explicitly.
        b.tvPlayerView.setControllerShowTimeoutMs(0);
        PlayerUtils.addListener(player, palSdk, () -> {
            PlayerUtils.sendVideoEnd(GlobalVars.reasonVideoEnd.COMPLETED, player.getCurrentPosition(), videoPlaying, pageModel);
            showNextVideo();
        }, () -> {
            long position = player.getCurrentPosition();
            // The retry calls PlayerUtils.play directly, bypassing playVideo, so no new nonce is
            // requested and playback resumes at the failed position.
            ErrorDialogs.streamError(this, () -> PlayerUtils.play(this, player, videoPlaying, pageModel, position), this::finish);
        });

        controls.exoPlay.setOnClickListener(v -> player.play());
        controls.exoPause.setOnClickListener(v -> player.pause());
        // D-pad down from play or pause collapses the controls to 0.15 and hides the top row;
        // returning false lets the normal focus move still happen.
        View.OnKeyListener toRows = (v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                controls.controlVideoSeparator.setGuidelinePercent(controlsGLPercentHidden);
                controls.topControls.setVisibility(View.GONE);
            }
            return false;
        };
        controls.exoPlay.setOnKeyListener(toRows);
        controls.exoPause.setOnKeyListener(toRows);
        controls.myListBtn.setOnClickListener(v -> {
            if (PlayerUtils.inMyList(videoPlaying)) {
                PlayerUtils.deleteFromMyList(videoPlaying);
            } else {
                PlayerUtils.addToMyList(videoPlaying);
            }
            showMyListState();
        });
        controls.subtitles.setOnClickListener(v -> {
            subtitlesOn = !subtitlesOn;
            // subtitlesOn flips first, so the second argument is true exactly when subtitles have
            // just been turned off.
            PlayerUtils.toggleSubtitles(b.tvPlayerView, !subtitlesOn);
            controls.topButtonToolTip.setText(subtitlesOn ? "Subtitles on" : "Subtitles off");
        });
        controls.videoInfo.setOnClickListener(v -> {
            b.playerDialog.removeAllViews();
            // Old details are removed before the new ones are inflated straight into playerDialog.
            PlayerUtils.showVideoDetails(this, PlayerVideoDetailsBinding.inflate(getLayoutInflater(), b.playerDialog, true), videoPlaying);
            b.videoDetailsDialog.setVisibility(View.VISIBLE);
            // Focus moves to the exit button so the D-pad can close the dialog.
            b.exitDetailsDialog.requestFocus();
        });
        b.exitDetailsDialog.setOnClickListener(v -> b.videoDetailsDialog.setVisibility(View.GONE));
        controls.replayVideo.setOnClickListener(v -> {
            player.seekTo(0);
            player.play();
        });
        // The tooltip shows the content description of whichever top button has focus.
        for (View button : new View[]{controls.myListBtn, controls.subtitles, controls.videoInfo, controls.replayVideo}) {
            button.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    controls.topButtonToolTip.setText(v.getContentDescription());
                }
            });
        }
        controls.nextVideoCard.setOnClickListener(v -> {
            // nextVideo is set only by showNextVideo, and this card is visible only after it has
            // found one.
            new Analytics("23", nextVideo, pageModel).start();
            playVideo(nextVideo);
        });

        // The fragment gets the control views so it can move focus and the separator between rows
        // and controls.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.playerVideos, new PlayerVideos(controls.exoPlay, controls.exoPause, rows, pageModel, controls.topControls, controls.controlVideoSeparator))
                .commit();
        playVideo(videoCard);
    }

    // the rows of the given playlists, or of the categories' playlists; else the card's own playlist
    static Map<PlayList, List<VideoCard>> buildRows(String[] ids, VideoCard videoCard) {
        // LinkedHashMap keeps the rows in the order of the ids; a playlist added twice keeps its
        // first position and takes the later list.
        Map<PlayList, List<VideoCard>> rows = new LinkedHashMap<>();
        // Null ids give no rows. An id whose playlist has items becomes one row; any other id adds
        // the rows that bindCategoryPlaylistVideos builds for that playlist or for the category of
        // that id. Ids {A, B} with only A holding items give row A, then B's rows.
        for (String id : ids == null ? new String[0] : ids) {
            PlayList playList = DataOrganizer.getAPlaylist(id);
            if (playList != null && playList.getItemIds() != null && playList.getItemIds().length > 0) {
                rows.put(playList, DataOrganizer.getPlayListVideos(playList));
            } else {
                rows.putAll(DataOrganizer.bindCategoryPlaylistVideos(playList != null ? playList : DataOrganizer.getCategory(id)));
            }
        }
        PlayList own = DataOrganizer.getVideoPlaylist(videoCard);
        // The card's own playlist is used only when no id produced a row.
        if (rows.isEmpty() && own != null) {
            rows.put(own, DataOrganizer.getPlayListVideos(own));
        }
        return rows;
    }

    // Plays the card; one that shows ads gets its PAL nonce first, and PALSdk calls back here
    public void playVideo(VideoCard videoCard) {
        videoPlaying = PlayerUtils.cwVideoConfig(videoCard);
        // The first call for an ad card finds no session id, so it sets one, asks for the nonce
        // and returns. The callback's second call finds the id set, plays, and clears it so the
        // next start asks for a new nonce.
        if (videoCard.isShow_ads() && videoCard.getContentSessionID() == null) {
            videoCard.setContentSessionID(UUID.randomUUID().toString());
            palSdk.generateAdNonce(videoCard);
            return;
        }
        videoCard.setContentSessionID(null);
        controls.videoPlayingTitle.setText(videoCard.getTitle());
        controls.nextVideoCard.setVisibility(View.GONE);
        showMyListState();
        // Always starts from 0 here; any resume position comes from PlayerUtils.play.
        PlayerUtils.play(this, player, videoCard, pageModel, 0);
    }

    void showMyListState() {
        boolean inMyList = PlayerUtils.inMyList(videoPlaying);
        controls.myListBtn.setImageResource(inMyList ? android.R.drawable.ic_menu_delete : android.R.drawable.ic_menu_add);
        controls.myListBtn.setContentDescription(inMyList ? "Remove from my list" : "Add to my list");
        controls.topButtonToolTip.setText(controls.myListBtn.getContentDescription());
    }

    // at the end: the card after this one in its row
    void showNextVideo() {
        nextVideo = null;
        for (List<VideoCard> row : rows.values()) {
            // The loop stops before the last index, so the last card of a row has no next: in row
            // [a, b, c], playing b offers c and playing c offers nothing. A card in several rows
            // takes its successor from the first row in map order that has one.
            for (int i = 0; i < row.size() - 1 && nextVideo == null; i++) {
                if (row.get(i).getId().equals(videoPlaying.getId())) {
                    nextVideo = row.get(i + 1);
                }
            }
        }
        if (nextVideo != null) {
            controls.nextVideoTitle.setText(nextVideo.getTitle());
            controls.nextVideoDuration.setText(GlobalFuncs.formatDuration(nextVideo.getVideoDuration()));
            GlobalFuncs.loadImage(nextVideo.getThumbnail(), this, controls.nextVideoThumbnail);
            controls.nextVideoCard.setVisibility(View.VISIBLE);
            // Focus moves to the card so a single press plays it.
            controls.nextVideoCard.requestFocus();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the details dialog, then brings back collapsed controls with focus on
        // pause, and only then leaves.
        if (b.videoDetailsDialog.getVisibility() == View.VISIBLE) {
            b.videoDetailsDialog.setVisibility(View.GONE);
        } else if (controls.topControls.getVisibility() != View.VISIBLE) {
            controls.controlVideoSeparator.setGuidelinePercent(controlsGLPercentShown);
            controls.topControls.setVisibility(View.VISIBLE);
            controls.exoPause.requestFocus();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackScreens(this);
    }

    // Leaving the player keeps the position for continue watching
    @Override
    protected void onPause() {
        super.onPause();
        PlayerUtils.leaveVideo(GlobalVars.reasonVideoEnd.EXIT, player, palSdk, videoPlaying, pageModel);
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        adsLoader.release();
    }
}
