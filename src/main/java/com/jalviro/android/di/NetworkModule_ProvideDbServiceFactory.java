/*
 * Supplies DbService by calling NetworkModule.provideDbService each time get runs, with a null
 * result rejected by Preconditions.checkNotNull.
 */
package com.jalviro.android.di;

import com.jalviro.android.services.DbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideDbServiceFactory
    implements Factory<DbService> {
  private final NetworkModule module;

  public NetworkModule_ProvideDbServiceFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DbService get() {
    return Preconditions.checkNotNull(
        module.provideDbService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing here caches the service: repeated get calls on one factory call provideDbService
   * again.
   */
  public static Factory<DbService> create(NetworkModule module) {
    return new NetworkModule_ProvideDbServiceFactory(module);
  }

  public static DbService proxyProvideDbService(NetworkModule instance) {
    return instance.provideDbService();
  }
}
