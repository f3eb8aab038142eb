/*
 * Chooses the first screen at launch. init first clears unfinished downloads. A user with no saved
 * token goes to sign-in; otherwise the category list is requested and the main screen opens when
 * the request ends. Both routes start with a clean back stack.
 */
package com.jalviro.android.ui.mobile.modules.splash;

import android.content.Intent;
import android.text.TextUtils;

import com.jalviro.android.model.Category;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.mobile.modules.home.MainActivity;
import com.jalviro.android.ui.mobile.modules.login.LoginSignUpActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Start: sign-in without a saved session, else the main screen once the catalogue is loaded.
 */
public class SplashViewModel extends BaseViewModel {

    public void init() {
        downloadService.clearUnFinishedDownloads();
        // SharedPref.getString returns null for an unset key, and isEmpty treats null as empty, so
        // a first launch goes straight to sign-in.
        if (TextUtils.isEmpty(sharedPref.getString("token"))) {
            startWithCleanStack(context -> new Intent(context, LoginSignUpActivity.class));
            return;
        }
        mCompositeDisposable.add(services.listCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> categories) {
                        // The categories are not used here; the request only delays the main
                        // screen until it has answered.
                        openMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The catalogue can still be pulled to refresh there.
                        openMain();
                    }
                }));
    }

    /**
     * Clearing the stack means that Back from the main screen does not return to the splash.
     */
    private void openMain() {
        startWithCleanStack(context -> new Intent(context, MainActivity.class));
    }
}
