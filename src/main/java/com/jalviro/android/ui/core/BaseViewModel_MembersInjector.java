package com.jalviro.android.ui.core;

import com.jalviro.android.data.DataManager;
import com.jalviro.android.services.ApiService;
import com.jalviro.android.services.BillingService;
import com.jalviro.android.services.DbService;
import com.jalviro.android.services.DeviceUtils;
import com.jalviro.android.services.DownloadService;
import com.jalviro.android.services.ResourceLoader;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ApiService> servicesProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public BaseViewModel_MembersInjector(
      Provider<SharedPref> sharedPrefProvider,
      Provider<ApiService> servicesProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    assert sharedPrefProvider != null;
    this.sharedPrefProvider = sharedPrefProvider;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
    assert downloadServiceProvider != null;
    this.downloadServiceProvider = downloadServiceProvider;
    assert resourceLoaderProvider != null;
    this.resourceLoaderProvider = resourceLoaderProvider;
    assert billingServiceProvider != null;
    this.billingServiceProvider = billingServiceProvider;
    assert dbServiceProvider != null;
    this.dbServiceProvider = dbServiceProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert deviceUtilsProvider != null;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SharedPref> sharedPrefProvider,
      Provider<ApiService> servicesProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new BaseViewModel_MembersInjector(
        sharedPrefProvider,
        servicesProvider,
        downloadServiceProvider,
        resourceLoaderProvider,
        billingServiceProvider,
        dbServiceProvider,
        dataManagerProvider,
        deviceUtilsProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPref = sharedPrefProvider.get();
    instance.services = servicesProvider.get();
    instance.downloadService = downloadServiceProvider.get();
    instance.resourceLoader = resourceLoaderProvider.get();
    instance.billingService = billingServiceProvider.get();
    instance.dbService = dbServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.deviceUtils = deviceUtilsProvider.get();
  }

  public static void injectSharedPref(
      BaseViewModel instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectServices(BaseViewModel instance, Provider<ApiService> servicesProvider) {
    instance.services = servicesProvider.get();
  }

  public static void injectDownloadService(
      BaseViewModel instance, Provider<DownloadService> downloadServiceProvider) {
    instance.downloadService = downloadServiceProvider.get();
  }

  public static void injectResourceLoader(
      BaseViewModel instance, Provider<ResourceLoader> resourceLoaderProvider) {
    instance.resourceLoader = resourceLoaderProvider.get();
  }

  public static void injectBillingService(
      BaseViewModel instance, Provider<BillingService> billingServiceProvider) {
    instance.billingService = billingServiceProvider.get();
  }

  public static void injectDbService(BaseViewModel instance, Provider<DbService> dbServiceProvider) {
    instance.dbService = dbServiceProvider.get();
  }

  public static void injectDataManager(
      BaseViewModel instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDeviceUtils(
      BaseViewModel instance, Provider<DeviceUtils> deviceUtilsProvider) {
    instance.deviceUtils = deviceUtilsProvider.get();
  }
}
