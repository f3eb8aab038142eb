package com.jalviro.android.utils.dialog;

/**
 * Reports which button closed an alert dialog.
 */
public interface IAlertDlgListener {
    // False for positive, true for negative
    void onAlertFinished(boolean canceled);
}
