/*
 * Dagger module supplying app-wide objects. Every provider except the Context one is scoped
 * @Singleton, so the component builds each of them once. All of them read the static
 * PJApp.AppContext, which must be assigned before the first injection that needs them.
 */
package com.jalviro.android.di;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalviro.android.app.PJApp;
import com.jalviro.android.data.DataManager;
import com.jalviro.android.db.DownloadDatabase;
import com.jalviro.android.services.DeviceUtils;
import com.jalviro.android.services.ResourceLoader;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    @Provides
    @Singleton
    SharedPref providesSharedPref(){
        // Preferences live in the private file "app-preference", and SharedPref wraps that one
        // SharedPreferences instance.
        SharedPreferences shared =
                PJApp.AppContext.getSharedPreferences(
                        "app-preference", Context.MODE_PRIVATE);
        return new SharedPref(shared);
    }

    @Provides
    Context providesAppContext() {
        return PJApp.AppContext;
    }

    @Singleton
    @Provides
    ResourceLoader providesResourceLoader() {
        return new ResourceLoader();
    }

    @Singleton
    @Provides
    DataManager providesDataManager() {
        return new DataManager();
    }

    @Singleton
    @Provides
    DeviceUtils providesDeviceUtils() {
        return new DeviceUtils();
    }

    @Singleton
    @Provides
    DownloadDatabase providesDownloadDatabase() {
        // Destructive fallback means that opening a file whose stored version differs, with no
        // migration defined, drops and recreates the table and loses the saved downloads.
        return Room.databaseBuilder(PJApp.AppContext,
                DownloadDatabase.class, DownloadDatabase.DATABASE_NAME).fallbackToDestructiveMigration().build();
    }
}
