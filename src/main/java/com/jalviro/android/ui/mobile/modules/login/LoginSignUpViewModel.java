/*
 * Backs the login screen: the form fields are observables bound to the layout, signInView chooses
 * between the sign-in and sign-up forms, and submit validates the chosen form before calling the
 * matching services request. Both requests show a progress dialog. On success they open
 * MainActivity through startWithCleanStack; on failure they hide the dialog and show the API error
 * text. Subscriptions are collected in mCompositeDisposable.
 */
package com.jalviro.android.ui.mobile.modules.login;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalviro.android.R;
import com.jalviro.android.model.User;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.home.MainActivity;
import com.jalviro.android.utils.AppUtils;

import io.reactivex.observers.DisposableObserver;

public class LoginSignUpViewModel extends BaseViewModel {

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> confirmPassword = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * True shows the sign-in form, so the screen starts there; bottomBtnClicked and the activity's
     * back handling flip it.
     */
    public final ObservableBoolean signInView = new ObservableBoolean(true);

    /**
     * A validation failure never reaches the network; it only shows an error message for that
     * form.
     */
    public void submit() {
        if (signInView.get()) {
            if (validateSignIn()) {
                signIn();
            } else {
                showError(getString(R.string.error_sign_in_validation));
            }
        } else {
            if (validateSignUp()) {
                signUp();
            } else {
                showError(getString(R.string.error_signup_in_validation));
            }
        }
    }

    private void signUp() {
        showProgressDialog();
        mCompositeDisposable.add(
                services.register(name.get(), email.get(), password.get())
                        .subscribeWith(new DisposableObserver<User>() {
                            @Override
                            public void onNext(User user) {
                                hideProgressDialog();
                                startWithCleanStack(context -> new Intent(context, MainActivity.class));

                            }

                            @Override
                            public void onError(Throwable e) {
                                hideProgressDialog();
                                showError(AppUtils.getApiErrorMsg(e));
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    private void signIn() {
        showProgressDialog();
        mCompositeDisposable.add(
                services.login(email.get(), password.get())
                        .subscribeWith(new DisposableObserver<User>() {
                            @Override
                            public void onNext(User user) {
                                hideProgressDialog();
                                startWithCleanStack(context -> new Intent(context, MainActivity.class));
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideProgressDialog();
                                // On error the progress dialog is hidden before the message is
                                // shown, as in signUp.
                                showError(AppUtils.getApiErrorMsg(e));
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    public void bottomBtnClicked() {
        signInView.set(!signInView.get());
    }


    private boolean validateSignIn() {
        // Sign-in checks the email format, while sign-up below only requires a non-empty email.
        if (!AppUtils.isValidEmail(email.get())) {
            return false;
        }
        if (TextUtils.isEmpty(password.get())) {
            return false;
        }
        return true;
    }

    private boolean validateSignUp() {
        if (TextUtils.isEmpty(name.get())) {
            return false;
        }
        if (TextUtils.isEmpty(email.get())) {
            return false;
        }
        if (TextUtils.isEmpty(password.get())) {
            return false;
        }
        // password is non-null here because TextUtils.isEmpty returns true for null, so equals
        // cannot throw; a null confirmPassword fails, e.g. "abc" against "abc" passes but "abc"
        // against null does not.
        if (!password.get().equals(confirmPassword.get())) {
            return false;
        }
        return true;
    }
}
