/*
 * Binds the mobi_app_bar_new_home layout, a CoordinatorLayout root holding a logo image and a
 * toolbar. bind is reached either directly or through ActivityNewHomeBinding.bind, which passes in
 * the included app bar view. It finds the logo first, then the toolbar, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MobiAppBarNewHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appToolbarLogo;

  @NonNull
  public final Toolbar homeToolBar;

  private MobiAppBarNewHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appToolbarLogo, @NonNull Toolbar homeToolBar) {
    this.rootView = rootView;
    this.appToolbarLogo = appToolbarLogo;
    this.homeToolBar = homeToolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobiAppBarNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiAppBarNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params. Attaching happens only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mobi_app_bar_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobiAppBarNewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView appToolbarLogo = rootView.findViewById(R.id.appToolbarLogo);
      if (appToolbarLogo == null) {
        id = R.id.appToolbarLogo;
        break missingId;
      }

      Toolbar homeToolBar = rootView.findViewById(R.id.homeToolBar);
      if (homeToolBar == null) {
        id = R.id.homeToolBar;
        break missingId;
      }

      // The root must be a CoordinatorLayout. When bound from ActivityNewHomeBinding, the view
      // found under app_bar_new_home is this root, so it must also be one.
      return new MobiAppBarNewHomeBinding((CoordinatorLayout) rootView, appToolbarLogo,
          homeToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
