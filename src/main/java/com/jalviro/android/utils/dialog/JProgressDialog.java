/*
 * Keeps at most one non-cancelable, indeterminate progress dialog in a static field shared by all
 * callers; hideProgressDialog closes it from anywhere.
 */
package com.jalviro.android.utils.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.jalviro.android.R;

public class JProgressDialog {
    private static MaterialDialog dialog;

    public static MaterialDialog showProgressDialog(Context context, String message) {
        // Any tracked dialog is closed first, so a second show replaces the first instead of
        // stacking.
        hideProgressDialog();
        dialog = new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .widgetColorRes(R.color.themeColor)
                .titleColorRes(R.color.black)
                .contentColorRes(R.color.black)
                .content(message)
                .cancelable(false)
                .progress(true, 0)
                .show();

        return dialog;
    }

    public static void hideProgressDialog() {
        // The reference is cleared even when the dialog was already dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialog = null;
    }
}
