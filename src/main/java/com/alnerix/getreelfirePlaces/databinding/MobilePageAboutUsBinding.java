/*
 * Binds the mobile_page_about_us layout, whose root is a NestedScrollView holding a background
 * image, a title, a description, a RecyclerView and a footer text. bind resolves each child by ID
 * in field order and stops at the first one absent, throwing a NullPointerException that names it.
 * The root itself also fills aboutUsImageHolder, so that field needs no lookup. inflate only
 * builds the view tree and routes it through bind.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

/**
 * A ViewBinding creates a class to hold a reference for each view within a layout file.
 */
public final class MobilePageAboutUsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView aboutUsBG;

  @NonNull
  public final TextView aboutUsDescription;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final NestedScrollView aboutUsImageHolder;

  @NonNull
  public final TextView aboutUsPageTitle;

  @NonNull
  public final RecyclerView contactRV;

  @NonNull
  public final TextView mobiPageFooterTxt;

  /**
   * Private; every instance comes from bind with all five child views found.
   */
  private MobilePageAboutUsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView aboutUsBG, @NonNull TextView aboutUsDescription,
      @NonNull NestedScrollView aboutUsImageHolder, @NonNull TextView aboutUsPageTitle,
      @NonNull RecyclerView contactRV, @NonNull TextView mobiPageFooterTxt) {
    this.rootView = rootView;
    this.aboutUsBG = aboutUsBG;
    this.aboutUsDescription = aboutUsDescription;
    this.aboutUsImageHolder = aboutUsImageHolder;
    this.aboutUsPageTitle = aboutUsPageTitle;
    this.contactRV = contactRV;
    this.mobiPageFooterTxt = mobiPageFooterTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePageAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilePageAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mobile_page_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilePageAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still naming that view.
    missingId: {
      id = R.id.aboutUsBG;
      ImageView aboutUsBG = rootView.findViewById(id);
      if (aboutUsBG == null) {
        break missingId;
      }

      id = R.id.aboutUsDescription;
      TextView aboutUsDescription = rootView.findViewById(id);
      if (aboutUsDescription == null) {
        break missingId;
      }

      // No ID lookup and no id update happen here. If the root is not a NestedScrollView, this
      // cast throws ClassCastException before any later lookup runs.
      NestedScrollView aboutUsImageHolder = (NestedScrollView) rootView;

      id = R.id.aboutUsPageTitle;
      TextView aboutUsPageTitle = rootView.findViewById(id);
      if (aboutUsPageTitle == null) {
        break missingId;
      }

      id = R.id.contactRV;
      // Found by ID in the root's subtree; its adapter and layout manager are left to the caller.
      RecyclerView contactRV = rootView.findViewById(id);
      if (contactRV == null) {
        break missingId;
      }

      id = R.id.mobiPageFooterTxt;
      TextView mobiPageFooterTxt = rootView.findViewById(id);
      if (mobiPageFooterTxt == null) {
        break missingId;
      }

      return new MobilePageAboutUsBinding((NestedScrollView) rootView, aboutUsBG,
          aboutUsDescription, aboutUsImageHolder, aboutUsPageTitle, contactRV, mobiPageFooterTxt);
    }
    // Example: if aboutUsPageTitle and contactRV are present but mobiPageFooterTxt is absent, id
    // is R.id.mobiPageFooterTxt and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
