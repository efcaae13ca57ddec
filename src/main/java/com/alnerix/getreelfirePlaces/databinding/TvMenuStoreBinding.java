/*
 * Wraps the tv_menu_store layout, a LinearLayout root holding two TextViews, an ImageView and a
 * RecyclerView. Inflate makes the view and passes it to bind, which requires all four children in
 * order and then builds the binding.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvMenuStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genDescription;

  @NonNull
  public final TextView pageDesc;

  @NonNull
  public final ImageView qenQrImage;

  /**
   * storeListing is bound as a bare RecyclerView; bind sets no adapter or layout manager, so those
   * must be set on it before it can show items.
   */
  @NonNull
  public final RecyclerView storeListing;

  private TvMenuStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView genDescription,
      @NonNull TextView pageDesc, @NonNull ImageView qenQrImage,
      @NonNull RecyclerView storeListing) {
    this.rootView = rootView;
    this.genDescription = genDescription;
    this.pageDesc = pageDesc;
    this.qenQrImage = qenQrImage;
    this.storeListing = storeListing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMenuStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMenuStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.tv_menu_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMenuStoreBinding bind(@NonNull View rootView) {
    // Binds each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.genDescription;
      TextView genDescription = rootView.findViewById(id);
      if (genDescription == null) {
        break missingId;
      }

      id = R.id.pageDesc;
      TextView pageDesc = rootView.findViewById(id);
      if (pageDesc == null) {
        break missingId;
      }

      // The id is spelled qenQrImage in both the field and R.id, so the layout must keep that
      // exact id for the lookup to succeed.
      id = R.id.qenQrImage;
      ImageView qenQrImage = rootView.findViewById(id);
      if (qenQrImage == null) {
        break missingId;
      }

      id = R.id.storeListing;
      RecyclerView storeListing = rootView.findViewById(id);
      if (storeListing == null) {
        break missingId;
      }

      return new TvMenuStoreBinding((LinearLayout) rootView, genDescription, pageDesc, qenQrImage,
          storeListing);
    }
    // A layout missing only storeListing passes the first three checks, leaves id at
    // R.id.storeListing, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
