/*
 * Sets BillingService's three injected fields from providers, either all at once in injectMembers
 * or one at a time through the static methods.
 */
package com.jalviro.android.services;

import android.content.Context;

import com.jalviro.android.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingService_MembersInjector implements MembersInjector<BillingService> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public BillingService_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // Checked only when Java assertions are enabled.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharedPrefProvider != null;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BillingService> create(
      Provider<Context> appContextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new BillingService_MembersInjector(
        appContextProvider, apiServiceProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BillingService instance) {
    // The explicit null check gives a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether instances are shared depends on its
    // binding.
    instance.appContext = appContextProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.sharedPref = sharedPrefProvider.get();
  }

  /**
   * Static single-field setters that mirror injectMembers for code that injects fields one at a
   * time.
   */
  public static void injectAppContext(
      BillingService instance, Provider<Context> appContextProvider) {
    instance.appContext = appContextProvider.get();
  }

  public static void injectApiService(
      BillingService instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectSharedPref(
      BillingService instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }
}
