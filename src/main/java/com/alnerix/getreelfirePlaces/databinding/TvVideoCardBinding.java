/*
 * Holds typed references to the tv_video_card layout: a CardView root and the children for the
 * card image, title, duration, progress bar, parental-control icon and two inner containers.
 * inflate builds the tree and calls bind, and bind can also wrap a tree that is already built.
 * bind looks up each child by id in field order and throws at the first one missing, so every
 * field of a returned binding is non-null. The cardview field is the root itself, not a separate
 * child.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvVideoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout basicCardSelector;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ProgressBar cwProgress;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView parentalControl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout upperLayout;

  private TvVideoCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout basicCardSelector, @NonNull ImageView cardImage,
      @NonNull CardView cardview, @NonNull ProgressBar cwProgress, @NonNull TextView duration,
      @NonNull ImageView parentalControl, @NonNull TextView titleText,
      @NonNull RelativeLayout upperLayout) {
    this.rootView = rootView;
    this.basicCardSelector = basicCardSelector;
    this.cardImage = cardImage;
    this.cardview = cardview;
    this.cwProgress = cwProgress;
    this.duration = duration;
    this.parentalControl = parentalControl;
    this.titleText = titleText;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout parameters only. The root is added to it below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvVideoCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read after the block, so the failure message always
    // names the last view searched for.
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

      // cardview is the root cast to CardView, so cardview and getRoot() are the same object. This
      // step sets no id and cannot break out of the block.
      CardView cardview = (CardView) rootView;

      id = R.id.cwProgress;
      ProgressBar cwProgress = rootView.findViewById(id);
      if (cwProgress == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.parentalControl;
      ImageView parentalControl = rootView.findViewById(id);
      if (parentalControl == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      RelativeLayout upperLayout = rootView.findViewById(id);
      if (upperLayout == null) {
        break missingId;
      }

      return new TvVideoCardBinding((CardView) rootView, basicCardSelector, cardImage, cardview,
          cwProgress, duration, parentalControl, titleText, upperLayout);
    }
    // For example, if cwProgress is absent, id holds R.id.cwProgress here, and the
    // NullPointerException message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
