/*
 * Sets DbService's database field from a Provider; each injectMembers call takes a fresh get(), so
 * whether instances share one database depends on the provider's scope.
 */
package com.jalviro.android.services;

import com.jalviro.android.db.DownloadDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DbService_MembersInjector implements MembersInjector<DbService> {
  private final Provider<DownloadDatabase> databaseProvider;

  public DbService_MembersInjector(Provider<DownloadDatabase> databaseProvider) {  
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<DbService> create(Provider<DownloadDatabase> databaseProvider) {
      return new DbService_MembersInjector(databaseProvider);
  }



  @Override
  public void injectMembers(DbService instance) {
    // A null instance fails here with a clear NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.database = databaseProvider.get();
  }




}
