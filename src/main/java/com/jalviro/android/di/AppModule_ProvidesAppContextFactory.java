/*
 * Adapts the module's app context method to Dagger's Factory interface. get() calls the module
 * each time and rejects a null result. create() wraps a given module. The static proxy calls the
 * same method directly.
 */
package com.jalviro.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() reads PJApp.AppContext again through the module.
 */
public final class AppModule_ProvidesAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesAppContextFactory(AppModule module) {
    // A plain Java assert, so a null module is caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvidesAppContextFactory(module);
  }

  /** Proxies {@link AppModule#providesAppContext()}. */
  public static Context proxyProvidesAppContext(AppModule instance) {
    // Unlike get(), this passes the module's result through with no null check.
    return instance.providesAppContext();
  }
}
