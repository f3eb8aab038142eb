/*
 * Dagger factory wrapping AppModule.providesDeviceUtils. The component caches it through
 * DoubleCheck, so every consumer receives the same DeviceUtils.
 */
package com.jalviro.android.di;

import com.jalviro.android.services.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final AppModule module;

  public AppModule_ProvidesDeviceUtilsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceUtils get() {
    // Calls the module on every get. A null result is rejected with a NullPointerException
    // carrying the given message, so consumers never receive null.
    return Preconditions.checkNotNull(
        module.providesDeviceUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceUtils> create(AppModule module) {
    return new AppModule_ProvidesDeviceUtilsFactory(module);
  }

  /** Proxies {@link AppModule#providesDeviceUtils()}. */
  public static DeviceUtils proxyProvidesDeviceUtils(AppModule instance) {
    return instance.providesDeviceUtils();
  }
}
