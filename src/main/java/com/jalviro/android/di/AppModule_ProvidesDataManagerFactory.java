/*
 * Dagger factory that obtains a DataManager from AppModule.providesDataManager. The component
 * wraps it in DoubleCheck, so the module method runs only once per component.
 */
package com.jalviro.android.di;

import com.jalviro.android.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  public AppModule_ProvidesDataManagerFactory(AppModule module) {
    // This check runs only when assertions are enabled; otherwise a null module surfaces later,
    // when get first calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public DataManager get() {
    // Each call invokes the module again. A null result throws a NullPointerException carrying
    // this message instead of being injected.
    return Preconditions.checkNotNull(
        module.providesDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(AppModule module) {
    return new AppModule_ProvidesDataManagerFactory(module);
  }

  /** Proxies {@link AppModule#providesDataManager()}. */
  public static DataManager proxyProvidesDataManager(AppModule instance) {
    return instance.providesDataManager();
  }
}
