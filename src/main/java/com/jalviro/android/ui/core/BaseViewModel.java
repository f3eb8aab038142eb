package com.jalviro.android.ui.core;

import android.databinding.ObservableField;
import android.support.annotation.StringRes;

import com.jalviro.android.app.PJApp;
import com.jalviro.android.data.DataManager;
import com.jalviro.android.model.DialogModel;
import com.jalviro.android.navigation.Navigation;
import com.jalviro.android.navigation.Navigator;
import com.jalviro.android.navigation.Route;
import com.jalviro.android.services.ApiService;
import com.jalviro.android.services.BillingService;
import com.jalviro.android.services.DbService;
import com.jalviro.android.services.DeviceUtils;
import com.jalviro.android.services.DownloadService;
import com.jalviro.android.services.ResourceLoader;
import com.jalviro.android.utils.preference.SharedPref;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Base of every view model: the injected services, and the events its screen runs (navigation,
 * dialogs, errors, progress, subscription check).
 */
public class BaseViewModel {

    // Set by BaseViewModel_MembersInjector, in this order.
    @Inject
    public SharedPref sharedPref;

    @Inject
    public ApiService services;

    @Inject
    public DownloadService downloadService;

    @Inject
    public ResourceLoader resourceLoader;

    @Inject
    public BillingService billingService;

    @Inject
    public DbService dbService;

    @Inject
    public DataManager dataManager;

    @Inject
    public DeviceUtils deviceUtils;

    public final PublishSubject<Navigation> navigation = PublishSubject.create();
    public final PublishSubject<DialogModel> showDialog = PublishSubject.create();
    public final PublishSubject<String> error = PublishSubject.create();
    public final PublishSubject<Boolean> checkSubscription = PublishSubject.create();
    /**
     * True shows the progress dialog, false hides it.
     */
    public final PublishSubject<Boolean> showProgress = PublishSubject.create();
    public final ObservableField<String> toolBarTitle = new ObservableField<>();

    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel() {
        PJApp.getComponent().injects(this);
    }

    public String getString(@StringRes int resId) {
        return resourceLoader.getText(resId);
    }

    public void showError(String message) {
        error.onNext(message);
    }

    public void showProgressDialog() {
        showProgress.onNext(true);
    }

    public void hideProgressDialog() {
        showProgress.onNext(false);
    }

    public void start(Route route) {
        navigation.onNext(Navigator.start(route));
    }

    public void startWithCleanStack(Route route) {
        navigation.onNext(Navigator.startWithCleanStack(route));
    }

    public void finish() {
        navigation.onNext(Navigator.end());
    }
}
