/*
 * Wraps the tv_activity_main layout as typed fields: a ConstraintLayout screen with a logo, a
 * background shadow, an exit button, two guidelines, a menu bar panel with its holder and lower
 * menu layout, a watermark image, and a main layout inside a fading-edge holder. inflate builds
 * the tree, optionally adds it to a parent, and passes it to bind. bind resolves eleven children
 * by id in a fixed order and fails on the first one absent, so every field of a returned binding
 * is non-null. homeRootLayout is not a child but the root itself, the same object getRoot returns.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

public final class TvActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView bgShadow;

  @NonNull
  public final Button exitApp;

  /**
   * Same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout homeRootLayout;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final LinearLayout lowerMenuLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FadingEdgeLayout mainLayoutHolder;

  @NonNull
  public final ConstraintLayout menuBarPanel;

  @NonNull
  public final Guideline menuGuideline;

  @NonNull
  public final LinearLayout menuHolder;

  @NonNull
  public final ImageView menuWaterMark;

  /**
   * Private, so only bind creates instances, after every view argument has passed its null check.
   */
  private TvActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView bgShadow, @NonNull Button exitApp,
      @NonNull ConstraintLayout homeRootLayout, @NonNull Guideline logoGuideline,
      @NonNull LinearLayout lowerMenuLayout, @NonNull LinearLayout mainLayout,
      @NonNull FadingEdgeLayout mainLayoutHolder, @NonNull ConstraintLayout menuBarPanel,
      @NonNull Guideline menuGuideline, @NonNull LinearLayout menuHolder,
      @NonNull ImageView menuWaterMark) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bgShadow = bgShadow;
    this.exitApp = exitApp;
    this.homeRootLayout = homeRootLayout;
    this.logoGuideline = logoGuideline;
    this.lowerMenuLayout = lowerMenuLayout;
    this.mainLayout = mainLayout;
    this.mainLayoutHolder = mainLayoutHolder;
    this.menuBarPanel = menuBarPanel;
    this.menuGuideline = menuGuideline;
    this.menuHolder = menuHolder;
    this.menuWaterMark = menuWaterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-specific layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root instead of parent. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.tv_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bgShadow;
      ImageView bgShadow = rootView.findViewById(id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.exitApp;
      Button exitApp = rootView.findViewById(id);
      if (exitApp == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up by id, so no null check or id update
      // happens for it. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups.
      ConstraintLayout homeRootLayout = (ConstraintLayout) rootView;

      id = R.id.logoGuideline;
      Guideline logoGuideline = rootView.findViewById(id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.lowerMenuLayout;
      LinearLayout lowerMenuLayout = rootView.findViewById(id);
      if (lowerMenuLayout == null) {
        break missingId;
      }

      // Each findViewById returns the first match in rootView's subtree and casts it to the
      // declared type. A view with the right id but another type throws ClassCastException instead
      // of taking the break.
      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layoutHolder;
      FadingEdgeLayout mainLayoutHolder = rootView.findViewById(id);
      if (mainLayoutHolder == null) {
        break missingId;
      }

      id = R.id.menuBarPanel;
      ConstraintLayout menuBarPanel = rootView.findViewById(id);
      if (menuBarPanel == null) {
        break missingId;
      }

      id = R.id.menuGuideline;
      Guideline menuGuideline = rootView.findViewById(id);
      if (menuGuideline == null) {
        break missingId;
      }

      id = R.id.menuHolder;
      LinearLayout menuHolder = rootView.findViewById(id);
      if (menuHolder == null) {
        break missingId;
      }

      id = R.id.menuWaterMark;
      ImageView menuWaterMark = rootView.findViewById(id);
      if (menuWaterMark == null) {
        break missingId;
      }

      return new TvActivityMainBinding((ConstraintLayout) rootView, appLogo, bgShadow, exitApp,
          homeRootLayout, logoGuideline, lowerMenuLayout, mainLayout, mainLayoutHolder,
          menuBarPanel, menuGuideline, menuHolder, menuWaterMark);
    }
    // id holds the last id assigned before the break, which is the missing view's id. If appLogo
    // is present but bgShadow is not, the message names bgShadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
