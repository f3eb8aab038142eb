/*
 * Supplies the PJApp instance by calling NetworkModule.provideApp on every get, turning a null
 * result into a NullPointerException.
 */
package com.jalviro.android.di;

import com.jalviro.android.app.PJApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAppFactory implements Factory<PJApp> {
  private final NetworkModule module;

  public NetworkModule_ProvideAppFactory(NetworkModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module surfaces later as
    // a NullPointerException in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public PJApp get() {
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PJApp> create(NetworkModule module) {
    return new NetworkModule_ProvideAppFactory(module);
  }

  public static PJApp proxyProvideApp(NetworkModule instance) {
    return instance.provideApp();
  }
}
