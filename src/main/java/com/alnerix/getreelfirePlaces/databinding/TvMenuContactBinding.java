/*
 * Wraps the tv_menu_contact layout so callers reach its root LinearLayout and its two TextViews
 * through typed fields instead of repeated lookups. A caller either inflates the layout, which
 * then runs bind, or passes an already inflated view straight to bind. Both routes end in the
 * private constructor, so an instance exists only when every child was found.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvMenuContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactDescription;

  private TvMenuContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
      @NonNull TextView contactDescription) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactDescription = contactDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without adding the view; the add
    // happens next, only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tv_menu_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuContactBinding bind(@NonNull View rootView) {
    // Binds each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactDescription;
      TextView contactDescription = rootView.findViewById(id);
      if (contactDescription == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TvMenuContactBinding((LinearLayout) rootView, contact, contactDescription);
    }
    // id still holds the last id tried, so a view with contact but no contactDescription yields a
    // message ending in the package:id/contactDescription name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
