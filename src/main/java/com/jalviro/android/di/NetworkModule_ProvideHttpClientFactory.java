/*
 * Builds the OkHttpClient by pulling a Cache and an Interceptor from their providers and handing
 * both to NetworkModule.provideHttpClient. Each get resolves both providers anew before calling
 * the module, and a null client is rejected with NullPointerException.
 */
package com.jalviro.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  /**
   * Providers are held rather than instances, so the cache and interceptor are resolved at get
   * time, not when the factory is constructed.
   */
  private final javax.inject.Provider<Cache> cacheProvider;
  private final javax.inject.Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<Interceptor> interceptorProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved before the interceptor by left-to-right argument evaluation; if either
    // provider throws, provideHttpClient never runs.
    return Preconditions.checkNotNull(
        module.provideHttpClient(cacheProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(NetworkModule instance, Cache cache, Interceptor interceptor) {
    return instance.provideHttpClient(cache, interceptor);
  }
}
