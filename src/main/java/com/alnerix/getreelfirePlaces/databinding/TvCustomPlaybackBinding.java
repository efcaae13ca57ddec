/*
 * Binds the tv_custom_playback layout, giving typed fields for the views of a playback screen:
 * play, pause and replay buttons, position and duration text, a DefaultTimeBar, a next-video card,
 * top controls and titles. Both inflate overloads hand the inflated root to bind. bind resolves
 * each view by id in a fixed order and takes the root itself as customPlayback. It then either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * binding holds references only and sets no listeners or values, so callers fill in text and
 * handle clicks through the fields.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class TvCustomPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Barrier, looked up like any other view. It is required, so removing it from the
   * layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Guideline controlVideoSeparator;

  /**
   * The root view itself, not a child: bind assigns it from the root with a cast, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout customPlayback;

  /**
   * exoDuration, exoPause, exoPlay, exoPosition and exoProgress are bound from ids spelled with
   * underscores (exo_duration and so on), so the field names differ from the resource names.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as DefaultTimeBar from the ExoPlayer UI library. A view with the exo_progress id of any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout liveVideoView;

  @NonNull
  public final ImageButton myListBtn;

  @NonNull
  public final LinearLayout nextVideoCard;

  @NonNull
  public final TextView nextVideoDuration;

  @NonNull
  public final ImageView nextVideoThumbnail;

  @NonNull
  public final TextView nextVideoTitle;

  @NonNull
  public final TextView playNext;

  @NonNull
  public final FrameLayout playerVideos;

  @NonNull
  public final ImageButton replayVideo;

  @NonNull
  public final TextView slash;

  @NonNull
  public final ImageButton subtitles;

  @NonNull
  public final TextView topButtonToolTip;

  @NonNull
  public final LinearLayout topControls;

  @NonNull
  public final ImageButton videoInfo;

  @NonNull
  public final ConstraintLayout videoOptions;

  @NonNull
  public final TextView videoPlayingTitle;

  @NonNull
  public final LinearLayout videoTimingContainer;

  private TvCustomPlaybackBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull Guideline controlVideoSeparator, @NonNull ConstraintLayout customPlayback,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull LinearLayout liveVideoView, @NonNull ImageButton myListBtn,
      @NonNull LinearLayout nextVideoCard, @NonNull TextView nextVideoDuration,
      @NonNull ImageView nextVideoThumbnail, @NonNull TextView nextVideoTitle,
      @NonNull TextView playNext, @NonNull FrameLayout playerVideos,
      @NonNull ImageButton replayVideo, @NonNull TextView slash, @NonNull ImageButton subtitles,
      @NonNull TextView topButtonToolTip, @NonNull LinearLayout topControls,
      @NonNull ImageButton videoInfo, @NonNull ConstraintLayout videoOptions,
      @NonNull TextView videoPlayingTitle, @NonNull LinearLayout videoTimingContainer) {
    // Stores the references as given. bind is the only caller of this private constructor, so each
    // argument has already passed its null check.
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.controlVideoSeparator = controlVideoSeparator;
    this.customPlayback = customPlayback;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.liveVideoView = liveVideoView;
    this.myListBtn = myListBtn;
    this.nextVideoCard = nextVideoCard;
    this.nextVideoDuration = nextVideoDuration;
    this.nextVideoThumbnail = nextVideoThumbnail;
    this.nextVideoTitle = nextVideoTitle;
    this.playNext = playNext;
    this.playerVideos = playerVideos;
    this.replayVideo = replayVideo;
    this.slash = slash;
    this.subtitles = subtitles;
    this.topButtonToolTip = topButtonToolTip;
    this.topControls = topControls;
    this.videoInfo = videoInfo;
    this.videoOptions = videoOptions;
    this.videoPlayingTitle = videoPlayingTitle;
    this.videoTimingContainer = videoTimingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCustomPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCustomPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root to parent by hand.
    // The parent still supplies layout params for the root, and the call returns the inflated root
    // rather than the parent. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.tv_custom_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCustomPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives bind one exit for every failed lookup: each step stores its id
    // first, then breaks on null. The code after the block therefore sees the id of the view that
    // was not found. Lookups run in field order, so only the first absent view is reported, even
    // when several are missing.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.controlVideoSeparator;
      Guideline controlVideoSeparator = rootView.findViewById(id);
      if (controlVideoSeparator == null) {
        break missingId;
      }

      // No lookup and no break here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, after the barrier2 and controlVideoSeparator lookups but before
      // exo_duration.
      ConstraintLayout customPlayback = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.liveVideoView;
      LinearLayout liveVideoView = rootView.findViewById(id);
      if (liveVideoView == null) {
        break missingId;
      }

      id = R.id.myListBtn;
      ImageButton myListBtn = rootView.findViewById(id);
      if (myListBtn == null) {
        break missingId;
      }

      id = R.id.nextVideoCard;
      LinearLayout nextVideoCard = rootView.findViewById(id);
      if (nextVideoCard == null) {
        break missingId;
      }

      id = R.id.nextVideoDuration;
      TextView nextVideoDuration = rootView.findViewById(id);
      if (nextVideoDuration == null) {
        break missingId;
      }

      id = R.id.nextVideoThumbnail;
      ImageView nextVideoThumbnail = rootView.findViewById(id);
      if (nextVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.nextVideoTitle;
      TextView nextVideoTitle = rootView.findViewById(id);
      if (nextVideoTitle == null) {
        break missingId;
      }

      id = R.id.playNext;
      TextView playNext = rootView.findViewById(id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.playerVideos;
      FrameLayout playerVideos = rootView.findViewById(id);
      if (playerVideos == null) {
        break missingId;
      }

      id = R.id.replayVideo;
      ImageButton replayVideo = rootView.findViewById(id);
      if (replayVideo == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = rootView.findViewById(id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.subtitles;
      ImageButton subtitles = rootView.findViewById(id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.topButtonToolTip;
      TextView topButtonToolTip = rootView.findViewById(id);
      if (topButtonToolTip == null) {
        break missingId;
      }

      id = R.id.topControls;
      LinearLayout topControls = rootView.findViewById(id);
      if (topControls == null) {
        break missingId;
      }

      id = R.id.videoInfo;
      ImageButton videoInfo = rootView.findViewById(id);
      if (videoInfo == null) {
        break missingId;
      }

      id = R.id.videoOptions;
      // A nested ConstraintLayout found by id, distinct from the root held as customPlayback.
      ConstraintLayout videoOptions = rootView.findViewById(id);
      if (videoOptions == null) {
        break missingId;
      }

      id = R.id.videoPlayingTitle;
      TextView videoPlayingTitle = rootView.findViewById(id);
      if (videoPlayingTitle == null) {
        break missingId;
      }

      id = R.id.videoTimingContainer;
      LinearLayout videoTimingContainer = rootView.findViewById(id);
      if (videoTimingContainer == null) {
        break missingId;
      }

      // Every local here has passed its null check. rootView is cast again for the root field and
      // is the same object already held as customPlayback.
      return new TvCustomPlaybackBinding((ConstraintLayout) rootView, barrier2,
          controlVideoSeparator, customPlayback, exoDuration, exoPause, exoPlay, exoPosition,
          exoProgress, liveVideoView, myListBtn, nextVideoCard, nextVideoDuration,
          nextVideoThumbnail, nextVideoTitle, playNext, playerVideos, replayVideo, slash,
          subtitles, topButtonToolTip, topControls, videoInfo, videoOptions, videoPlayingTitle,
          videoTimingContainer);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry. For example, a missing topControls is reported with the entry topControls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
