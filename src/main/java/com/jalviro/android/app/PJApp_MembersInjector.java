/*
 * Sets PJApp's billingService field from a Provider, calling get() once each time members are
 * injected.
 */
package com.jalviro.android.app;

import com.jalviro.android.services.BillingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PJApp_MembersInjector implements MembersInjector<PJApp> {
  private final Provider<BillingService> billingServiceProvider;

  public PJApp_MembersInjector(Provider<BillingService> billingServiceProvider) {
    assert billingServiceProvider != null;
    this.billingServiceProvider = billingServiceProvider;
  }

  public static MembersInjector<PJApp> create(Provider<BillingService> billingServiceProvider) {
    return new PJApp_MembersInjector(billingServiceProvider);
  }

  @Override
  public void injectMembers(PJApp instance) {
    // A null instance is rejected with NullPointerException before the provider is asked for a
    // BillingService.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.billingService = billingServiceProvider.get();
  }

  /**
   * Static variant that does not check the instance for null, so a null instance fails only when
   * its field is assigned.
   */
  public static void injectBillingService(
      PJApp instance, Provider<BillingService> billingServiceProvider) {
    instance.billingService = billingServiceProvider.get();
  }
}
