/*
 * Plays one video card on a phone, with a list of related cards for next, previous and picking
 * another card. onCreate reads the card, the related list and the page id from the intent, builds
 * an ExoPlayer with an IMA ads loader, wires the controls and toolbar, then starts the card
 * through playVideo. playVideo hands the related queue to a cast session when one is connected;
 * otherwise it plays here, straight through playVideoX or, for cards that show ads, by first
 * asking PALSdk for a nonce. The current card lives in videoPlaying, and its index in
 * relatedVideos, found by id, drives next and previous and the highlighted row in both adapters.
 * isFullScreen holds the layout state, set by orientation changes and by the full-screen button.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.databinding.MobiPlayerControlsBinding;
import com.alnerix.getreelfirePlaces.databinding.MobileActivityPlayVideoBinding;
import com.alnerix.getreelfirePlaces.databinding.PlayerSubtitlesBinding;
import com.alnerix.getreelfirePlaces.databinding.PlayerVideoDetailsBinding;
import com.alnerix.getreelfirePlaces.mobile.adapters.PlayerVideosAdapter;
import com.alnerix.getreelfirePlaces.mobile.adapters.SearchableVideosAdapter;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.shared.utils.PALSdk;
import com.alnerix.getreelfirePlaces.shared.utils.PlayerUtils;
import com.alnerix.getreelfirePlaces.tv.dialogs.AlertDialogs;
import com.alnerix.getreelfirePlaces.tv.dialogs.ErrorDialogs;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A single OnClickVideoLister method satisfies the listener interfaces of both adapters, so a tap
 * in either list goes to switchTo.
 */
public class MobiPlayVideo extends AppCompatActivity implements PlayerVideosAdapter.OnVideoClickLister, SearchableVideosAdapter.OnVideoClickLister {
    // rewind and fast-forward steps (ms) of r1-r3 and ff1-ff3
    static final long[] SEEK_STEPS = {10_000, 30_000, 60_000};

    MobileActivityPlayVideoBinding b;
    MobiPlayerControlsBinding controls;
    ExoPlayer player;
    ImaAdsLoader adsLoader;
    PALSdk palSdk;
    /**
     * Replaced on every playVideo by the result of PlayerUtils.cwVideoConfig; other cards are
     * matched against it by id, not by identity.
     */
    VideoCard videoPlaying;
    /**
     * Never null after onCreate; it is the order for next and previous, the cast queue and the
     * list shown by both adapters.
     */
    List<VideoCard> relatedVideos;
    PageModel pageModel;
    SearchableVideosAdapter relatedAdapter;
    PlayerVideosAdapter fullScreenAdapter;
    boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = MobileActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // The controls live inside the player view's own layout, so they can only be bound after
        // setContentView has inflated the player view.
        controls = MobiPlayerControlsBinding.bind(b.mobilePlayerView.findViewById(R.id.slidingLayout));

        videoPlaying = getIntent().getParcelableExtra(MobileUtils.VIDEO_CARD);
        relatedVideos = getIntent().getParcelableArrayListExtra(MobileUtils.RELATED_VIDEOS);
        // An empty list keeps indexOf, the adapters and the cast queue working; next and previous
        // then do nothing.
        if (relatedVideos == null) {
            relatedVideos = new ArrayList<>();
        }
        int pageId = getIntent().getIntExtra(MobileUtils.PAGE_ID, -1);
        pageModel = DataOrganizer.getPage(null, null, pageId, pageId);

        palSdk = new PALSdk(this);
        adsLoader = new ImaAdsLoader.Builder(this).build();
        player = PlayerUtils.buildPlayer(this, adsLoader, b.mobilePlayerView);
        // The first callback runs on completion: it sends the COMPLETED end and moves to the next
        // related card, which does nothing on the last one. The second runs on a stream error and
        // reads the position before the dialog opens, so a retry resumes where playback failed;
        // declining closes the activity.
        PlayerUtils.addListener(player, palSdk, () -> {
            PlayerUtils.sendVideoEnd(GlobalVars.reasonVideoEnd.COMPLETED, player.getCurrentPosition(), videoPlaying, pageModel);
            control(PlayStates.NEXT, 0);
        }, () -> {
            long position = player.getCurrentPosition();
            ErrorDialogs.streamError(this, () -> playVideoX(videoPlaying, position), this::finish);
        });

