/*
 * Wraps the mobile_content_home layout. inflate builds the view tree and passes its root to bind,
 * which looks up the one required child, a FrameLayout, and keeps it beside the root
 * ConstraintLayout. Callers use getRoot as the content view and mobileContentFrame as the
 * container for further views.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class MobileContentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mobileContentFrame;

  /**
   * Private, so instances come only from bind after the child lookup has succeeded.
   */
  private MobileContentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mobileContentFrame) {
    this.rootView = rootView;
    this.mobileContentFrame = mobileContentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent, while the
    // parent still supplies layout parameters. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileContentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the last ID looked up, so the exception after the block names the view that was
      // not found.
      id = R.id.mobile_content_frame;
      FrameLayout mobileContentFrame = rootView.findViewById(id);
      if (mobileContentFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MobileContentHomeBinding((ConstraintLayout) rootView, mobileContentFrame);
    }
    // Reached only through the break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
