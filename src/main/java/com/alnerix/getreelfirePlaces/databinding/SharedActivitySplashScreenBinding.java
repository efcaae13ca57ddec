/*
 * Binds the shared_activity_splash_screen layout, a RelativeLayout root with a version text, an
 * image and a ProgressBar. bind looks up appVersion, then takes the root as rootLayout, then looks
 * up splashImage and splashScreenLoader. It throws a NullPointerException that names the first
 * missing ID. inflate builds the tree and hands it to bind.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class SharedActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * Same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final ProgressBar splashScreenLoader;

  /**
   * Private; bind is the only caller.
   */
  private SharedActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVersion, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView splashImage, @NonNull ProgressBar splashScreenLoader) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.rootLayout = rootLayout;
    this.splashImage = splashImage;
    this.splashScreenLoader = splashScreenLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind. Manual attachment needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shared_activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appVersion is checked before the root cast, so a missing appVersion is reported even if
      // the root is the wrong type.
      id = R.id.appVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      // This cast sits between lookups. With appVersion present, a non-RelativeLayout root throws
      // ClassCastException here before splashImage is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.splashImage;
      ImageView splashImage = rootView.findViewById(id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splashScreenLoader;
      ProgressBar splashScreenLoader = rootView.findViewById(id);
      if (splashScreenLoader == null) {
        break missingId;
      }

      return new SharedActivitySplashScreenBinding((RelativeLayout) rootView, appVersion, rootLayout,
          splashImage, splashScreenLoader);
    }
    // Example: with appVersion and splashImage found and splashScreenLoader absent, id is
    // R.id.splashScreenLoader and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
