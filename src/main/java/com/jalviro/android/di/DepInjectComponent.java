/*
 * Declares the singleton-scoped object graph built from AppModule and NetworkModule, and the entry
 * points through which services, the application, base UI classes and the billing processor
 * receive their @Inject members.
 */
package com.jalviro.android.di;

import com.jalviro.android.app.PJApp;
import com.jalviro.android.services.ApiService;
import com.jalviro.android.services.BillingService;
import com.jalviro.android.services.DbService;
import com.jalviro.android.services.DeviceUtils;
import com.jalviro.android.services.DownloadService;
import com.jalviro.android.services.ResourceLoader;
import com.jalviro.android.ui.core.BaseActivity;
import com.jalviro.android.ui.core.BaseViewModel;

import dagger.Component;

import javax.inject.Singleton;

import jp.alessandro.android.iab.BillingProcessor;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface DepInjectComponent {

	// Overloads are picked by static type, so a subclass passed as BaseActivity or BaseViewModel
	// gets only members declared on that base type and above.
	void injects(ResourceLoader object);

	void injects(DeviceUtils object);

	void injects(ApiService object);

	void injects(BillingService object);

	void injects(PJApp object);

	void injects(BaseActivity object);

	void injects(BaseViewModel object);

	void injects(BillingProcessor object);

	void injects(DownloadService object);

	void injects(DbService object);

}
