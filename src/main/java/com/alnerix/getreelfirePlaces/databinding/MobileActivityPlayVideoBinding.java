/*
 * Binds the mobile_activity_play_video layout and holds typed references to its player, toolbar,
 * text, guideline and list views. inflate creates the tree without letting the inflater attach it,
 * adds it to a parent if asked, and passes it to bind. bind resolves 21 ids in a fixed order and
 * stops at the first one that finds nothing, throwing a NullPointerException with that id's
 * resource name. Otherwise it calls the private constructor once with every view.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed all 21 null checks.
 */
public final class MobileActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline castPlayViewGl;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageButton exitMoreDetails;

  /**
   * An ExoPlayer PlayerView from the exoplayer2 UI library; its XML id is mobile_player_view,
   * while the field uses the camelCase form.
   */
  @NonNull
  public final PlayerView mobilePlayerView;

  @NonNull
  public final ConstraintLayout moreDescription;

  @NonNull
  public final TextView moreDescriptionTxt;

  /**
   * A ConstraintLayout Layer helper, found by id like the other views; Layer is a helper view, not
   * a ViewGroup, so it has no children of its own.
   */
  @NonNull
  public final Layer playerDetails;

  @NonNull
  public final Guideline playerGuidelineEnd;

  @NonNull
  public final Guideline playerGuidelineStart;

  @NonNull
  public final TextView playerMsg;

  @NonNull
  public final Guideline playerMsgGuideline;

  /**
   * The AppCompat Toolbar, unlike the framework Toolbar held by MobileActivityMylistBinding.
   */
  @NonNull
  public final Toolbar playerToolbar;

  @NonNull
  public final FadingEdgeLayout playerToolbarHolder;

  @NonNull
  public final RecyclerView playerVideosRV;

  @NonNull
  public final ConstraintLayout playersHolder;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final ScrollView videoStatScrollBar;

  @NonNull
  public final LinearLayout videoStatistics;

  @NonNull
  public final TextView videoTitle;

  /**
   * Only stores references; all lookups and checks happen in bind before this runs.
   */
  private MobileActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline castPlayViewGl, @NonNull ImageView coverImage,
      @NonNull TextView descriptionTitle, @NonNull ImageButton exitMoreDetails,
      @NonNull PlayerView mobilePlayerView, @NonNull ConstraintLayout moreDescription,
      @NonNull TextView moreDescriptionTxt, @NonNull Layer playerDetails,
      @NonNull Guideline playerGuidelineEnd, @NonNull Guideline playerGuidelineStart,
      @NonNull TextView playerMsg, @NonNull Guideline playerMsgGuideline,
      @NonNull Toolbar playerToolbar, @NonNull FadingEdgeLayout playerToolbarHolder,
      @NonNull RecyclerView playerVideosRV, @NonNull ConstraintLayout playersHolder,
      @NonNull TextView toolbarTitle, @NonNull TextView videoDescription,
      @NonNull ScrollView videoStatScrollBar, @NonNull LinearLayout videoStatistics,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.castPlayViewGl = castPlayViewGl;
    this.coverImage = coverImage;
    this.descriptionTitle = descriptionTitle;
    this.exitMoreDetails = exitMoreDetails;
    this.mobilePlayerView = mobilePlayerView;
    this.moreDescription = moreDescription;
    this.moreDescriptionTxt = moreDescriptionTxt;
    this.playerDetails = playerDetails;
    this.playerGuidelineEnd = playerGuidelineEnd;
    this.playerGuidelineStart = playerGuidelineStart;
    this.playerMsg = playerMsg;
    this.playerMsgGuideline = playerMsgGuideline;
    this.playerToolbar = playerToolbar;
    this.playerToolbarHolder = playerToolbarHolder;
    this.playerVideosRV = playerVideosRV;
    this.playersHolder = playersHolder;
    this.toolbarTitle = toolbarTitle;
    this.videoDescription = videoDescription;
    this.videoStatScrollBar = videoStatScrollBar;
    this.videoStatistics = videoStatistics;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the view bind received, the same one inflate adds to a parent when attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent, so the root's layout_ attributes have no container to
   * build LayoutParams from.
   */
  @NonNull
  public static MobileActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate returns the parent, and bind needs the
    // layout root; the parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.mobile_activity_play_video, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout, since the final step casts it; a
   * different type throws ClassCastException, and only after all 21 lookups have succeeded.
   */
  @NonNull
  public static MobileActivityPlayVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The first missing view ends the block. For example, if playerMsg and toolbarTitle are both
    // absent, id holds R.id.playerMsg when the block is left, so the error names only playerMsg
    // and toolbarTitle is never looked up.
    missingId: {
      id = R.id.castPlayViewGl;
      Guideline castPlayViewGl = rootView.findViewById(id);
      if (castPlayViewGl == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = rootView.findViewById(id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.exitMoreDetails;
      ImageButton exitMoreDetails = rootView.findViewById(id);
      if (exitMoreDetails == null) {
        break missingId;
      }

      // Looked up by the XML id mobile_player_view; the camelCase spelling exists only in the Java
      // field and parameter names.
      id = R.id.mobile_player_view;
      PlayerView mobilePlayerView = rootView.findViewById(id);
      if (mobilePlayerView == null) {
        break missingId;
      }

      id = R.id.moreDescription;
      ConstraintLayout moreDescription = rootView.findViewById(id);
      if (moreDescription == null) {
        break missingId;
      }

      id = R.id.moreDescriptionTxt;
      TextView moreDescriptionTxt = rootView.findViewById(id);
      if (moreDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.playerDetails;
      Layer playerDetails = rootView.findViewById(id);
      if (playerDetails == null) {
        break missingId;
      }

      id = R.id.playerGuidelineEnd;
      Guideline playerGuidelineEnd = rootView.findViewById(id);
      if (playerGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.playerGuidelineStart;
      Guideline playerGuidelineStart = rootView.findViewById(id);
      if (playerGuidelineStart == null) {
        break missingId;
      }

      id = R.id.playerMsg;
      TextView playerMsg = rootView.findViewById(id);
      if (playerMsg == null) {
        break missingId;
      }

      id = R.id.playerMsgGuideline;
      Guideline playerMsgGuideline = rootView.findViewById(id);
      if (playerMsgGuideline == null) {
        break missingId;
      }

      // Typed as the AppCompat Toolbar, so the view under this id must be that class or a
      // subclass; otherwise the cast of findViewById's generic result throws ClassCastException.
      id = R.id.playerToolbar;
      Toolbar playerToolbar = rootView.findViewById(id);
      if (playerToolbar == null) {
        break missingId;
      }

      id = R.id.playerToolbarHolder;
      FadingEdgeLayout playerToolbarHolder = rootView.findViewById(id);
      if (playerToolbarHolder == null) {
        break missingId;
      }

      id = R.id.playerVideosRV;
      RecyclerView playerVideosRV = rootView.findViewById(id);
      if (playerVideosRV == null) {
        break missingId;
      }

      id = R.id.playersHolder;
      ConstraintLayout playersHolder = rootView.findViewById(id);
      if (playersHolder == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.videoDescription;
      TextView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.videoStatScrollBar;
      ScrollView videoStatScrollBar = rootView.findViewById(id);
      if (videoStatScrollBar == null) {
        break missingId;
      }

      id = R.id.videoStatistics;
      LinearLayout videoStatistics = rootView.findViewById(id);
      if (videoStatistics == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when every one of the 21 lookups has returned a view.
      return new MobileActivityPlayVideoBinding((ConstraintLayout) rootView, castPlayViewGl,
          coverImage, descriptionTitle, exitMoreDetails, mobilePlayerView, moreDescription,
          moreDescriptionTxt, playerDetails, playerGuidelineEnd, playerGuidelineStart, playerMsg,
          playerMsgGuideline, playerToolbar, playerToolbarHolder, playerVideosRV, playersHolder,
          toolbarTitle, videoDescription, videoStatScrollBar, videoStatistics, videoTitle);
    }
    // Only reachable through a break; the int id is turned into a package:type/entry name so the
    // error message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
