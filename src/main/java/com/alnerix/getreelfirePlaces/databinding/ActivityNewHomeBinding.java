/*
 * Holds typed references to the views of the activity_new_home layout, whose root is a
 * DrawerLayout. Either inflate overload creates the layout and hands its root to bind. bind looks
 * up each required child by ID in a fixed order and builds the binding only once all of them are
 * found. The app bar child is itself wrapped by MobiAppBarNewHomeBinding.bind, so its inner views
 * are checked too. The first ID that cannot be found ends the lookup with a NullPointerException
 * naming that resource.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityNewHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MobiAppBarNewHomeBinding appBarNewHome;

  @NonNull
  public final ImageView bgShadow;

  /**
   * Same object as rootView, since bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView footerImg;

  @NonNull
  public final LinearLayout menuFooter;

  @NonNull
  public final NavigationView navView;

  private ActivityNewHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull MobiAppBarNewHomeBinding appBarNewHome, @NonNull ImageView bgShadow,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView footerImg,
      @NonNull LinearLayout menuFooter, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarNewHome = appBarNewHome;
    this.bgShadow = bgShadow;
    this.drawerLayout = drawerLayout;
    this.footerImg = footerImg;
    this.menuFooter = menuFooter;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Adding happens below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View appBarNewHome;
      id = R.id.app_bar_new_home;
      appBarNewHome = rootView.findViewById(id);
      if (appBarNewHome == null) {
        break missingId;
      }
      // Binding the nested layout here means a missing appToolbarLogo or homeToolBar throws from
      // that bind call before any later IDs are checked.
      MobiAppBarNewHomeBinding binding_appBarNewHome = MobiAppBarNewHomeBinding.bind(appBarNewHome);

      id = R.id.bgShadow;
      ImageView bgShadow = rootView.findViewById(id);
      if (bgShadow == null) {
        break missingId;
      }

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.footerImg;
      ImageView footerImg = rootView.findViewById(id);
      if (footerImg == null) {
        break missingId;
      }

      id = R.id.menuFooter;
      LinearLayout menuFooter = rootView.findViewById(id);
      if (menuFooter == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityNewHomeBinding((DrawerLayout) rootView, binding_appBarNewHome, bgShadow,
          drawerLayout, footerImg, menuFooter, navView);
    }
    // id still holds the last ID tried, which is the one that failed, so the message names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
