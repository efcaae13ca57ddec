/*
 * Wraps the shared_dialog_video_stream_error layout, a RelativeLayout root with two buttons, a
 * line view and a message container, as typed fields. inflate builds the view tree and hands it to
 * bind. bind resolves the four children by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class SharedDialogVideoStreamErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout msg;

  private SharedDialogVideoStreamErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull View line,
      @NonNull LinearLayout msg) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.line = line;
    this.msg = msg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedDialogVideoStreamErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedDialogVideoStreamErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent to get its layout params, but the inflater never
    // attaches it, so root is the new view and not parent. The manual addView below is the only
    // attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.shared_dialog_video_stream_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedDialogVideoStreamErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_no;
      // findViewById searches rootView and its descendants. If the view with this id is not a
      // Button, the assignment throws ClassCastException instead of breaking out.
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a RelativeLayout, and getRoot later returns this
      // same object.
      return new SharedDialogVideoStreamErrorBinding((RelativeLayout) rootView, btnNo, btnYes,
          line, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
