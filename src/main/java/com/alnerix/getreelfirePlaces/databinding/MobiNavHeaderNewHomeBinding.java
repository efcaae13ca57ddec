/*
 * Binds the mobi_nav_header_new_home layout, a LinearLayout root holding one required menu icon
 * image. bind finds the icon or throws a NullPointerException naming the menuIcon resource.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MobiNavHeaderNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID menuIcon is also used in menu_item. Each binding searches only beneath its own root, so
   * the two do not mix.
   */
  @NonNull
  public final ImageView menuIcon;

  private MobiNavHeaderNewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobiNavHeaderNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiNavHeaderNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The view is added to
    // parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mobi_nav_header_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobiNavHeaderNewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView menuIcon = rootView.findViewById(R.id.menuIcon);
      if (menuIcon == null) {
        id = R.id.menuIcon;
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, even
      // though the icon was already found.
      return new MobiNavHeaderNewHomeBinding((LinearLayout) rootView, menuIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
