/*
 * Binds the mobi_toolbar_main layout, whose root is a Toolbar containing a title TextView. The
 * inflate paths create the view and optionally add it to a parent, then call bind. bind requires
 * only the title child, and throws with its resource name if it is absent.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MobiToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView toolbarTitle;

  private MobiToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarMain,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MobiToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.mobi_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobiToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the toolbar, so no id is set before this cast. A non-Toolbar root
      // throws ClassCastException here, before the title lookup.
      Toolbar toolbarMain = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MobiToolbarMainBinding((Toolbar) rootView, toolbarMain, toolbarTitle);
    }
    // The only way to reach this point is a missing toolbarTitle, so id always holds
    // R.id.toolbarTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
