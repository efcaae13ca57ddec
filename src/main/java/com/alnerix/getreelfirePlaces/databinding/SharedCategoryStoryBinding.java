/*
 * Wraps the shared_category_story layout, a LinearLayout root holding a thumbnail image and a
 * title, as typed fields. Both inflate overloads end in bind. bind looks up each required child by
 * id inside the given root and throws if one is absent, so a returned binding always has every
 * field set. The rows field and getRoot return the same LinearLayout object.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SharedCategoryStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView categoryThumbnail;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout rows;

  private SharedCategoryStoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView categoryThumbnail, @NonNull TextView categoryTitle,
      @NonNull LinearLayout rows) {
    this.rootView = rootView;
    this.categoryThumbnail = categoryThumbnail;
    this.categoryTitle = categoryTitle;
    this.rows = rows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedCategoryStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedCategoryStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the parent's
    // type but still returns the inflated root rather than the parent. Attaching is then done by
    // hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shared_category_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedCategoryStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.categoryThumbnail;
      ShapeableImageView categoryThumbnail = rootView.findViewById(id);
      if (categoryThumbnail == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      // rows is not looked up but is the root view itself, cast like the root below, so a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout rows = (LinearLayout) rootView;

      return new SharedCategoryStoryBinding((LinearLayout) rootView, categoryThumbnail,
          categoryTitle, rows);
    }
    // Reached only through a break, with id still holding the failed lookup, so the message names
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
