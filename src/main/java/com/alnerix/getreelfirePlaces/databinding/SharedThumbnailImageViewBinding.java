/*
 * Wraps the shared_thumbnail_image_view layout, a ConstraintLayout holding one RoundedImageView,
 * as a typed binding. Both inflate overloads end in bind. bind finds that image by id inside the
 * root and throws a NullPointerException naming the id if it is missing.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SharedThumbnailImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView cardImage;

  private SharedThumbnailImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedThumbnailImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: nothing is added to a parent and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedThumbnailImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the returned view is the inflated root and not parent. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shared_thumbnail_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedThumbnailImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // With only one lookup, the break path can only ever report card_image.
      id = R.id.card_image;
      RoundedImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new SharedThumbnailImageViewBinding((ConstraintLayout) rootView, cardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
