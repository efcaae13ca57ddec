/*
 * Wraps the shared_progressbar layout, a RelativeLayout whose root is itself the exposed
 * pageProgressBar view. bind finds no children; it only null-checks the root and casts it twice.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class SharedProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pageProgressBar;

  private SharedProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pageProgressBar) {
    this.rootView = rootView;
    this.pageProgressBar = pageProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so root is the new view. addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.shared_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedProgressbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pageProgressBar and the root held by getRoot are the same object, and a root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout pageProgressBar = (RelativeLayout) rootView;

    return new SharedProgressbarBinding((RelativeLayout) rootView, pageProgressBar);
  }
}
