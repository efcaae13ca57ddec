/*
 * Wraps the tv_menu_live layout, exposing its LinearLayout root, an ImageView, two TextViews, a
 * LinearLayout container and the nested page title as a TvMenuPageTitleBinding. Inflate produces
 * the view and hands it to bind. bind looks the children up in a fixed order and throws for the
 * first one absent, so only the first gap is ever reported.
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
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvMenuLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryThumbnail;

  @NonNull
  public final TextView liveCatDesc;

  @NonNull
  public final TextView liveCatTitle;

  @NonNull
  public final LinearLayout liveVideosContainer;

  /**
   * title is a nested binding, not a view: its root is the child with id title, and its own fields
   * come from that subtree.
   */
  @NonNull
  public final TvMenuPageTitleBinding title;

  private TvMenuLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryThumbnail,
      @NonNull TextView liveCatDesc, @NonNull TextView liveCatTitle,
      @NonNull LinearLayout liveVideosContainer, @NonNull TvMenuPageTitleBinding title) {
    this.rootView = rootView;
    this.categoryThumbnail = categoryThumbnail;
    this.liveCatDesc = liveCatDesc;
    this.liveCatTitle = liveCatTitle;
    this.liveVideosContainer = liveVideosContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.tv_menu_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuLiveBinding bind(@NonNull View rootView) {
    // Binds each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.categoryThumbnail;
      ImageView categoryThumbnail = rootView.findViewById(id);
      if (categoryThumbnail == null) {
        break missingId;
      }

      id = R.id.liveCatDesc;
      TextView liveCatDesc = rootView.findViewById(id);
      if (liveCatDesc == null) {
        break missingId;
      }

      id = R.id.liveCatTitle;
      TextView liveCatTitle = rootView.findViewById(id);
      if (liveCatTitle == null) {
        break missingId;
      }

      id = R.id.liveVideosContainer;
      LinearLayout liveVideosContainer = rootView.findViewById(id);
      if (liveVideosContainer == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because its concrete type is checked later, when
      // TvMenuPageTitleBinding.bind casts it to LinearLayout.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // If the title view lacks appName, pageTile or separator, the nested bind throws with that
      // child's name, so the error can name an id this method never looks up.
      TvMenuPageTitleBinding binding_title = TvMenuPageTitleBinding.bind(title);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TvMenuLiveBinding((LinearLayout) rootView, categoryThumbnail, liveCatDesc,
          liveCatTitle, liveVideosContainer, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
