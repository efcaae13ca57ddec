/*
 * Binds the mobi_video_card_movie layout, a CardView-rooted card with an image, a fading-edge
 * container, a parental-control icon, play-status and title texts. Both inflate methods end in
 * bind. bind resolves each child by id in a fixed order and builds the binding only if all are
 * present. The first absent id is reported through a NullPointerException.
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
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

public final class MobiVideoCardMovieBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout basicCardSelector;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FadingEdgeLayout carouselFadingLayout;

  @NonNull
  public final ImageView parentalControl;

  @NonNull
  public final TextView playStatus;

  @NonNull
  public final TextView titleText;

  private MobiVideoCardMovieBinding(@NonNull CardView rootView,
      @NonNull LinearLayout basicCardSelector, @NonNull ImageView cardImage,
      @NonNull CardView cardview, @NonNull FadingEdgeLayout carouselFadingLayout,
      @NonNull ImageView parentalControl, @NonNull TextView playStatus,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.basicCardSelector = basicCardSelector;
    this.cardImage = cardImage;
    this.cardview = cardview;
    this.carouselFadingLayout = carouselFadingLayout;
    this.parentalControl = parentalControl;
    this.playStatus = playStatus;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobiVideoCardMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiVideoCardMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView below, so the returned root is the card itself. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mobi_video_card_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast in the middle of the lookups throws
   * ClassCastException. That cast happens after basicCardSelector and card_image have already been
   * found.
   */
  @NonNull
  public static MobiVideoCardMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basicCardSelector;
      LinearLayout basicCardSelector = rootView.findViewById(id);
      if (basicCardSelector == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      // The cardview field is the root itself, not a child found by id, so it is the same object
      // getRoot returns and has no null check.
      CardView cardview = (CardView) rootView;

      id = R.id.carouselFadingLayout;
      // FadingEdgeLayout comes from an external library. A view with this id that is of another
      // class makes the assignment throw ClassCastException.
      FadingEdgeLayout carouselFadingLayout = rootView.findViewById(id);
      if (carouselFadingLayout == null) {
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

      // The last lookup; reaching the return means all six id-based children were found.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new MobiVideoCardMovieBinding((CardView) rootView, basicCardSelector, cardImage,
          cardview, carouselFadingLayout, parentalControl, playStatus, titleText);
    }
    // Example: if parentalControl is absent, id was last set to R.id.parentalControl. The message
    // then names that id, and playStatus and title_text are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
