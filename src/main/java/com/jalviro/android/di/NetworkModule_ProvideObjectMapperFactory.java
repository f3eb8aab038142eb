package com.jalviro.android.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Jackson ObjectMapper; the component wraps it in DoubleCheck, so one mapper is
 * shared by Retrofit and the services.
 */
public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideObjectMapperFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Each call builds a new mapper. Only the component's DoubleCheck makes it shared.
    return Preconditions.checkNotNull(
        module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(NetworkModule module) {
    return new NetworkModule_ProvideObjectMapperFactory(module);
  }

  /**
   * Skips the null check and the scoping, so each call returns a separate mapper.
   */
  public static ObjectMapper proxyProvideObjectMapper(NetworkModule instance) {
    return instance.provideObjectMapper();
  }
}
