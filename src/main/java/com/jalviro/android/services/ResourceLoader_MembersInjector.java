/*
 * Sets ResourceLoader's sharedPref field from a Provider, either through injectMembers on an
 * instance or through the static injectSharedPref helper.
 */
package com.jalviro.android.services;

import com.jalviro.android.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceLoader_MembersInjector implements MembersInjector<ResourceLoader> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ResourceLoader_MembersInjector(Provider<SharedPref> sharedPrefProvider) {  
    assert sharedPrefProvider != null;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ResourceLoader> create(Provider<SharedPref> sharedPrefProvider) {
      return new ResourceLoader_MembersInjector(sharedPrefProvider);
  }



  @Override
  public void injectMembers(ResourceLoader instance) {
    // Only injectMembers checks for null; injectSharedPref would fail at the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // get() is called once per injection, so the instance keeps the SharedPref returned at that
    // moment.
    instance.sharedPref = sharedPrefProvider.get();
  }

  public static void injectSharedPref(ResourceLoader instance, Provider<SharedPref> sharedPrefProvider) {
    instance.sharedPref = sharedPrefProvider.get();
  }

}
