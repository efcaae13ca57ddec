/*
 * Binds the tv_home layout under a RelativeLayout root. It exposes the app logo, a detailed
 * background image and its holder, a FadingEdgeLayout, the home video FrameLayout and its holder,
 * and title and description text. Both inflate overloads pass the inflated root to bind. bind
 * finds each view by id in declaration order and returns a binding, or throws a
 * NullPointerException naming the first absent id. No public field holds the root itself: it is
 * reached only through getRoot.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

public final class TvHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogoV4;

  @NonNull
  public final ImageView detailedBackground;

  @NonNull
  public final LinearLayout detailedBackgroundHolder;

  @NonNull
  public final LinearLayout detailedDescription;

  /**
   * Bound from the id fading_edge_layout. Its type comes from the fadingedgelayout library, so a
   * view with that id of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final FrameLayout homeVideos;

  @NonNull
  public final LinearLayout homeVideosHolder;

  @NonNull
  public final LinearLayout moredetailstext;

  @NonNull
  public final LinearLayout selectedThumb;

  @NonNull
  public final LinearLayout titleViews;

  /**
   * videoDescription and videoTitle come from the snake_case ids video_description and
   * video_title, so the resource names differ from the field names.
   */
  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final TextView videoTitle;

  private TvHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogoV4,
      @NonNull ImageView detailedBackground, @NonNull LinearLayout detailedBackgroundHolder,
      @NonNull LinearLayout detailedDescription, @NonNull FadingEdgeLayout fadingEdgeLayout,
      @NonNull FrameLayout homeVideos, @NonNull LinearLayout homeVideosHolder,
      @NonNull LinearLayout moredetailstext, @NonNull LinearLayout selectedThumb,
      @NonNull LinearLayout titleViews, @NonNull TextView videoDescription,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.appLogoV4 = appLogoV4;
    this.detailedBackground = detailedBackground;
    this.detailedBackgroundHolder = detailedBackgroundHolder;
    this.detailedDescription = detailedDescription;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.homeVideos = homeVideos;
    this.homeVideosHolder = homeVideosHolder;
    this.moredetailstext = moredetailstext;
    this.selectedThumb = selectedThumb;
    this.titleViews = titleViews;
    this.videoDescription = videoDescription;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller is then responsible for adding the
    // returned root to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tv_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvHomeBinding bind(@NonNull View rootView) {
    int id;
    // All twelve views are looked up by id, so any one missing ends the block. For example, if
    // homeVideos is absent, the five earlier lookups succeed, id is left as R.id.homeVideos, and
    // the six later lookups never run.
    missingId: {
      id = R.id.appLogoV4;
      ImageView appLogoV4 = rootView.findViewById(id);
      if (appLogoV4 == null) {
        break missingId;
      }

      id = R.id.detailedBackground;
      ImageView detailedBackground = rootView.findViewById(id);
      if (detailedBackground == null) {
        break missingId;
      }

      id = R.id.detailedBackgroundHolder;
      LinearLayout detailedBackgroundHolder = rootView.findViewById(id);
      if (detailedBackgroundHolder == null) {
        break missingId;
      }

      id = R.id.detailedDescription;
      LinearLayout detailedDescription = rootView.findViewById(id);
      if (detailedDescription == null) {
        break missingId;
      }

      id = R.id.fading_edge_layout;
      FadingEdgeLayout fadingEdgeLayout = rootView.findViewById(id);
      if (fadingEdgeLayout == null) {
        break missingId;
      }

      id = R.id.homeVideos;
      FrameLayout homeVideos = rootView.findViewById(id);
      if (homeVideos == null) {
        break missingId;
      }

      id = R.id.homeVideosHolder;
      LinearLayout homeVideosHolder = rootView.findViewById(id);
      if (homeVideosHolder == null) {
        break missingId;
      }

      id = R.id.moredetailstext;
      LinearLayout moredetailstext = rootView.findViewById(id);
      if (moredetailstext == null) {
        break missingId;
      }

      id = R.id.selectedThumb;
      LinearLayout selectedThumb = rootView.findViewById(id);
      if (selectedThumb == null) {
        break missingId;
      }

      id = R.id.titleViews;
      LinearLayout titleViews = rootView.findViewById(id);
      if (titleViews == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the first check of the root's type. A root of another class
      // therefore fails with ClassCastException only after every lookup has succeeded.
      return new TvHomeBinding((RelativeLayout) rootView, appLogoV4, detailedBackground,
          detailedBackgroundHolder, detailedDescription, fadingEdgeLayout, homeVideos,
          homeVideosHolder, moredetailstext, selectedThumb, titleViews, videoDescription,
          videoTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
