/*
 * Supplies DownloadService through NetworkModule.provideDownloadService, checking for null on each
 * get and throwing NullPointerException with the fixed message if the module returns none.
 */
package com.jalviro.android.di;

import com.jalviro.android.services.DownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideDownloadServiceFactory
    implements Factory<DownloadService> {
  private final NetworkModule module;

  public NetworkModule_ProvideDownloadServiceFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DownloadService get() {
    return Preconditions.checkNotNull(
        module.provideDownloadService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadService> create(NetworkModule module) {
    return new NetworkModule_ProvideDownloadServiceFactory(module);
  }

  /**
   * Calls the module directly without the null check applied in get, so a null result passes
   * through unchanged.
   */
  public static DownloadService proxyProvideDownloadService(NetworkModule instance) {
    return instance.provideDownloadService();
  }
}
