/*
 * Builds modal, title-less dialogs with a transparent window around a caller's view, and wires
 * buttons so each click dismisses the dialog before running an optional action. show is shared by
 * showOptionMessage and by ErrorDialogs; showOptionMessage fills the yes/no layout, shows it and
 * returns the dialog so the caller can keep a handle on it.
 */
package com.alnerix.getreelfirePlaces.tv.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.alnerix.getreelfirePlaces.databinding.SharedDialogYesNoBinding;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;

public class AlertDialogs {
    // a dialog around the given view (inflated in a parent, so that it keeps its size), closed only by its buttons
    public static Dialog show(Context context, View view) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView; the platform rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, view.getLayoutParams());
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background, so only the view's own shape and corners show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    static void onClick(View button, Dialog dialog, Runnable action) {
        button.setOnClickListener(v -> {
            // Dismissed first, so the action runs with this dialog closed and may open another
            // one.
            dialog.dismiss();
            // A null action only closes the dialog.
            if (action != null) {
                action.run();
            }
        });
    }

    // a message with a yes button and, when noText is given, a no button
    public static Dialog showOptionMessage(Context context, String title, String message, String noText, String yesText,
                                           Runnable onNo, Runnable onYes) {
        SharedDialogYesNoBinding b = SharedDialogYesNoBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        b.dialogTitle.setText(title);
        b.dialogMsg.setText(message);
        b.dialogYes.setText(yesText);
        // GONE takes the no button out of the layout, so the yes button stands alone.
        b.dialogNo.setVisibility(GlobalFuncs.hasValue(noText) ? View.VISIBLE : View.GONE);
        b.dialogNo.setText(noText);
        Dialog dialog = show(context, b.getRoot());
        onClick(b.dialogYes, dialog, onYes);
        onClick(b.dialogNo, dialog, onNo);
        return dialog;
    }
}
