/*
 * Wraps the inflated tv_activity_screen_saver layout, holding typed references to its
 * RelativeLayout root and to the views inside it, so callers reach each view through a field
 * instead of repeated lookups. Both inflate overloads pass the inflated root to bind. bind looks
 * the views up by id in a fixed order and either builds the binding or throws, naming the first id
 * it did not find.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

public final class TvActivityScreenSaverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImg1;

  @NonNull
  public final ImageView backgroundImg2;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final RelativeLayout mainLayoutScreenSaver;

  @NonNull
  public final FadingEdgeLayout screenSaverHolder;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView waterMark;

  private TvActivityScreenSaverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImg1, @NonNull ImageView backgroundImg2,
      @NonNull ImageView channelLogo, @NonNull RelativeLayout mainLayoutScreenSaver,
      @NonNull FadingEdgeLayout screenSaverHolder, @NonNull TextView videoTitle,
      @NonNull ImageView waterMark) {
    this.rootView = rootView;
    this.backgroundImg1 = backgroundImg1;
    this.backgroundImg2 = backgroundImg2;
    this.channelLogo = channelLogo;
    this.mainLayoutScreenSaver = mainLayoutScreenSaver;
    this.screenSaverHolder = screenSaverHolder;
    this.videoTitle = videoTitle;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvActivityScreenSaverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvActivityScreenSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and the add to the parent is done by hand below. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tv_activity_screen_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvActivityScreenSaverBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the missing view. For example, if channelLogo is absent, both
    // background images pass and id is left as R.id.channelLogo.
    missingId: {
      id = R.id.backgroundImg1;
      ImageView backgroundImg1 = rootView.findViewById(id);
      if (backgroundImg1 == null) {
        break missingId;
      }

      id = R.id.backgroundImg2;
      ImageView backgroundImg2 = rootView.findViewById(id);
      if (backgroundImg2 == null) {
        break missingId;
      }

      id = R.id.channelLogo;
      ImageView channelLogo = rootView.findViewById(id);
      if (channelLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. This step never
      // breaks out of the block, because it does no lookup.
      RelativeLayout mainLayoutScreenSaver = (RelativeLayout) rootView;

      id = R.id.screenSaverHolder;
      FadingEdgeLayout screenSaverHolder = rootView.findViewById(id);
      if (screenSaverHolder == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.waterMark;
      ImageView waterMark = rootView.findViewById(id);
      if (waterMark == null) {
        break missingId;
      }

      return new TvActivityScreenSaverBinding((RelativeLayout) rootView, backgroundImg1,
          backgroundImg2, channelLogo, mainLayoutScreenSaver, screenSaverHolder, videoTitle,
          waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
