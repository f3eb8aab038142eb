/*
 * Supplies BillingService by calling NetworkModule.provideBillingService on each get; a null
 * result is rejected with a NullPointerException carrying the fixed message.
 */
package com.jalviro.android.di;

import com.jalviro.android.services.BillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBillingServiceFactory
    implements Factory<BillingService> {
  private final NetworkModule module;

  public NetworkModule_ProvideBillingServiceFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BillingService get() {
    return Preconditions.checkNotNull(
        module.provideBillingService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingService> create(NetworkModule module) {
    return new NetworkModule_ProvideBillingServiceFactory(module);
  }

  /**
   * Calls the module directly and skips the null check, so a null from provideBillingService is
   * returned as is.
   */
  public static BillingService proxyProvideBillingService(NetworkModule instance) {
    return instance.provideBillingService();
  }
}
