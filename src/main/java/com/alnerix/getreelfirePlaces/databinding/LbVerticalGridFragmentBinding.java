/*
 * Wraps the lb_vertical_grid_fragment layout, a FrameLayout root holding a grid dock and a
 * BrowseFrameLayout, in typed fields. bind treats the root itself as browseDummy, then looks up
 * browse_grid_dock and grid_frame in that order. The first one absent ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class LbVerticalGridFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout browseDummy;

  @NonNull
  public final FrameLayout browseGridDock;

  @NonNull
  public final BrowseFrameLayout gridFrame;

  private LbVerticalGridFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout browseDummy, @NonNull FrameLayout browseGridDock,
      @NonNull BrowseFrameLayout gridFrame) {
    this.rootView = rootView;
    this.browseDummy = browseDummy;
    this.browseGridDock = browseGridDock;
    this.gridFrame = gridFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbVerticalGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbVerticalGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left detached unless attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.lb_vertical_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbVerticalGridFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails this cast before any ID is checked, so the error is
      // a ClassCastException rather than the missing-view message.
      FrameLayout browseDummy = (FrameLayout) rootView;

      id = R.id.browse_grid_dock;
      FrameLayout browseGridDock = rootView.findViewById(id);
      if (browseGridDock == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      BrowseFrameLayout gridFrame = rootView.findViewById(id);
      if (gridFrame == null) {
        break missingId;
      }

      return new LbVerticalGridFragmentBinding((FrameLayout) rootView, browseDummy, browseGridDock,
          gridFrame);
    }
    // id keeps the value set just before the failed lookup. For example, it holds grid_frame when
    // the dock was found but the grid frame was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
