/*
 * Assembles the Retrofit instance from three provider-supplied inputs, an OkHttpClient, a Jackson
 * ObjectMapper and SharedPref, passed in that order to NetworkModule.provideRetrofit. Each get
 * resolves all three providers anew and then delegates, so nothing is cached in this factory. A
 * null Retrofit from the module is turned into NullPointerException by Preconditions.checkNotNull.
 */
package com.jalviro.android.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  /**
   * Held as providers so the client, mapper and preferences are created only on demand inside get.
   */
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
  private final javax.inject.Provider<ObjectMapper> jacksonMapperProvider;
  private final javax.inject.Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<ObjectMapper> jacksonMapperProvider,
      javax.inject.Provider<SharedPref> sharedPrefProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails later with NullPointerException when get dereferences it.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert jacksonMapperProvider != null;
    this.jacksonMapperProvider = jacksonMapperProvider;
    assert sharedPrefProvider != null;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), jacksonMapperProvider.get(), sharedPrefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<ObjectMapper> jacksonMapperProvider, 
      javax.inject.Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, jacksonMapperProvider, sharedPrefProvider);
  }

  /**
   * Direct call with caller-supplied arguments and no null check on the result.
   */
  public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, ObjectMapper jacksonMapper,
                                              SharedPref sharedPref) {
    return instance.provideRetrofit(okHttpClient, jacksonMapper, sharedPref);
  }
}
