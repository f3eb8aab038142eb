/*
 * Adapts NetworkModule.provideOkHttpCache to Dagger's Factory, taking the module and a PJApp
 * provider at construction. get() resolves the PJApp, passes it to the module, and rejects a null
 * Cache. The static proxy takes an already resolved PJApp instead of a provider.
 */
package com.jalviro.android.di;

import com.jalviro.android.app.PJApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

/**
 * Builds the OkHttp Cache from PJApp, which is resolved through its provider on every get().
 */
public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final javax.inject.Provider<PJApp> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(
      NetworkModule module,
      javax.inject.Provider<PJApp> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Each call asks the module again, so every get() creates a new Cache over the same cache
    // directory.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetworkModule module,
      javax.inject.Provider<PJApp> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * No null check here, unlike get().
   */
  public static Cache proxyProvideOkHttpCache(NetworkModule instance, PJApp application) {
    return instance.provideOkHttpCache(application);
  }
}