        controls.exoPlay.setOnClickListener(v -> control(PlayStates.PLAY, 0));
        controls.exoPause.setOnClickListener(v -> control(PlayStates.PAUSE, 0));
        controls.customExoNext.setOnClickListener(v -> control(PlayStates.NEXT, 0));
        controls.customExoPrev.setOnClickListener(v -> control(PlayStates.PREV, 0));
        // Each loop pass captures its own step, so r1 and ff1 seek 10 s, r2 and ff2 seek 30 s, and
        // r3 and ff3 seek 60 s.
        View[] rewind = {controls.r1, controls.r2, controls.r3}, forward = {controls.ff1, controls.ff2, controls.ff3};
        for (int i = 0; i < SEEK_STEPS.length; i++) {
            long step = SEEK_STEPS[i];
            rewind[i].setOnClickListener(v -> control(PlayStates.F_REWIND, step));
            forward[i].setOnClickListener(v -> control(PlayStates.F_FORWARD, step));
        }
        controls.fullScreenControl.setOnClickListener(v -> toggleFullScreen());

        b.playerToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        b.playerToolbar.setNavigationOnClickListener(v -> finish());
        b.playerToolbar.getMenu().add(0, R.id.videoInfo, 0, "Info").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        b.playerToolbar.getMenu().add(0, R.id.subtitles, 1, "Subtitles").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Only two items exist, so any id other than videoInfo opens the subtitles dialog.
        b.playerToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.videoInfo) {
                showVideoDetails();
            } else {
                showSubtitles();
            }
            return true;
        });

        b.videoDescription.setOnClickListener(v -> b.moreDescription.setVisibility(View.VISIBLE));
        b.exitMoreDetails.setOnClickListener(v -> b.moreDescription.setVisibility(View.GONE));

        // Both adapters show the same relatedVideos list; showDetails keeps their selectedVideo
        // indexes in step.
        relatedAdapter = new SearchableVideosAdapter(this, this, pageModel, relatedVideos, videoPlaying);
        b.playerVideosRV.setAdapter(relatedAdapter);
        fullScreenAdapter = new PlayerVideosAdapter(this, this, relatedVideos, true, R.layout.mobi_video_card_multiple, videoPlaying);
        controls.onFullScreenRelatedVideos.setAdapter(fullScreenAdapter);

        // Sets the first layout from the current orientation; later changes arrive through
        // onConfigurationChanged.
        setFullScreen(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        // Runs last because showDetails, called from playVideo, notifies the adapters created just
        // above.
        playVideo(videoPlaying);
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
        // Runs on every pause, including when the app goes to the background; the player is only
        // paused here and is released in onDestroy.
        PlayerUtils.leaveVideo(GlobalVars.reasonVideoEnd.EXIT, player, palSdk, videoPlaying, pageModel);
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are released here and not before, so the player stays usable between onPause and
        // onDestroy.
        player.release();
        adsLoader.release();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Unlike toggleFullScreen, this does not lock the orientation, so rotating keeps following
        // the sensor.
        setFullScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, then closes the long description, and only then leaves
        // the activity.
        if (isFullScreen) {
            toggleFullScreen();
        } else if (b.moreDescription.getVisibility() == View.VISIBLE) {
            b.moreDescription.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    // Starts a card: on the cast device when a session is on, else here, after the PAL nonce when it shows ads
    void playVideo(VideoCard videoCard) {
        // From here on the method works on the configured card in videoPlaying, not on the
        // argument.
        videoPlaying = PlayerUtils.cwVideoConfig(videoCard);
        showDetails();
        CastSession castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (castSession != null) {
            List<MediaQueueItem> queue = PlayerUtils.getMediaQueueItems(relatedVideos);
            // The queue holds only related cards, and an index of -1 is clamped to 0: a card
            // missing from the list starts the cast queue at the first related card.
            castSession.getRemoteMediaClient().queueLoad(queue.toArray(new MediaQueueItem[0]), Math.max(0, indexOf(videoPlaying)),
                    MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            // The local player stops so the sound does not play twice, and the cover shows the
            // thumbnail in place of the video.
            player.stop();
            b.playerMsg.setText("Playing on a cast device");
            b.playerMsg.setVisibility(View.VISIBLE);
            showCover(true);
            return;
        }
        b.playerMsg.setVisibility(View.GONE);
        // Each start of an ad card gets a new content session id before the nonce is requested;
        // playback is not started in this method for these cards.
        if (videoPlaying.isShow_ads()) {
            videoPlaying.setContentSessionID(UUID.randomUUID().toString());
            palSdk.generateAdNonce(videoPlaying);
        } else {
            playVideoX(videoPlaying, 0L);
        }
    }

    // Plays the card here, from the position or else from its continue-watching position
    public void playVideoX(VideoCard videoCard, long position) {
        // The cover shows only for audio content, so this also hides a cover left over from
        // casting.
        showCover("audio".equals(videoCard.getContent_type()));
        PlayerUtils.play(this, player, videoCard, pageModel, position);
    }

    /**
     * The index is computed once up front and used only by NEXT and PREV.
     */
    void control(PlayStates state, long step) {
        int index = indexOf(videoPlaying);
        switch (state) {
            case PLAY:
            case RESUME:
                player.play();
                break;
            case PAUSE:
                player.pause();
                break;
            case STOP:
                player.stop();
                break;
            case F_REWIND:
                // Clamped at 0: at 7 s a 10 s rewind seeks to 0, not to -3 s.
                player.seekTo(Math.max(0, player.getCurrentPosition() - step));
                break;
            case F_FORWARD:
                long duration = player.getDuration();
                // With an unknown duration (C.TIME_UNSET) the seek is not clamped; otherwise it
                // stops at the end, so at 95 s of 100 s a 10 s step seeks to 100 s.
                player.seekTo(duration == C.TIME_UNSET ? player.getCurrentPosition() + step : Math.min(duration, player.getCurrentPosition() + step));
                break;
            case NEXT:
                // With the current card missing (index -1), NEXT plays related card 0 while PREV
                // does nothing.
                if (index + 1 < relatedVideos.size()) {
                    switchTo(relatedVideos.get(index + 1));
                }
                break;
            case PREV:
                if (index > 0) {
                    switchTo(relatedVideos.get(index - 1));
                }
                break;
        }
    }

    @Override
    public void OnClickVideoLister(int position, View view, VideoCard videoCard) {
        switchTo(videoCard);
    }

    // The card that is left keeps its position and gets its end beacon
    void switchTo(VideoCard videoCard) {
        // Runs before playVideo because playVideo overwrites videoPlaying, and leaveVideo must see
        // the card being left. An Analytics event is then sent for the new card.
        PlayerUtils.leaveVideo(GlobalVars.reasonVideoEnd.SELECT_DIFF_VIDEO, player, palSdk, videoPlaying, pageModel);
        new Analytics("23", videoCard, pageModel).start();
        playVideo(videoCard);
    }

    /**
     * Linear search returning the first card with an equal id, or -1 when none matches.
     */
    int indexOf(VideoCard videoCard) {
        for (int i = 0; i < relatedVideos.size(); i++) {
            if (relatedVideos.get(i).getId().equals(videoCard.getId())) {
                return i;
            }
        }
        return -1;
    }

    void showDetails() {
        b.toolbarTitle.setText(videoPlaying.getTitle());
        b.videoTitle.setText(videoPlaying.getTitle());
        b.videoDescription.setText(videoPlaying.getDescription());
        b.descriptionTitle.setText(videoPlaying.getTitle());
        b.moreDescriptionTxt.setText(videoPlaying.getDescription());
        GlobalFuncs.showVideoStatistics(this, videoPlaying, b.videoStatistics);
        // The subtitles item shows only when the card has subtitles.
        b.playerToolbar.getMenu().findItem(R.id.subtitles).setVisible(GlobalFuncs.hasValue(videoPlaying.getSubtitles()));
        int index = indexOf(videoPlaying);
        // The previously selected row is redrawn before the index moves, so its highlight clears;
        // then the new row is redrawn.
        relatedAdapter.notifyItemChanged(relatedAdapter.selectedVideo);
        relatedAdapter.selectedVideo = index;
        relatedAdapter.notifyItemChanged(index);
        fullScreenAdapter.notifyItemChanged(fullScreenAdapter.selectedVideo);
        fullScreenAdapter.selectedVideo = index;
        fullScreenAdapter.notifyItemChanged(index);
        // Scrolls only when the card is in the list.
        if (index >= 0) {
            b.playerVideosRV.scrollToPosition(index);
        }
    }

    // the card's image over the player, for audio and while casting
    void showCover(boolean show) {
        b.coverImage.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Loads the thumbnail of videoPlaying, not of a passed card, so this must run after
            // videoPlaying is set.
            GlobalFuncs.loadImage(videoPlaying.getThumbnail(), this, b.coverImage);
        }
    }

    // Full screen: the player fills the screen, the details hide and the controls show the row of related videos
    void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        if (fullScreen) {
            b.playerGuidelineEnd.setGuidelinePercent(1f);
            MobileUtils.makeFullScreen(this);
        } else {
            // Portrait gives the player a 16:9 band from the width, in integer pixels: a 1080 px
            // wide screen ends the player at 1080*9/16 = 607 px.
            b.playerGuidelineEnd.setGuidelineBegin(getResources().getDisplayMetrics().widthPixels * 9 / 16);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        b.playerDetails.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        // The long description is hidden on every switch, whichever way it goes.
        b.moreDescription.setVisibility(View.GONE);
        controls.onFullScreenRelatedVideos.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        // The collapsed guideline's percent is read from the layout on each call. Full screen
        // places the separator there to show the related row; otherwise 1f pushes the row out of
        // view.
        float separator = ((ConstraintLayout.LayoutParams) controls.fullScreenGuidelineCollapsed.getLayoutParams()).guidePercent;
        controls.screenSeparator.setGuidelinePercent(fullScreen ? separator : 1f);
    }

    void toggleFullScreen() {
        setFullScreen(!isFullScreen);
        // isFullScreen is read after setFullScreen flips it, so entering full screen locks sensor
        // landscape and leaving it locks portrait.
        setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    void showVideoDetails() {
        // The throwaway FrameLayout only supplies layout parameters; the view is not attached to
        // it.
        PlayerVideoDetailsBinding details = PlayerVideoDetailsBinding.inflate(getLayoutInflater(), new FrameLayout(this), false);
        PlayerUtils.showVideoDetails(this, details, videoPlaying);
        AlertDialogs.show(this, details.getRoot()).setCancelable(true);
    }

    void showSubtitles() {
        PlayerSubtitlesBinding subtitles = PlayerSubtitlesBinding.inflate(getLayoutInflater(), new FrameLayout(this), false);
        Dialog dialog = AlertDialogs.show(this, subtitles.getRoot());
        dialog.setCancelable(true);
        // Passing dismiss lets the subtitle chooser close the dialog once a choice is made.
        PlayerUtils.showSubtitlesChoice(this, subtitles, videoPlaying, b.mobilePlayerView, dialog::dismiss);
    }
}
