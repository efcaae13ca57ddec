/*
 * Shows error dialogs for network, feed and general failures, each with a fixed default text
 * unless the caller supplies one, plus a stream-error dialog with retry and close actions. Every
 * method inflates its layout on a detached FrameLayout, shows it through AlertDialogs.show and
 * binds buttons through AlertDialogs.onClick, so each button closes the dialog before its Runnable
 * runs. The dialogs can't be cancelled by back or outside taps, so a button is the only way out.
 */
package com.alnerix.getreelfirePlaces.tv.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alnerix.getreelfirePlaces.databinding.SharedDialogVideoStreamErrorBinding;
import com.alnerix.getreelfirePlaces.databinding.SharedlCustomTvDialogBinding;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;

// Error messages with one OK button; message null: the error's own message
public class ErrorDialogs {
    /**
     * One layout serves all four error kinds; only the text differs, and onOk may be null.
     */
    static Dialog showError(Context context, String message, Runnable onOk) {
        SharedlCustomTvDialogBinding b = SharedlCustomTvDialogBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        b.txtDia.setText(message);
        Dialog dialog = AlertDialogs.show(context, b.getRoot());
        AlertDialogs.onClick(b.btnYes, dialog, onOk);
        return dialog;
    }

    static String or(String message, String defaultMessage) {
        // The caller's message is used when GlobalFuncs.hasValue accepts it; otherwise the default
        // text of that error kind.
        return GlobalFuncs.hasValue(message) ? message : defaultMessage;
    }

    public static Dialog noInternetError(Context context, String message, Runnable onOk) {
        return showError(context, or(message, "No internet connection. Please check your network and try again."), onOk);
    }

    public static Dialog invalidFeedError(Context context, String message, Runnable onOk) {
        return showError(context, or(message, "This channel is not available right now."), onOk);
    }

    public static Dialog feedGenError(Context context, String message, Runnable onOk) {
        return showError(context, or(message, "The channel could not be loaded. Please try again later."), onOk);
    }

    public static Dialog genError(Context context, String message, Runnable onOk) {
        return showError(context, or(message, "Something went wrong. Please try again."), onOk);
    }

    // a video that can't be played: try again, or leave it
    public static Dialog streamError(Context context, Runnable onRetry, Runnable onClose) {
        // Its texts come from the layout; only the two actions are set here, yes to retry and no
        // to close.
        SharedDialogVideoStreamErrorBinding b = SharedDialogVideoStreamErrorBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        Dialog dialog = AlertDialogs.show(context, b.getRoot());
        AlertDialogs.onClick(b.btnYes, dialog, onRetry);
        AlertDialogs.onClick(b.btnNo, dialog, onClose);
        return dialog;
    }
}
