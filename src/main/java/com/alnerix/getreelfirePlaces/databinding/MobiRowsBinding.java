/*
 * Binds the mobi_rows layout, a LinearLayout root holding a title TextView and a RecyclerView of
 * items. inflate creates the layout and, when asked, adds it to a parent, then defers to bind.
 * bind looks up the two children by id and throws naming the first one that is absent.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class MobiRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rowItems;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final LinearLayout rows;

  private MobiRowsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rowItems,
      @NonNull TextView rowTitle, @NonNull LinearLayout rows) {
    this.rootView = rootView;
    this.rowItems = rowItems;
    this.rowTitle = rowTitle;
    this.rows = rows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobiRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobiRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and done by addView below, so bind receives the layout's own
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mobi_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rowItems first, then rowTitle. If both are absent, only rowItems is named in the
   * exception. rootView must be a LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static MobiRowsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rowItems;
      RecyclerView rowItems = rootView.findViewById(id);
      if (rowItems == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = rootView.findViewById(id);
      if (rowTitle == null) {
        break missingId;
      }

      // rows is the root itself rather than a child found by id, so it needs no null check.
      LinearLayout rows = (LinearLayout) rootView;

      return new MobiRowsBinding((LinearLayout) rootView, rowItems, rowTitle, rows);
    }
    // id still holds whichever of the two ids was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
