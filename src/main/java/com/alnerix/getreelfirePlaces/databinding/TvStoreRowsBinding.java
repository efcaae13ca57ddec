/*
 * Holds typed references to the tv_store_rows layout: its root LinearLayout, exposed twice as the
 * root and as rows, and the RecyclerView found inside it. inflate builds the tree and passes it to
 * bind, which throws if the RecyclerView is absent.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvStoreRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rows;

  @NonNull
  public final RecyclerView storeRowItems;

  private TvStoreRowsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rows,
      @NonNull RecyclerView storeRowItems) {
    this.rootView = rootView;
    this.rows = rows;
    this.storeRowItems = storeRowItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvStoreRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvStoreRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_store_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvStoreRowsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is set. A wrong root type throws ClassCastException, while
      // the only break below comes after id is assigned.
      LinearLayout rows = (LinearLayout) rootView;

      id = R.id.storeRowItems;
      RecyclerView storeRowItems = rootView.findViewById(id);
      if (storeRowItems == null) {
        break missingId;
      }

      return new TvStoreRowsBinding((LinearLayout) rootView, rows, storeRowItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
