/*
 * Sets ApiService's injected fields from five providers, either all at once through injectMembers
 * or one at a time through the static inject methods. Each provider is asked with get at injection
 * time, so whether instances are shared depends on how that provider is bound.
 */
package com.jalviro.android.services;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.data.DataManager;
import com.jalviro.android.network.PJApi;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each injected field of ApiService.
 */
public final class ApiService_MembersInjector implements MembersInjector<ApiService> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PJApi> pjApiProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ApiService_MembersInjector(
      Provider<SharedPref> sharedPrefProvider,
      Provider<Context> contextProvider,
      Provider<PJApi> pjApiProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is
    // accepted and fails later, when get is called on it.
    assert sharedPrefProvider != null;
    this.sharedPrefProvider = sharedPrefProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pjApiProvider != null;
    this.pjApiProvider = pjApiProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that forwards the providers to the constructor.
   */
  public static MembersInjector<ApiService> create(
      Provider<SharedPref> sharedPrefProvider,
      Provider<Context> contextProvider,
      Provider<PJApi> pjApiProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ApiService_MembersInjector(
        sharedPrefProvider,
        contextProvider,
        pjApiProvider,
        objectMapperProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(ApiService instance) {
    // Rejects null explicitly, so the failure names its cause instead of appearing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields don't depend on each other; each one gets its own provider's result.
    instance.sharedPref = sharedPrefProvider.get();
    instance.context = contextProvider.get();
    instance.pjApi = pjApiProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only the shared-preferences field, for code that injects fields one at a time.
   */
  public static void injectSharedPref(ApiService instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectContext(ApiService instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPjApi(ApiService instance, Provider<PJApi> pjApiProvider) {
    instance.pjApi = pjApiProvider.get();
  }

  public static void injectObjectMapper(ApiService instance, Provider<ObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }

  public static void injectDataManager(ApiService instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
