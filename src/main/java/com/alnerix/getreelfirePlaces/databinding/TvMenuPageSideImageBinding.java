/*
 * Wraps the tv_menu_page_side_image layout, a LinearLayout root holding one ImageView. With only
 * one child there is no labelled block: bind checks sideImage directly and either throws or builds
 * the binding.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvMenuPageSideImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sideImage;

  private TvMenuPageSideImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView sideImage) {
    this.rootView = rootView;
    this.sideImage = sideImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuPageSideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuPageSideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below runs just when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_menu_page_side_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuPageSideImageBinding bind(@NonNull View rootView) {
    int id = R.id.sideImage;
    ImageView sideImage = rootView.findViewById(id);
    if (sideImage == null) {
      // getResourceName turns the int id into its package:id/sideImage form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root has to be a LinearLayout, or the cast throws ClassCastException.
    return new TvMenuPageSideImageBinding((LinearLayout) rootView, sideImage);
  }
}
