/*
 * Wraps the lb_row_header layout, a RelativeLayout root with one required RowHeaderView child, in
 * typed fields. Inflating goes through bind, which finds the row_header child or throws a
 * NullPointerException naming that ID.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.RowHeaderView;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class LbRowHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RowHeaderView rowHeader;

  private LbRowHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RowHeaderView rowHeader) {
    this.rootView = rootView;
    this.rowHeader = rowHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays unattached. It is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lb_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbRowHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RowHeaderView rowHeader = rootView.findViewById(R.id.row_header);
      if (rowHeader == null) {
        id = R.id.row_header;
        break missingId;
      }
      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new LbRowHeaderBinding((RelativeLayout) rootView, rowHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
