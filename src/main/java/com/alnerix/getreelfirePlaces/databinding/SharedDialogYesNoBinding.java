/*
 * Wraps the shared_dialog_yes_no layout as typed fields: a ConstraintLayout root with a header, an
 * icon, a title, a scrollable message, yes and no buttons, an options container, a line and one
 * more image. Callers either inflate a new tree, optionally adding it to a parent, or bind an
 * existing one, and both paths end in bind. bind looks up ten children by id, one after another,
 * and stops at the first absent one by throwing with its resource name, so a returned binding has
 * no null fields. getRoot returns the ConstraintLayout passed to the constructor.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class SharedDialogYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brightData;

  @NonNull
  public final LinearLayout dialogHeader;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final ScrollView dialogMsgScrollView;

  @NonNull
  public final Button dialogNo;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button dialogYes;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout options;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private SharedDialogYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brightData, @NonNull LinearLayout dialogHeader,
      @NonNull ImageView dialogIcon, @NonNull TextView dialogMsg,
      @NonNull ScrollView dialogMsgScrollView, @NonNull Button dialogNo,
      @NonNull TextView dialogTitle, @NonNull Button dialogYes, @NonNull View line,
      @NonNull LinearLayout options) {
    this.rootView = rootView;
    this.brightData = brightData;
    this.dialogHeader = dialogHeader;
    this.dialogIcon = dialogIcon;
    this.dialogMsg = dialogMsg;
    this.dialogMsgScrollView = dialogMsgScrollView;
    this.dialogNo = dialogNo;
    this.dialogTitle = dialogTitle;
    this.dialogYes = dialogYes;
    this.line = line;
    this.options = options;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedDialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is added, so the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedDialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the new root. When attachToParent is
    // true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.shared_dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedDialogYesNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and each one sets id first, so after a break id is the id of the
    // missing view. If both dialogMsg and dialogNo are absent, the message names dialogMsg.
    missingId: {
      id = R.id.brightData;
      ImageView brightData = rootView.findViewById(id);
      if (brightData == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      LinearLayout dialogHeader = rootView.findViewById(id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialogMsg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialogMsgScrollView;
      ScrollView dialogMsgScrollView = rootView.findViewById(id);
      if (dialogMsgScrollView == null) {
        break missingId;
      }

      id = R.id.dialogNo;
      Button dialogNo = rootView.findViewById(id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogYes;
      Button dialogYes = rootView.findViewById(id);
      if (dialogYes == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new SharedDialogYesNoBinding((ConstraintLayout) rootView, brightData, dialogHeader,
          dialogIcon, dialogMsg, dialogMsgScrollView, dialogNo, dialogTitle, dialogYes, line,
          options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
