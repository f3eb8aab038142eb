/*
 * Produces the OkHttp Interceptor by fetching the PJApp and SharedPref from their providers and
 * passing them to NetworkModule.provideInterceptor on each get, rejecting a null result with
 * NullPointerException.
 */
package com.jalviro.android.di;

import com.jalviro.android.app.PJApp;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkModule module;
  /**
   * Both dependencies stay behind providers until get, so constructing this factory never touches
   * the application or the preferences.
   */
  private final javax.inject.Provider<PJApp> appProvider;
  private final javax.inject.Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideInterceptorFactory(
      NetworkModule module,
      javax.inject.Provider<PJApp> appProvider,
      javax.inject.Provider<SharedPref> sharedPrefProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert sharedPrefProvider != null;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are evaluated first, so if sharedPrefProvider.get throws, provideInterceptor is
    // never called; if the module returns null, checkNotNull throws with the fixed message.
    return Preconditions.checkNotNull(
        module.provideInterceptor(appProvider.get(), sharedPrefProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      NetworkModule module,
      javax.inject.Provider<PJApp> appProvider,
      javax.inject.Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideInterceptorFactory(module, appProvider, sharedPrefProvider);
  }

  /**
   * Direct call with ready-made arguments and no null check on the returned interceptor.
   */
  public static Interceptor proxyProvideInterceptor(NetworkModule instance, PJApp app, SharedPref sharedPref) {
    return instance.provideInterceptor(app, sharedPref);
  }
}
