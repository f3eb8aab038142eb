/*
 * Adapts NetworkModule.provideApiService to Dagger's Factory. get() calls the module and throws a
 * NullPointerException with the message below if it returns null. create() wraps a module, and the
 * static proxy calls the module method with no null check.
 */
package com.jalviro.android.di;

import com.jalviro.android.services.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ApiService; each get() builds a new one, and the component's DoubleCheck keeps one.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(NetworkModule module) {
    return new NetworkModule_ProvideApiServiceFactory(module);
  }

  /**
   * Returns whatever the module gives, null included.
   */
  public static ApiService proxyProvideApiService(NetworkModule instance) {
    return instance.provideApiService();
  }
}
