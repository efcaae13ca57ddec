/*
 * Wraps the tv_activity_player layout as typed fields: a ConstraintLayout holding an ExoPlayer
 * PlayerView, a watermark image, a player dialog, and a video details dialog with its exit button.
 * inflate creates the tree, and bind resolves five children by id, throwing with the resource name
 * of the first absent one. The root field is the root view itself rather than a child, the same
 * object getRoot returns.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class TvActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exitDetailsDialog;

  @NonNull
  public final ConstraintLayout playerDialog;

  @NonNull
  public final ImageView playerWaterMark;

  /**
   * Same object as rootView, but exposed as a public field while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PlayerView tvPlayerView;

  @NonNull
  public final ConstraintLayout videoDetailsDialog;

  private TvActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exitDetailsDialog, @NonNull ConstraintLayout playerDialog,
      @NonNull ImageView playerWaterMark, @NonNull ConstraintLayout root,
      @NonNull PlayerView tvPlayerView, @NonNull ConstraintLayout videoDetailsDialog) {
    this.rootView = rootView;
    this.exitDetailsDialog = exitDetailsDialog;
    this.playerDialog = playerDialog;
    this.playerWaterMark = playerWaterMark;
    this.root = root;
    this.tvPlayerView = tvPlayerView;
    this.videoDetailsDialog = videoDetailsDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the new view and not parent. addView below attaches
    // it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvActivityPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.exitDetailsDialog;
      ImageButton exitDetailsDialog = rootView.findViewById(id);
      if (exitDetailsDialog == null) {
        break missingId;
      }

      id = R.id.playerDialog;
      ConstraintLayout playerDialog = rootView.findViewById(id);
      if (playerDialog == null) {
        break missingId;
      }

      id = R.id.playerWaterMark;
      ImageView playerWaterMark = rootView.findViewById(id);
      if (playerWaterMark == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no id and cannot trigger the break. A root that is
      // not a ConstraintLayout throws ClassCastException here, before tv_player_view is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_player_view;
      // A view with this id that is not a PlayerView throws ClassCastException at this assignment
      // instead of taking the break.
      PlayerView tvPlayerView = rootView.findViewById(id);
      if (tvPlayerView == null) {
        break missingId;
      }

      id = R.id.videoDetailsDialog;
      ConstraintLayout videoDetailsDialog = rootView.findViewById(id);
      if (videoDetailsDialog == null) {
        break missingId;
      }

      return new TvActivityPlayerBinding((ConstraintLayout) rootView, exitDetailsDialog,
          playerDialog, playerWaterMark, root, tvPlayerView, videoDetailsDialog);
    }
    // id still holds the failed lookup. If exitDetailsDialog and videoDetailsDialog are both
    // missing, only exitDetailsDialog is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
