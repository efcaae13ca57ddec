/*
 * Wraps the tv_menu_page_title layout, a LinearLayout holding three TextViews. Besides standalone
 * use, TvMenuLiveBinding, TvMenuSearchBinding and TvMenuSocialMediaBinding call its bind on their
 * own title child. Any change to its lookups or its cast therefore affects those pages as well.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvMenuPageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView pageTile;

  @NonNull
  public final TextView separator;

  private TvMenuPageTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView pageTile, @NonNull TextView separator) {
    this.rootView = rootView;
    this.appName = appName;
    this.pageTile = pageTile;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.tv_menu_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuPageTitleBinding bind(@NonNull View rootView) {
    // Binds each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that came back
    // null; a layout missing only separator passes appName and pageTile and reports separator.
    missingId: {
      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.pageTile;
      TextView pageTile = rootView.findViewById(id);
      if (pageTile == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // When reached from a parent binding, the view with id title must itself be a LinearLayout
      // for this cast to succeed.
      return new TvMenuPageTitleBinding((LinearLayout) rootView, appName, pageTile, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
