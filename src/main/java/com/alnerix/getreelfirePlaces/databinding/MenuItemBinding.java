/*
 * Binds the menu_item layout: a LinearLayout root containing a button, an icon and a selection
 * indicator view. bind looks up the three children in declaration order and records each ID only
 * when its lookup fails, so the exception names whichever child is missing first.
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
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View selectionIndicator;

  private MenuItemBinding(@NonNull LinearLayout rootView, @NonNull Button menuButton,
      @NonNull ImageView menuIcon, @NonNull View selectionIndicator) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.menuIcon = menuIcon;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes layout params here. The view is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic findViewById takes Button from the assignment, so a view with this ID of
      // another type fails with a ClassCastException rather than the missing-view message.
      Button menuButton = rootView.findViewById(R.id.menuButton);
      if (menuButton == null) {
        id = R.id.menuButton;
        break missingId;
      }

      ImageView menuIcon = rootView.findViewById(R.id.menuIcon);
      if (menuIcon == null) {
        id = R.id.menuIcon;
        break missingId;
      }

      View selectionIndicator = rootView.findViewById(R.id.selectionIndicator);
      if (selectionIndicator == null) {
        id = R.id.selectionIndicator;
        break missingId;
      }

      return new MenuItemBinding((LinearLayout) rootView, menuButton, menuIcon,
          selectionIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
