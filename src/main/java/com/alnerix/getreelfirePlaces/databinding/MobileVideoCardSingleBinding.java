/*
 * Binds the mobile_video_card_single layout. Its CardView root holds title, description, duration
 * and play-status texts, an ImageView, two ConstraintLayouts, a Guideline and a nested thumbnail
 * layout. bind walks these IDs in a fixed order and throws a NullPointerException naming the first
 * missing one. The thumbnail view is further handed to SharedThumbnailImageViewBinding.bind, so
 * this binding stores that nested binding rather than a plain view. inflate builds the card and
 * routes it through bind, attaching it to a parent only on request.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class MobileVideoCardSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout linearLayout0;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ImageView parentalControl;

  @NonNull
  public final TextView playStatus;

  @NonNull
  public final Guideline thumbnailGl;

  /**
   * Holds a binding for the thumbnail subtree, not a View; reach its own fields through this
   * object.
   */
  @NonNull
  public final SharedThumbnailImageViewBinding thumbnailImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView videoDescription;

  /**
   * Private; only bind constructs it, after every lookup succeeds.
   */
  private MobileVideoCardSingleBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView duration, @NonNull ConstraintLayout linearLayout0,
      @NonNull ConstraintLayout linearLayout3, @NonNull ImageView parentalControl,
      @NonNull TextView playStatus, @NonNull Guideline thumbnailGl,
      @NonNull SharedThumbnailImageViewBinding thumbnailImg, @NonNull TextView titleText,
      @NonNull TextView videoDescription) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.duration = duration;
    this.linearLayout0 = linearLayout0;
    this.linearLayout3 = linearLayout3;
    this.parentalControl = parentalControl;
    this.playStatus = playStatus;
    this.thumbnailGl = thumbnailGl;
    this.thumbnailImg = thumbnailImg;
    this.titleText = titleText;
    this.videoDescription = videoDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVideoCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVideoCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned for bind. The parent, when present,
    // only shapes its layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_video_card_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVideoCardSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a non-CardView root fails with ClassCastException before any
      // ID lookup.
      CardView cardview = (CardView) rootView;

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.linearLayout0;
      ConstraintLayout linearLayout0 = rootView.findViewById(id);
      if (linearLayout0 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.parentalControl;
      ImageView parentalControl = rootView.findViewById(id);
      if (parentalControl == null) {
        break missingId;
      }

      id = R.id.playStatus;
      TextView playStatus = rootView.findViewById(id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.thumbnailGl;
      Guideline thumbnailGl = rootView.findViewById(id);
      if (thumbnailGl == null) {
        break missingId;
      }

      id = R.id.thumbnailImg;
      // Typed as View because the field stores the nested binding built from this view, not the
      // view itself.
      View thumbnailImg = rootView.findViewById(id);
      if (thumbnailImg == null) {
        break missingId;
      }
      // Runs before the title lookup, so any exception from the nested bind propagates ahead of a
      // missing title or description being reported.
      SharedThumbnailImageViewBinding bindingThumbnailImg = SharedThumbnailImageViewBinding.bind(thumbnailImg);

      // The layout ID is title_text while the field is titleText; if this view is absent, id still
      // names title_text.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.videoDescription;
      TextView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      return new MobileVideoCardSingleBinding((CardView) rootView, cardview, duration,
          linearLayout0, linearLayout3, parentalControl, playStatus, thumbnailGl,
          bindingThumbnailImg, titleText, videoDescription);
    }
    // Example: with duration through thumbnailImg found and title_text absent, the block never
    // reaches videoDescription and the message names title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
