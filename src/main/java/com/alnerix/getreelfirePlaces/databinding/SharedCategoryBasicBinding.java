/*
 * Binds the shared_category_basic layout, a LinearLayout root with a thumbnail image, a title text
 * and an inner RelativeLayout. bind finds those three by ID in order and throws a
 * NullPointerException naming the first missing one. Only then does it cast the root, which fills
 * both rootView and rows. inflate builds the tree and routes it through bind.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class SharedCategoryBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryThumbnail;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RelativeLayout innerView;

  /**
   * Same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rows;

  /**
   * Private; instances exist only after bind's checks pass.
   */
  private SharedCategoryBasicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryThumbnail, @NonNull TextView categoryTitle,
      @NonNull RelativeLayout innerView, @NonNull LinearLayout rows) {
    this.rootView = rootView;
    this.categoryThumbnail = categoryThumbnail;
    this.categoryTitle = categoryTitle;
    this.innerView = innerView;
    this.rows = rows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedCategoryBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedCategoryBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the layout root itself. With attachToParent true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.shared_category_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedCategoryBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryThumbnail;
      ImageView categoryThumbnail = rootView.findViewById(id);
      if (categoryThumbnail == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      // A view with this ID but another type makes the assignment throw ClassCastException rather
      // than the missing-view error.
      id = R.id.innerView;
      RelativeLayout innerView = rootView.findViewById(id);
      if (innerView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      LinearLayout rows = (LinearLayout) rootView;

      return new SharedCategoryBasicBinding((LinearLayout) rootView, categoryThumbnail,
          categoryTitle, innerView, rows);
    }
    // Example: with categoryThumbnail found and categoryTitle missing, the block breaks with id at
    // R.id.categoryTitle, and innerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
