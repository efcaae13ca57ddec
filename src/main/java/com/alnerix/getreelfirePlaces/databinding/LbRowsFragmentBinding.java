/*
 * Wraps the lb_rows_fragment layout, whose root is itself a VerticalGridView, so binding needs no
 * child lookup and cannot report a missing ID.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class LbRowsFragmentBinding implements ViewBinding {
  @NonNull
  private final VerticalGridView rootView;

  /**
   * Same instance as rootView: bind casts the root to fill both fields.
   */
  @NonNull
  public final VerticalGridView containerList;

  private LbRowsFragmentBinding(@NonNull VerticalGridView rootView,
      @NonNull VerticalGridView containerList) {
    this.rootView = rootView;
    this.containerList = containerList;
  }

  @Override
  @NonNull
  public VerticalGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LbRowsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbRowsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for attachToParent, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.lb_rows_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbRowsFragmentBinding bind(@NonNull View rootView) {
    // With no findViewById call that could fail, this check is the only null guard; a null root
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VerticalGridView containerList = (VerticalGridView) rootView;

    return new LbRowsFragmentBinding((VerticalGridView) rootView, containerList);
  }
}
