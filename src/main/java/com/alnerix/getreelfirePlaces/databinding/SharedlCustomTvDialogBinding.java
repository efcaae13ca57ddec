/*
 * Wraps the sharedl_custom_tv_dialog layout, a RelativeLayout root with one button, a text view, a
 * message container and a line view, as typed fields. inflate builds the tree without letting the
 * inflater attach it and adds it to a parent only on request. bind then resolves each child by id,
 * throwing with the resource name of the first one not found.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class SharedlCustomTvDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout msg;

  @NonNull
  public final TextView txtDia;

  private SharedlCustomTvDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull View line, @NonNull LinearLayout msg, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.line = line;
    this.msg = msg;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedlCustomTvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedlCustomTvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root. Attaching afterwards with addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sharedl_custom_tv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedlCustomTvDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is btn_yes, line, msg, txt_dia, and the error names the earliest missing one.
      // Each lookup is limited to this root's subtree, so ids shared with other layouts do not
      // clash.
      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg;
      LinearLayout msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = rootView.findViewById(id);
      if (txtDia == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and getRoot returns this same view.
      return new SharedlCustomTvDialogBinding((RelativeLayout) rootView, btnYes, line, msg, txtDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
