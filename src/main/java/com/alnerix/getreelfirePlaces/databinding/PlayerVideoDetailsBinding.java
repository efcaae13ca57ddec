/*
 * Binds the player_video_details layout, a ConstraintLayout root with a thumbnail image, title and
 * description texts, and a LinearLayout for statistics. bind resolves thumbnailImage, videoDesc,
 * videoStatisticsHolder and videoTitle in that order. It stops at the first null with a
 * NullPointerException that carries the resource name. dialogDetailsHolder is the root itself.
 * inflate only builds the tree and forwards it to bind, adding it to a parent when asked.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class PlayerVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; it holds no separate child.
   */
  @NonNull
  public final ConstraintLayout dialogDetailsHolder;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final LinearLayout videoStatisticsHolder;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private; reachable only through bind, which guarantees every argument is non-null.
   */
  private PlayerVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogDetailsHolder, @NonNull ImageView thumbnailImage,
      @NonNull TextView videoDesc, @NonNull LinearLayout videoStatisticsHolder,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.dialogDetailsHolder = dialogDetailsHolder;
    this.thumbnailImage = thumbnailImage;
    this.videoDesc = videoDesc;
    this.videoStatisticsHolder = videoStatisticsHolder;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of the parent, which bind needs.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.player_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout dialogDetailsHolder = (ConstraintLayout) rootView;

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // videoDesc is checked before videoTitle, so when both are absent the message names
      // videoDesc.
      id = R.id.videoDesc;
      TextView videoDesc = rootView.findViewById(id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.videoStatisticsHolder;
      LinearLayout videoStatisticsHolder = rootView.findViewById(id);
      if (videoStatisticsHolder == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      return new PlayerVideoDetailsBinding((ConstraintLayout) rootView, dialogDetailsHolder,
          thumbnailImage, videoDesc, videoStatisticsHolder, videoTitle);
    }
    // Reached only by break; getResourceName gives the full package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
