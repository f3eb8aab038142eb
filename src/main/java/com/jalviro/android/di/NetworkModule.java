/*
 * Declares the Dagger bindings for the app object, the four services and the HTTP stack. Data
 * flows PJApp → Cache in its cache directory → OkHttpClient with the auth interceptor → Retrofit
 * with the Jackson converter and the RxJava2 adapter → PJApi. SharedPref is shared by the
 * interceptor and by Retrofit. The interceptor and OkHttpClient carry no @Singleton, so each
 * injection builds a new one. The singleton Retrofit holds just the client it received first.
 */
package com.jalviro.android.di;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.BuildConfig;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.network.PJApi;
import com.jalviro.android.services.ApiService;
import com.jalviro.android.services.BillingService;
import com.jalviro.android.services.DbService;
import com.jalviro.android.services.DownloadService;
import com.jalviro.android.utils.preference.SharedPref;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Module
public class NetworkModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes. The int product fits, and it is widened to long.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024; // 10 MB

    @Provides
    @Singleton
    PJApp provideApp() {
        // The cast throws ClassCastException if AppContext is not a PJApp.
        return (PJApp) PJApp.AppContext;
    }

    @Provides
    @Singleton
    BillingService provideBillingService() {
        return new BillingService();
    }

    @Provides
    @Singleton
    ApiService provideApiService() {
        return new ApiService();
    }

    @Provides
    @Singleton
    DbService provideDbService() {
        return new DbService();
    }

    @Provides
    @Singleton
    DownloadService provideDownloadService() {
        return new DownloadService();
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(PJApp application) {
        // OkHttp evicts stored responses once their total passes CACHE_SIZE.
        return new Cache(application.getCacheDir(), CACHE_SIZE);
    }

    /**
     * Sends the saved session token as "Authorization: Bearer <token>". A request marked with the
     * header "Auth: false" (file downloads) goes without it, and the marker is removed.
     */
    @Provides
    Interceptor provideInterceptor(PJApp app, SharedPref sharedPref) {
        // The token is read from SharedPref on each request, so a new or cleared token takes
        // effect without rebuilding the client.
        return chain -> {
            Request request = chain.request();
            // "false".equals(...) is false when the header is absent (null), so unmarked requests
            // fall through. The marker is stripped so it never reaches the server.
            if ("false".equals(request.header("Auth"))) {
                return chain.proceed(request.newBuilder().removeHeader("Auth").build());
            }
            String token = sharedPref.getString("token");
            // TextUtils.isEmpty covers both null and "", so no Authorization header is sent when
            // no token is saved.
            if (TextUtils.isEmpty(token)) {
                return chain.proceed(request);
            }
            // header() replaces any Authorization value the request already had rather than adding
            // a second one.
            return chain.proceed(request.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build());
        };
    }

    @Provides
    OkHttpClient provideHttpClient(Cache cache, Interceptor interceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        // With this off, JSON fields the model classes don't declare are skipped instead of
        // failing deserialization.
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * The base URL is the saved "base_url" setting, else BuildConfig.BASE_URL; it is read once,
     * when the component first needs Retrofit.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, ObjectMapper jacksonMapper, SharedPref sharedPref) {
        // Retrofit's builder rejects a base URL whose path does not end in "/", so the saved value
        // must keep that form.
        String baseUrl = sharedPref.getString("base_url");
        return new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(baseUrl) ? BuildConfig.BASE_URL : baseUrl)
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create(jacksonMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    PJApi providePJApi(Retrofit retrofit) {
        // Each PJApi call goes through this Retrofit and so uses the base URL, client, converter
        // and call adapter above.
        return retrofit.create(PJApi.class);
    }
}
