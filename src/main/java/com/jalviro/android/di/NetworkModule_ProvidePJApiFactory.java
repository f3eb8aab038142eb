/*
 * Creates the PJApi network interface from a Retrofit instance obtained on each get, delegating
 * construction to NetworkModule.providePJApi and rejecting a null result with
 * NullPointerException.
 */
package com.jalviro.android.di;

import com.jalviro.android.network.PJApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePJApiFactory implements Factory<PJApi> {
  private final NetworkModule module;
  /**
   * Retrofit is resolved only when get runs, so whatever builds it runs then rather than at
   * factory construction.
   */
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePJApiFactory(
      NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PJApi get() {
    return Preconditions.checkNotNull(
        module.providePJApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PJApi> create(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePJApiFactory(module, retrofitProvider);
  }

  /**
   * Skips the null check that get applies, returning whatever providePJApi gives back.
   */
  public static PJApi proxyProvidePJApi(NetworkModule instance, Retrofit retrofit) {
    return instance.providePJApi(retrofit);
  }
}
