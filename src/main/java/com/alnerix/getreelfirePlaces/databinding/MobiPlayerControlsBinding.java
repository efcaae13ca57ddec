/*
 * Gives typed access to every view in the mobi_player_controls layout, a ConstraintLayout-rooted
 * player control panel. The panel holds play/pause, next/previous, rewind and forward buttons, a
 * DefaultTimeBar with position and duration texts, full-screen guidelines and a RecyclerView.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind. Both paths end in bind, which looks up each required child by id. It builds the
 * binding only if every lookup succeeds; otherwise it throws naming the first id it could not
 * find.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class MobiPlayerControlsBinding implements ViewBinding {
  /**
   * Root passed to bind. It is the same object as slidingLayout, since both come from the one cast
   * root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline controlsGuideline;

  @NonNull
  public final ImageButton customExoNext;

  @NonNull
  public final ImageButton customExoPrev;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ConstraintLayout fForward;

  @NonNull
  public final ConstraintLayout fForwardHolder;

  @NonNull
  public final ConstraintLayout fFowardBtnsHolder;

  @NonNull
  public final ConstraintLayout fRewind;

  @NonNull
  public final ConstraintLayout fastRewindBtns;

  @NonNull
  public final ImageButton ff1;

  @NonNull
  public final ImageButton ff2;

  @NonNull
  public final ImageButton ff3;

  @NonNull
  public final ImageButton fullScreenControl;

  @NonNull
  public final Guideline fullScreenGuidelineCollapsed;

  @NonNull
  public final Guideline fullScreenGuidelineExpanded;

  @NonNull
  public final LinearLayout liveVideoView;

  @NonNull
  public final ConstraintLayout mobileControls;

  @NonNull
  public final RecyclerView onFullScreenRelatedVideos;

  @NonNull
  public final ConstraintLayout playPauseHolder;

  @NonNull
  public final ImageButton r1;

  @NonNull
  public final ImageButton r2;

  @NonNull
  public final ImageButton r3;

  @NonNull
  public final ConstraintLayout rewindholder;

  @NonNull
  public final Guideline screenSeparator;

  @NonNull
  public final LinearLayout seekbarHolder;

  @NonNull
  public final TextView slash;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout slidingLayout;

  @NonNull
  public final LinearLayout videoTimingContainer;

  /**
   * Private, so bind is the only way to get an instance. It stores the references as given and
   * does no checks of its own, relying on bind to have rejected any null first.
   */
  private MobiPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline controlsGuideline, @NonNull ImageButton customExoNext,
      @NonNull ImageButton customExoPrev, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ConstraintLayout fForward,
      @NonNull ConstraintLayout fForwardHolder, @NonNull ConstraintLayout fFowardBtnsHolder,
      @NonNull ConstraintLayout fRewind, @NonNull ConstraintLayout fastRewindBtns,
      @NonNull ImageButton ff1, @NonNull ImageButton ff2, @NonNull ImageButton ff3,
      @NonNull ImageButton fullScreenControl, @NonNull Guideline fullScreenGuidelineCollapsed,
      @NonNull Guideline fullScreenGuidelineExpanded, @NonNull LinearLayout liveVideoView,
      @NonNull ConstraintLayout mobileControls, @NonNull RecyclerView onFullScreenRelatedVideos,
      @NonNull ConstraintLayout playPauseHolder, @NonNull ImageButton r1, @NonNull ImageButton r2,
      @NonNull ImageButton r3, @NonNull ConstraintLayout rewindholder,
      @NonNull Guideline screenSeparator, @NonNull LinearLayout seekbarHolder,
      @NonNull TextView slash, @NonNull ConstraintLayout slidingLayout,
      @NonNull LinearLayout videoTimingContainer) {
    this.rootView = rootView;
    this.controlsGuideline = controlsGuideline;
    this.customExoNext = customExoNext;
    this.customExoPrev = customExoPrev;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.fForward = fForward;
    this.fForwardHolder = fForwardHolder;
    this.fFowardBtnsHolder = fFowardBtnsHolder;
    this.fRewind = fRewind;
    this.fastRewindBtns = fastRewindBtns;
    this.ff1 = ff1;
    this.ff2 = ff2;
    this.ff3 = ff3;
    this.fullScreenControl = fullScreenControl;
    this.fullScreenGuidelineCollapsed = fullScreenGuidelineCollapsed;
    this.fullScreenGuidelineExpanded = fullScreenGuidelineExpanded;
    this.liveVideoView = liveVideoView;
    this.mobileControls = mobileControls;
    this.onFullScreenRelatedVideos = onFullScreenRelatedVideos;
    this.playPauseHolder = playPauseHolder;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.rewindholder = rewindholder;
    this.screenSeparator = screenSeparator;
    this.seekbarHolder = seekbarHolder;
    this.slash = slash;
    this.slidingLayout = slidingLayout;
    this.videoTimingContainer = videoTimingContainer;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the root of the inflated or supplied
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MobiPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params, while
    // attachment is always left off here. Adding the view afterwards keeps the return value the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.mobi_player_controls, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in a fixed order and stops at the first one that is
   * absent. rootView must be a ConstraintLayout, or the casts below throw ClassCastException
   * before any binding is built.
   */
  @NonNull
  public static MobiPlayerControlsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and the block is left, it still holds the id
    // that was not found, for the error message.
    int id;
    // Each failed null check breaks out of this labeled block, which skips the return at its end
    // and falls through to the throw below.
    missingId: {
      id = R.id.controlsGuideline;
      Guideline controlsGuideline = rootView.findViewById(id);
      if (controlsGuideline == null) {
        break missingId;
      }

      id = R.id.custom_exo_next;
      ImageButton customExoNext = rootView.findViewById(id);
      if (customExoNext == null) {
        break missingId;
      }

      id = R.id.custom_exo_prev;
      ImageButton customExoPrev = rootView.findViewById(id);
      if (customExoPrev == null) {
        break missingId;
      }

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
      // findViewById returns the type the variable asks for. If the view with this id is not a
      // DefaultTimeBar, the assignment throws ClassCastException rather than yielding null.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fForward;
      ConstraintLayout fForward = rootView.findViewById(id);
      if (fForward == null) {
        break missingId;
      }

      id = R.id.fForwardHolder;
      ConstraintLayout fForwardHolder = rootView.findViewById(id);
      if (fForwardHolder == null) {
        break missingId;
      }

      id = R.id.fFowardBtnsHolder;
      ConstraintLayout fFowardBtnsHolder = rootView.findViewById(id);
      if (fFowardBtnsHolder == null) {
        break missingId;
      }

      id = R.id.fRewind;
      ConstraintLayout fRewind = rootView.findViewById(id);
      if (fRewind == null) {
        break missingId;
      }

      id = R.id.fastRewindBtns;
      ConstraintLayout fastRewindBtns = rootView.findViewById(id);
      if (fastRewindBtns == null) {
        break missingId;
      }

      id = R.id.ff1;
      ImageButton ff1 = rootView.findViewById(id);
      if (ff1 == null) {
        break missingId;
      }

      id = R.id.ff2;
      ImageButton ff2 = rootView.findViewById(id);
      if (ff2 == null) {
        break missingId;
      }

      id = R.id.ff3;
      ImageButton ff3 = rootView.findViewById(id);
      if (ff3 == null) {
        break missingId;
      }

      id = R.id.fullScreenControl;
      ImageButton fullScreenControl = rootView.findViewById(id);
      if (fullScreenControl == null) {
        break missingId;
      }

      id = R.id.fullScreenGuidelineCollapsed;
      Guideline fullScreenGuidelineCollapsed = rootView.findViewById(id);
      if (fullScreenGuidelineCollapsed == null) {
        break missingId;
      }

      id = R.id.fullScreenGuidelineExpanded;
      Guideline fullScreenGuidelineExpanded = rootView.findViewById(id);
      if (fullScreenGuidelineExpanded == null) {
        break missingId;
      }

      id = R.id.liveVideoView;
      LinearLayout liveVideoView = rootView.findViewById(id);
      if (liveVideoView == null) {
        break missingId;
      }

      id = R.id.mobileControls;
      ConstraintLayout mobileControls = rootView.findViewById(id);
      if (mobileControls == null) {
        break missingId;
      }

      id = R.id.onFullScreenRelatedVideos;
      RecyclerView onFullScreenRelatedVideos = rootView.findViewById(id);
      if (onFullScreenRelatedVideos == null) {
        break missingId;
      }

      id = R.id.playPauseHolder;
      ConstraintLayout playPauseHolder = rootView.findViewById(id);
      if (playPauseHolder == null) {
        break missingId;
      }

      id = R.id.r1;
      ImageButton r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageButton r2 = rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      ImageButton r3 = rootView.findViewById(id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.rewindholder;
      ConstraintLayout rewindholder = rootView.findViewById(id);
      if (rewindholder == null) {
        break missingId;
      }

      id = R.id.screenSeparator;
      Guideline screenSeparator = rootView.findViewById(id);
      if (screenSeparator == null) {
        break missingId;
      }

      id = R.id.seekbarHolder;
      LinearLayout seekbarHolder = rootView.findViewById(id);
      if (seekbarHolder == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = rootView.findViewById(id);
      if (slash == null) {
        break missingId;
      }

      // This lookup uses the root instead of an id, so it has no null check and leaves id
      // unchanged. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout slidingLayout = (ConstraintLayout) rootView;

      id = R.id.videoTimingContainer;
      LinearLayout videoTimingContainer = rootView.findViewById(id);
      if (videoTimingContainer == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the rootView and
      // slidingLayout parameters receive the same object.
      return new MobiPlayerControlsBinding((ConstraintLayout) rootView, controlsGuideline,
          customExoNext, customExoPrev, exoDuration, exoPause, exoPlay, exoPosition, exoProgress,
          fForward, fForwardHolder, fFowardBtnsHolder, fRewind, fastRewindBtns, ff1, ff2, ff3,
          fullScreenControl, fullScreenGuidelineCollapsed, fullScreenGuidelineExpanded,
          liveVideoView, mobileControls, onFullScreenRelatedVideos, playPauseHolder, r1, r2, r3,
          rewindholder, screenSeparator, seekbarHolder, slash, slidingLayout, videoTimingContainer);
    }
    // Example: if controlsGuideline and custom_exo_next are found but custom_exo_prev is not, id
    // holds R.id.custom_exo_prev. getResourceName then gives a name of the form
    // "<package>:id/custom_exo_prev".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; views after it in the lookup order are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
