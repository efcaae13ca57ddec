/*
 * Binds the mobi_video_card_multiple layout, a CardView-rooted card with duration, play-status and
 * title texts, two ConstraintLayouts, a parental-control icon, a WebView and a nested thumbnail
 * sub-layout. The inflate paths create the root, optionally add it to a parent, and call bind.
 * bind looks up each child by id in order and wraps the thumbnail view in its own
 * SharedThumbnailImageViewBinding. It throws with the name of the first id that is absent.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MobiVideoCardMultipleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout linearLayout0;

  @NonNull
  public final ImageView parentalControl;

  @NonNull
  public final TextView playStatus;

  @NonNull
  public final WebView testWebview;

  /**
   * Holds a binding object for the nested thumbnail sub-layout rather than a plain View. Its
   * children are reached through this object.
   */
  @NonNull
  public final SharedThumbnailImageViewBinding thumbnailHolder;

  @NonNull
  public final TextView titleText;

  private MobiVideoCardMultipleBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView duration, @NonNull ConstraintLayout linearLayout,
      @NonNull ConstraintLayout linearLayout0, @NonNull ImageView parentalControl,
      @NonNull TextView playStatus, @NonNull WebView testWebview,
      @NonNull SharedThumbnailImageViewBinding thumbnailHolder, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.duration = duration;
    this.linearLayout = linearLayout;
    this.linearLayout0 = linearLayout0;
    this.parentalControl = parentalControl;
    this.playStatus = playStatus;
    this.testWebview = testWebview;
    this.thumbnailHolder = thumbnailHolder;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobiVideoCardMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiVideoCardMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.mobi_video_card_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobiVideoCardMultipleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the cardview field. A non-CardView root throws ClassCastException
      // here, before any id lookup.
      CardView cardview = (CardView) rootView;

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout0;
      ConstraintLayout linearLayout0 = rootView.findViewById(id);
      if (linearLayout0 == null) {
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

      id = R.id.testWebview;
      // A WebView with this id must exist, or the binding fails like any other missing view.
      WebView testWebview = rootView.findViewById(id);
      if (testWebview == null) {
        break missingId;
      }

      id = R.id.thumbnailHolder;
      // Fetched as a plain View, because it is only handed on to the nested binding's bind method.
      View thumbnailHolder = rootView.findViewById(id);
      if (thumbnailHolder == null) {
        break missingId;
      }
      // Runs before title_text is looked up. Whatever SharedThumbnailImageViewBinding.bind does on
      // failure therefore happens before title_text is ever checked.
      SharedThumbnailImageViewBinding binding_thumbnailHolder = SharedThumbnailImageViewBinding.bind(thumbnailHolder);

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new MobiVideoCardMultipleBinding((CardView) rootView, cardview, duration, linearLayout,
          linearLayout0, parentalControl, playStatus, testWebview, binding_thumbnailHolder,
          titleText);
    }
    // id holds the last id assigned before the break. Example: with testWebview absent, the
    // message names testWebview, and thumbnailHolder and title_text are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
