/*
 * Builds and shows light-themed MaterialDialog alerts with black text and one or two buttons.
 * Every overload funnels into the seven-argument show, which fills in defaults and reports the
 * pressed button through IAlertDlgListener: false for the positive button and true for the
 * negative one.
 */
package com.jalviro.android.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.jalviro.android.R;
import com.jalviro.android.model.DialogModel;

public class JAlertDialog {
    public static int POSITIVE = 0;
    public static int POSITIVE_NEG = 1;

    public static MaterialDialog showOkDialog(Context context, String title, String message, IAlertDlgListener dlgListener) {
        return show(context, title, message, "", "", POSITIVE, dlgListener);
    }

    public static MaterialDialog show(Context context, String title, String message, String ok, String cancel, int type, IAlertDlgListener dlgListener) {
        // A null or empty label falls back to OK, which lets showOkDialog pass an empty string.
        if (TextUtils.isEmpty(ok)) {
            ok = "OK";
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .titleColorRes(R.color.black)
                .content(message)
                .contentColorRes(R.color.black)
                .positiveText(ok)
                .positiveColorRes(R.color.black)
                .onPositive((dialog, which) -> {
                    // The listener is optional and is checked at click time.
                    if (dlgListener != null) {
                        dlgListener.onAlertFinished(false);
                    }
                });

        // An empty title leaves the dialog without one, which the title-less showOkDialog
        // overloads rely on.
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }

        // Any other type, POSITIVE included, gives a single-button dialog, and cancel is then
        // ignored.
        if (type == POSITIVE_NEG) {
            builder.negativeText(cancel)
                .negativeColorRes(R.color.black)
                .onNegative((dialog, which) -> {
                    if (dlgListener != null) {
                        dlgListener.onAlertFinished(true);
                    }
                });
        }
        return builder.show();
    }

    public static MaterialDialog showOkDialog(Context context, String title, String message) {
        return showOkDialog(context, title, message, null);
    }

    public static MaterialDialog showOkDialog(Context context, String message) {
        return showOkDialog(context, "", message, null);
    }

    public static MaterialDialog showOkDialog(Context context, String message, IAlertDlgListener dlgListener) {
        return showOkDialog(context, "", message, dlgListener);
    }

    /**
     * Unpacks the model into the full show call; the created dialog is not returned to the caller.
     */
    public static void show(Activity context, DialogModel dialogModel) {
        JAlertDialog.show(context, dialogModel.getTitle(), dialogModel.getMessage(), dialogModel.getOkBtn(), dialogModel.getCancelBtn(), dialogModel.getType(), dialogModel.getDlgListener());
    }
}
