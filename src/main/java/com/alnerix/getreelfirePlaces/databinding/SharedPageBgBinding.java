/*
 * Wraps the shared_page_bg layout, whose only exposed view is its ConstraintLayout root. No child
 * is looked up, so bind only checks for null and casts.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class SharedPageBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SharedPageBgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedPageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedPageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root. Attaching with addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.shared_page_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedPageBgBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard, and a null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SharedPageBgBinding((ConstraintLayout) rootView);
  }
}
