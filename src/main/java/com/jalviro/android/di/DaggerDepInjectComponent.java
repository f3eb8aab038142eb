/*
 * Dependency graph behind DepInjectComponent. The Builder supplies AppModule and NetworkModule,
 * using defaults when either is unset. initialize turns the module methods into Providers and
 * builds a members injector per class from them. Each injects overload then fills the injectable
 * members of an object that its caller has already constructed. Providers wrapped in DoubleCheck
 * hand out one shared instance for the component's lifetime, while the others call their module
 * method on every get. Callers must invoke injects on an object before reading its injected
 * members.
 */
package com.jalviro.android.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.app.PJApp_MembersInjector;
import com.jalviro.android.data.DataManager;
import com.jalviro.android.db.DownloadDatabase;
import com.jalviro.android.network.PJApi;
import com.jalviro.android.services.ApiService;
import com.jalviro.android.services.ApiService_MembersInjector;
import com.jalviro.android.services.BillingService;
import com.jalviro.android.services.BillingService_MembersInjector;
import com.jalviro.android.services.DbService;
import com.jalviro.android.services.DbService_MembersInjector;
import com.jalviro.android.services.DeviceUtils;
import com.jalviro.android.services.DeviceUtils_MembersInjector;
import com.jalviro.android.services.DownloadService;
import com.jalviro.android.services.DownloadService_MembersInjector;
import com.jalviro.android.services.ResourceLoader;
import com.jalviro.android.services.ResourceLoader_MembersInjector;
import com.jalviro.android.ui.core.BaseActivity;
import com.jalviro.android.ui.core.BaseActivity_MembersInjector;
import com.jalviro.android.ui.core.BaseViewModel;
import com.jalviro.android.ui.core.BaseViewModel_MembersInjector;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.alessandro.android.iab.BillingProcessor;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerDepInjectComponent implements DepInjectComponent {
  /**
   * Every field is assigned only in initialize. The order of these declarations has no effect;
   * only the order of assignments there matters.
   */
  private Provider<PJApp> provideAppProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private MembersInjector<PJApp> pJAppMembersInjector;

  private Provider<SharedPref> providesSharedPrefProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<DownloadService> provideDownloadServiceProvider;

  private Provider<ResourceLoader> providesResourceLoaderProvider;

  private Provider<DbService> provideDbServiceProvider;

  private Provider<DataManager> providesDataManagerProvider;

  private MembersInjector<BaseViewModel> baseViewModelMembersInjector;

  private Provider<Context> providesAppContextProvider;

  /**
   * Holds the shared HTTP cache, built once from the app object that NetworkModule supplies.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * This provider is unscoped, so each get asks NetworkModule for a new Interceptor.
   */
  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * Unscoped like the interceptor provider, and in this component only the Retrofit factory
   * consumes it.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<PJApi> providePJApiProvider;

  private MembersInjector<ApiService> apiServiceMembersInjector;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<ResourceLoader> resourceLoaderMembersInjector;

  private MembersInjector<DeviceUtils> deviceUtilsMembersInjector;

  private MembersInjector<BillingService> billingServiceMembersInjector;

  private MembersInjector<DownloadService> downloadServiceMembersInjector;

  private Provider<DownloadDatabase> providesDownloadDatabaseProvider;

  private MembersInjector<DbService> dbServiceMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * filled in both modules.
   */
  private DaggerDepInjectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with both modules defaulted.
   */
  public static DepInjectComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each factory and injector receives the provider references as they stand when it is created.
    // A provider must therefore be assigned above every line that passes it on.
    this.provideBillingServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBillingServiceFactory.create(builder.networkModule));

    // PJApp receives only the billing service, the same shared instance that BaseActivity and
    // BaseViewModel get.
    this.pJAppMembersInjector = PJApp_MembersInjector.create(provideBillingServiceProvider);

    this.providesSharedPrefProvider =
        DoubleCheck.provider(AppModule_ProvidesSharedPrefFactory.create(builder.appModule));

    this.provideApiServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(builder.networkModule));

    this.provideDownloadServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDownloadServiceFactory.create(builder.networkModule));

    this.providesResourceLoaderProvider =
        DoubleCheck.provider(AppModule_ProvidesResourceLoaderFactory.create(builder.appModule));

    this.provideDbServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideDbServiceFactory.create(builder.networkModule));

    this.providesDataManagerProvider =
        DoubleCheck.provider(AppModule_ProvidesDataManagerFactory.create(builder.appModule));

    this.providesDeviceUtilsProvider =
        DoubleCheck.provider(AppModule_ProvidesDeviceUtilsFactory.create(builder.appModule));

    // BaseViewModel receives eight providers rather than instances, so each dependency is resolved
    // when the injector runs, not here.
    this.baseViewModelMembersInjector =
        BaseViewModel_MembersInjector.create(
            providesSharedPrefProvider,
            provideApiServiceProvider,
            provideDownloadServiceProvider,
            providesResourceLoaderProvider,
            provideBillingServiceProvider,
            provideDbServiceProvider,
            providesDataManagerProvider,
            providesDeviceUtilsProvider);

    // This provider is unscoped, but AppModule returns the static PJApp.AppContext on every call,
    // so every consumer sees the same Context.
    this.providesAppContextProvider = AppModule_ProvidesAppContextFactory.create(builder.appModule);

    // Assigned here, well after its declaration, but above the cache and interceptor factories
    // that take it.
    this.provideAppProvider =
        DoubleCheck.provider(NetworkModule_ProvideAppFactory.create(builder.networkModule));

    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpCacheFactory.create(
                builder.networkModule, provideAppProvider));

    // The interceptor depends on the app object and the preferences. Without DoubleCheck, each get
    // produces a new interceptor.
    this.provideInterceptorProvider =
        NetworkModule_ProvideInterceptorFactory.create(
            builder.networkModule, provideAppProvider, providesSharedPrefProvider);

    this.provideHttpClientProvider =
        NetworkModule_ProvideHttpClientFactory.create(
            builder.networkModule, provideOkHttpCacheProvider, provideInterceptorProvider);

    this.provideObjectMapperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideObjectMapperFactory.create(builder.networkModule));

    // Retrofit is cached, so its module method runs once per component no matter how many
    // consumers ask for it.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideHttpClientProvider,
                provideObjectMapperProvider,
                providesSharedPrefProvider));

    // The API interface is also cached and built from that single Retrofit, so ApiService and
    // DownloadService share one PJApi.
    this.providePJApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePJApiFactory.create(builder.networkModule, provideRetrofitProvider));

    this.apiServiceMembersInjector =
        ApiService_MembersInjector.create(
            providesSharedPrefProvider,
            providesAppContextProvider,
            providePJApiProvider,
            provideObjectMapperProvider,
            providesDataManagerProvider);

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            providesSharedPrefProvider, provideBillingServiceProvider, providesDeviceUtilsProvider);

    this.resourceLoaderMembersInjector =
        ResourceLoader_MembersInjector.create(providesSharedPrefProvider);

    this.deviceUtilsMembersInjector =
        DeviceUtils_MembersInjector.create(providesAppContextProvider);

    this.billingServiceMembersInjector =
        BillingService_MembersInjector.create(
            providesAppContextProvider, provideApiServiceProvider, providesSharedPrefProvider);

    this.downloadServiceMembersInjector =
        DownloadService_MembersInjector.create(
            providesSharedPrefProvider,
            providesAppContextProvider,
            providePJApiProvider,
            provideObjectMapperProvider,
            provideDbServiceProvider,
            provideApiServiceProvider);

    // Only DbService's injector consumes this provider, so assigning it just above that injector
    // satisfies the ordering rule.
    this.providesDownloadDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvidesDownloadDatabaseFactory.create(builder.appModule));

    this.dbServiceMembersInjector =
        DbService_MembersInjector.create(providesDownloadDatabaseProvider);
  }

  @Override
  public void injects(PJApp app) {
    pJAppMembersInjector.injectMembers(app);
  }

  @Override
  public void injects(BaseViewModel baseViewModel) {
    // Calling this twice re-injects the same instances, since all eight providers it uses are
    // wrapped in DoubleCheck.
    baseViewModelMembersInjector.injectMembers(baseViewModel);
  }

  @Override
  public void injects(ApiService apiService) {
    // ApiService gets its Context from the unscoped provider and shared instances for everything
    // else.
    apiServiceMembersInjector.injectMembers(apiService);
  }

  @Override
  public void injects(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void injects(ResourceLoader resourceLoader) {
    resourceLoaderMembersInjector.injectMembers(resourceLoader);
  }

  @Override
  public void injects(DeviceUtils deviceUtils) {
    deviceUtilsMembersInjector.injectMembers(deviceUtils);
  }

  @Override
  public void injects(BillingProcessor billingProcessor) {
    // BillingProcessor has nothing to inject here, so the object is handed to a no-op injector and
    // left unchanged.
    MembersInjectors.<BillingProcessor>noOp().injectMembers(billingProcessor);
  }

  @Override
  public void injects(BillingService billingService) {
    billingServiceMembersInjector.injectMembers(billingService);
  }

  @Override
  public void injects(DownloadService downloadService) {
    downloadServiceMembersInjector.injectMembers(downloadService);
  }

  @Override
  public void injects(DbService dbService) {
    // DbService receives the cached DownloadDatabase. If no earlier injection has asked for it,
    // this call runs Room's builder.
    dbServiceMembersInjector.injectMembers(dbService);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * Any module left unset gets a new default instance, so initialize never sees a null module.
     */
    public DepInjectComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerDepInjectComponent(this);
    }

    /**
     * Rejects null with a NullPointerException. A module supplied here replaces the default that
     * build would otherwise create.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
