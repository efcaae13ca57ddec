/*
 * Binds the shared_category_multi layout: a LinearLayout root with a thumbnail image, a title text
 * and a CardView container. bind resolves the three children by ID in order and throws a
 * NullPointerException naming the first absent one. It then casts the root, storing it as both
 * rootView and rows. inflate creates the view tree and passes it to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class SharedCategoryMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryThumbnail;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Found by ID. This slot differs from SharedCategoryBasicBinding, whose third child is a
   * RelativeLayout named innerView.
   */
  @NonNull
  public final CardView containerHolder;

  /**
   * Refers to the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout rows;

  /**
   * Private; built only by bind.
   */
  private SharedCategoryMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryThumbnail, @NonNull TextView categoryTitle,
      @NonNull CardView containerHolder, @NonNull LinearLayout rows) {
    this.rootView = rootView;
    this.categoryThumbnail = categoryThumbnail;
    this.categoryTitle = categoryTitle;
    this.containerHolder = containerHolder;
    this.rows = rows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedCategoryMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedCategoryMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root. Passing attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.shared_category_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedCategoryMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the error path reports the view that was not found.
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

      id = R.id.containerHolder;
      CardView containerHolder = rootView.findViewById(id);
      if (containerHolder == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a non-LinearLayout root throws ClassCastException
      // only once all three children were found.
      LinearLayout rows = (LinearLayout) rootView;

      return new SharedCategoryMultiBinding((LinearLayout) rootView, categoryThumbnail,
          categoryTitle, containerHolder, rows);
    }
    // Example: with the thumbnail and title present and containerHolder missing, the message names
    // containerHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
