package com.jalviro.android.ui.core;

import com.jalviro.android.services.BillingService;
import com.jalviro.android.services.DeviceUtils;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public BaseActivity_MembersInjector(
      Provider<SharedPref> sharedPrefProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    assert sharedPrefProvider != null;
    this.sharedPrefProvider = sharedPrefProvider;
    assert billingServiceProvider != null;
    this.billingServiceProvider = billingServiceProvider;
    assert deviceUtilsProvider != null;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPref> sharedPrefProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new BaseActivity_MembersInjector(
        sharedPrefProvider, billingServiceProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPref = sharedPrefProvider.get();
    instance.billingService = billingServiceProvider.get();
    instance.deviceUtils = deviceUtilsProvider.get();
  }

  public static void injectSharedPref(
      BaseActivity instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectBillingService(
      BaseActivity instance, Provider<BillingService> billingServiceProvider) {
    instance.billingService = billingServiceProvider.get();
  }

  public static void injectDeviceUtils(
      BaseActivity instance, Provider<DeviceUtils> deviceUtilsProvider) {
    instance.deviceUtils = deviceUtilsProvider.get();
  }
}
