/*
 * Starts the app: it records itself in AppContext, initialises PRDownloader, builds the dependency
 * component and injects billingService into this instance. The component is a static field, so
 * getComponent returns null until onCreate has run.
 */
package com.jalviro.android.app;

import android.app.Application;
import android.content.Context;

import com.downloader.PRDownloader;
import com.jalviro.android.di.DaggerDepInjectComponent;
import com.jalviro.android.di.DepInjectComponent;
import com.jalviro.android.services.BillingService;

import javax.inject.Inject;

public class PJApp extends Application {

    /**
     * The application itself; set before the component is built, since the modules read it.
     */
    public static Context AppContext;

    private static DepInjectComponent component;

    @Inject
    BillingService billingService;

    public static DepInjectComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext = this;
        PRDownloader.initialize(this);
        component = DaggerDepInjectComponent.create();
        component.injects(this);
    }
}
