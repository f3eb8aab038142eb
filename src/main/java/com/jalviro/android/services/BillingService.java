/*
 * Runs in-app subscription purchases through the billing library and sends each purchase token to
 * the backend via ApiService. startPurchase opens the purchase flow. activityCallback must receive
 * the activity results so the processor can report the outcome to the purchase handler.
 * uploadReceipts re-sends all owned subscriptions. showProgress signals when an upload starts and
 * ends, and subscriptionSuccess reports each purchase outcome to whoever last called
 * subscribeSubsStatus.
 */
package com.jalviro.android.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalviro.android.app.PJApp;
import com.jalviro.android.ui.core.BaseActivity;
import com.jalviro.android.utils.preference.SharedPref;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import jp.alessandro.android.iab.BillingApi;
import jp.alessandro.android.iab.BillingContext;
import jp.alessandro.android.iab.BillingException;
import jp.alessandro.android.iab.BillingProcessor;
import jp.alessandro.android.iab.Purchase;
import jp.alessandro.android.iab.PurchaseType;
import jp.alessandro.android.iab.Purchases;
import jp.alessandro.android.iab.handler.PurchaseHandler;
import jp.alessandro.android.iab.handler.PurchasesHandler;
import jp.alessandro.android.iab.handler.StartActivityHandler;
import jp.alessandro.android.iab.logger.SystemLogger;

public class BillingService {

    /**
     * Request code for the purchase screen; results with this code must be passed to
     * activityCallback.
     */
    public static final int REQUEST_PURCHASE = 201;

    private BillingProcessor mBillingProcessor;

    @Inject
    Context appContext;

    @Inject
    ApiService apiService;

    @Inject
    SharedPref sharedPref;

    BillingContext billingContext;

    /**
     * Emits true when a receipt upload starts and false when it ends, whether it succeeded or not.
     */
    public final PublishSubject<Boolean> showProgress = PublishSubject.create();

    private final PurchasesHandler purchasesHandler = new PurchasesHandler() {

        @Override
        public void onSuccess(Purchases purchases) {
            List<Purchase> list = purchases.getAll();
            showProgress.onNext(true);
            apiService.uploadProducts(list)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            aBoolean -> showProgress.onNext(false),
                            throwable -> showProgress.onNext(false));
        }

        @Override
        public void onError(BillingException error) {
            Log.e("BillingService", "error in in app purchase:" + error.toString());
        }

    };

    /**
     * Replaced by each subscribeSubsStatus call, so earlier subscribers get no further events once
     * a new caller subscribes.
     */
    private PublishSubject<Boolean> subscriptionSuccess = PublishSubject.create();

    private final PurchaseHandler mPurchaseHandler = response -> {
        // A successful purchase is uploaded before success is reported; a failed or cancelled one
        // emits false at once.
        if (response.isSuccess()) {
            Purchase purchase = response.getPurchase();
            uploadPurchase(purchase);
        } else {
            subscriptionSuccess.onNext(false);
        }
    };

    public BillingService() {
        // Injection must come before init, because init reads appContext.
        PJApp.getComponent().injects(this);
        init();
    }

    private void init() {
        BillingContext.Builder builder = new BillingContext.Builder().setContext(appContext)
                .setPublicKeyBase64("")
                .setApiVersion(BillingApi.VERSION_3)
                .setLogger(new SystemLogger());

        billingContext = builder.build();

        mBillingProcessor = new BillingProcessor(builder.build(), mPurchaseHandler);
    }

    public void uploadReceipts() {
        // Results arrive asynchronously in purchasesHandler.
        mBillingProcessor.getPurchases(PurchaseType.SUBSCRIPTION, purchasesHandler);
    }

    public Observable<Boolean> subscribeSubsStatus() {
        subscriptionSuccess = PublishSubject.create();
        return subscriptionSuccess;
    }

    private void subscriptionSuccess() {
        subscriptionSuccess.onNext(true);
    }

    public void startPurchase(BaseActivity activity) {
        // The developer payload joins the stored email and name that were saved at login.
        String payLoad = sharedPref.getString("email") + ", " + sharedPref.getString("name");
        mBillingProcessor.startPurchase(activity,
                REQUEST_PURCHASE, "", PurchaseType.SUBSCRIPTION, payLoad,
                new StartActivityHandler() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(BillingException error) {
                    }
                });

    }

    public boolean activityCallback(int requestCode, int resultCode, Intent intent) {
        // Returns true only when the billing processor handled this result, so the caller can use
        // its own handling otherwise.
        if (mBillingProcessor.onActivityResult(requestCode, resultCode, intent)) {
            return true;
        }
        return false;
    }

    private void uploadPurchase(Purchase purchase) {
        showProgress.onNext(true);
        apiService.uploadReceipt(purchase.getSku(), purchase.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(() -> showProgress.onNext(false))
                .subscribe(aBoolean -> subscriptionSuccess(),
                        throwable -> subscriptionSuccess.onError(throwable));
    }

}
