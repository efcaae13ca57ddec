/*
 * Binds the mobi_category_story layout: a ConstraintLayout root with a shaped thumbnail image and
 * a title text. bind checks the thumbnail, then the title, and stops at the first missing one with
 * a NullPointerException naming that ID. The root itself fills the rows field, so rows is never
 * looked up and never reported missing.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MobiCategoryStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView categoryThumbnail;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through rows and through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout rows;

  private MobiCategoryStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView categoryThumbnail, @NonNull TextView categoryTitle,
      @NonNull ConstraintLayout rows) {
    this.rootView = rootView;
    this.categoryThumbnail = categoryThumbnail;
    this.categoryTitle = categoryTitle;
    this.rows = rows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobiCategoryStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiCategoryStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. The view is attached afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mobi_category_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobiCategoryStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ShapeableImageView is taken from the assignment, so a view of another type under this ID
      // throws ClassCastException instead of the missing-view error.
      ShapeableImageView categoryThumbnail = rootView.findViewById(R.id.categoryThumbnail);
      if (categoryThumbnail == null) {
        id = R.id.categoryThumbnail;
        break missingId;
      }

      TextView categoryTitle = rootView.findViewById(R.id.categoryTitle);
      if (categoryTitle == null) {
        id = R.id.categoryTitle;
        break missingId;
      }

      ConstraintLayout rows = (ConstraintLayout) rootView;

      return new MobiCategoryStoryBinding((ConstraintLayout) rootView, categoryThumbnail,
          categoryTitle, rows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
