/*
 * Assigns DownloadService's six injected fields from Providers. The constructor stores the
 * providers after asserting that each is non-null, and create is a static factory for that same
 * constructor. injectMembers rejects a null instance, then calls get() once on each provider in
 * field order, so a provider that builds new objects gives each DownloadService its own DbService
 * or ApiService. The static inject helpers each set one field.
 */
package com.jalviro.android.services;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.network.PJApi;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<SharedPref> sharedPrefProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PJApi> pjApiProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<DbService> dbServiceProvider;
  private final Provider<ApiService> apiServiceProvider;

  public DownloadService_MembersInjector(Provider<SharedPref> sharedPrefProvider, Provider<Context> contextProvider, Provider<PJApi> pjApiProvider, Provider<ObjectMapper> objectMapperProvider, Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {  
    // The asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get() is called.
    assert sharedPrefProvider != null;
    this.sharedPrefProvider = sharedPrefProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pjApiProvider != null;
    this.pjApiProvider = pjApiProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert dbServiceProvider != null;
    this.dbServiceProvider = dbServiceProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DownloadService> create(Provider<SharedPref> sharedPrefProvider, Provider<Context> contextProvider, Provider<PJApi> pjApiProvider, Provider<ObjectMapper> objectMapperProvider, Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
      return new DownloadService_MembersInjector(sharedPrefProvider, contextProvider, pjApiProvider, objectMapperProvider, dbServiceProvider, apiServiceProvider);
  }



  @Override
  public void injectMembers(DownloadService instance) {
    // Only injectMembers checks for null; the static helpers below fail at the field write if
    // given a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // Every field is assigned before the instance is used, because DownloadService's constructor
    // runs init only after this injection returns.
    instance.sharedPref = sharedPrefProvider.get();
    instance.context = contextProvider.get();
    instance.pjApi = pjApiProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.dbService = dbServiceProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Each static helper sets one field from a single get() call and leaves the other fields
   * untouched.
   */
  public static void injectSharedPref(DownloadService instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectContext(DownloadService instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPjApi(DownloadService instance, Provider<PJApi> pjApiProvider) {
    instance.pjApi = pjApiProvider.get();
  }

  public static void injectObjectMapper(DownloadService instance, Provider<ObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }

  public static void injectDbService(DownloadService instance, Provider<DbService> dbServiceProvider) {
    instance.dbService = dbServiceProvider.get();
  }

  public static void injectApiService(DownloadService instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

}
