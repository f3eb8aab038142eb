/*
 * Dagger factory wrapping AppModule.providesResourceLoader. The component caches it with
 * DoubleCheck, so BaseViewModel consumers share one ResourceLoader.
 */
package com.jalviro.android.di;

import com.jalviro.android.services.ResourceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourceLoaderFactory implements Factory<ResourceLoader> {
  private final AppModule module;

  public AppModule_ProvidesResourceLoaderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResourceLoader get() {
    // Every call asks the module for a new ResourceLoader. Only the DoubleCheck wrapper in the
    // component keeps that to one instance, and a null result throws with this message.
    return Preconditions.checkNotNull(
        module.providesResourceLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceLoader> create(AppModule module) {
    return new AppModule_ProvidesResourceLoaderFactory(module);
  }

  /** Proxies {@link AppModule#providesResourceLoader()}. */
  public static ResourceLoader proxyProvidesResourceLoader(AppModule instance) {
    return instance.providesResourceLoader();
  }
}
