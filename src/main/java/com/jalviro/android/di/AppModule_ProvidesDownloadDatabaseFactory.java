/*
 * Dagger factory wrapping AppModule.providesDownloadDatabase. Each direct get runs Room's builder
 * again and yields a separate database instance, so the component caches this factory behind
 * DoubleCheck.
 */
package com.jalviro.android.di;

import com.jalviro.android.db.DownloadDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDownloadDatabaseFactory
    implements Factory<DownloadDatabase> {
  private final AppModule module;

  public AppModule_ProvidesDownloadDatabaseFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DownloadDatabase get() {
    // A null database from the module is turned into a NullPointerException with this message
    // rather than passed on to DbService.
    return Preconditions.checkNotNull(
        module.providesDownloadDatabase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadDatabase> create(AppModule module) {
    return new AppModule_ProvidesDownloadDatabaseFactory(module);
  }

  /** Proxies {@link AppModule#providesDownloadDatabase()}. */
  public static DownloadDatabase proxyProvidesDownloadDatabase(AppModule instance) {
    return instance.providesDownloadDatabase();
  }
}
