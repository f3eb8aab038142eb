/*
 * Dagger factory wrapping AppModule.providesSharedPref. The component caches it, so every injected
 * SharedPref shares one preferences file and one wrapper.
 */
package com.jalviro.android.di;

import com.jalviro.android.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPrefFactory implements Factory<SharedPref> {
  private final AppModule module;

  public AppModule_ProvidesSharedPrefFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPref get() {
    // Each call opens the preferences again through the module. A null return throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesSharedPref(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPref> create(AppModule module) {
    return new AppModule_ProvidesSharedPrefFactory(module);
  }

  /** Proxies {@link AppModule#providesSharedPref()}. */
  public static SharedPref proxyProvidesSharedPref(AppModule instance) {
    return instance.providesSharedPref();
  }
}
