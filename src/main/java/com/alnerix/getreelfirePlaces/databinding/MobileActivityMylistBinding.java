/*
 * Binds the mobile_activity_mylist layout. inflate produces the tree and hands it to bind, which
 * finds the list RecyclerView and the toolbar by id. bind throws a NullPointerException naming the
 * first one missing, and otherwise returns an instance holding both. The root ConstraintLayout is
 * stored twice, as the private rootView and as myListRootLayout.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MobileActivityMylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myListRV;

  /**
   * Always the same object as rootView, since bind assigns the cast root instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout myListRootLayout;

  /**
   * The framework android.widget.Toolbar, not the AppCompat one, so code expecting
   * androidx.appcompat.widget.Toolbar cannot take this field.
   */
  @NonNull
  public final Toolbar myListToolbar;

  private MobileActivityMylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myListRV, @NonNull ConstraintLayout myListRootLayout,
      @NonNull Toolbar myListToolbar) {
    this.rootView = rootView;
    this.myListRV = myListRV;
    this.myListRootLayout = myListRootLayout;
    this.myListToolbar = myListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileActivityMylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileActivityMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies LayoutParams,
    // and attaching happens below so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mobile_activity_mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileActivityMylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.myListRV;
      RecyclerView myListRV = rootView.findViewById(id);
      if (myListRV == null) {
        break missingId;
      }

      // No lookup or null check is done here, because the root itself fills this role; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout myListRootLayout = (ConstraintLayout) rootView;

      id = R.id.my_list_toolbar;
      Toolbar myListToolbar = rootView.findViewById(id);
      if (myListToolbar == null) {
        break missingId;
      }

      return new MobileActivityMylistBinding((ConstraintLayout) rootView, myListRV,
          myListRootLayout, myListToolbar);
    }
    // Reached only through a break, with id holding the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
