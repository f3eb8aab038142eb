/*
 * Holds the home screen's dialog-driven actions: each one builds a yes/no DialogModel and pushes
 * it to showDialog, acting only when the listener reports that the dialog was not canceled.
 */
package com.jalviro.android.ui.mobile.modules.home;

import android.content.Intent;

import com.jalviro.android.R;
import com.jalviro.android.model.DialogModel;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.login.LoginSignUpActivity;

public class MainViewModel extends BaseViewModel {
    public void userLogout() {
        showDialog.onNext(
                new DialogModel()
                        .setMessage(getString(R.string.logout_alert))
                        .setOkButton(getString(R.string.yes))
                        .setCancelBtn(getString(R.string.no))
                        .setDlgListener(canceled -> {
                            // A canceled dialog leaves the session as it is; only a confirmed one
                            // clears sharedPref and moves to the login screen.
                            if (!canceled) {
                                sharedPref.clear();
                                startWithCleanStack(context -> new Intent(context, LoginSignUpActivity.class));
                            }
                        })
        );
    }

    public void exitAppAlert() {
        showDialog.onNext(
                new DialogModel()
                        .setMessage(getString(R.string.exitAlertText))
                        .setOkButton(getString(R.string.yes))
                        .setCancelBtn(getString(R.string.no))
                        .setDlgListener(canceled -> {
                            if (!canceled) {
                                // Confirming closes the current screen; cancelling leaves it open.
                                finish();
                            }
                        })
        );
    }

    public void init() {
        // Called from MainActivity once the screen is bound; it asks billingService to upload
        // receipts.
        billingService.uploadReceipts();
    }
}
