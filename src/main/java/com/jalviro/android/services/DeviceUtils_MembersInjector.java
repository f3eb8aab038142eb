/*
 * Fills DeviceUtils's context field from a Provider of Context, either through injectMembers or
 * through the static injectContext helper.
 */
package com.jalviro.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceUtils_MembersInjector implements MembersInjector<DeviceUtils> {
  private final Provider<Context> contextProvider;

  public DeviceUtils_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DeviceUtils> create(Provider<Context> contextProvider) {
      return new DeviceUtils_MembersInjector(contextProvider);
  }



  @Override
  public void injectMembers(DeviceUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // get() is called once per injection, so the instance keeps whichever Context the provider
    // returned at that moment.
    instance.context = contextProvider.get();
  }

  /**
   * This static variant has no null check, so a null instance fails with NullPointerException at
   * the field write.
   */
  public static void injectContext(DeviceUtils instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

}
