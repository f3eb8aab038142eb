/*
 * Declares the backend HTTP endpoints as Retrofit methods that return RxJava Observables, which
 * send their request when subscribed. Methods typed with Response<ResponseBody> emit the raw
 * response for any HTTP status, so callers must check isSuccessful themselves. Methods with a
 * typed body are converted by Retrofit's configured converter and end with an error on a non-2xx
 * status.
 */
package com.jalviro.android.network;

import com.jalviro.android.model.Category;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.Document;
import com.jalviro.android.model.Program;
import com.jalviro.android.model.VideoDetails;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface to detail backend service
 */

public interface PJApi {

    @GET("programs")
    Observable<List<Program>> listPrograms();

    @GET("categories")
    Observable<List<Category>> listCategories();

    /**
     * skip_chapters is fixed in the path; page and per_page are appended as further query
     * parameters.
     */
    @GET("categories/{catId}/programs?skip_chapters=true")
    Observable<List<Program>> programsInCategory(@Path("catId") String categoryId,
                                         @Query("page") int page, @Query("per_page") int perPage);

    @GET("programs/{programId}/chapters")
    Observable<List<Chapter>> chaptersInProgram(@Path("programId") String programId);

    @GET("users/chapters/favorite")
    Observable<List<Chapter>> listFavorites(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * Adds and removes a favorite by chapter id: the add sends the id as a query parameter, the
     * delete as a path segment.
     */
    @POST("users/chapters/favorite")
    Observable<Response<ResponseBody>> favorite(@Query("id") long id);

    @DELETE("users/chapters/favorite/{id}")
    Observable<Response<ResponseBody>> unfavorite(@Path("id") long id);

    @POST("sessions")
    Observable<Response<ResponseBody>> userLogin(@Body HashMap<String, String> args);

    @POST("registrations")
    Observable<Response<ResponseBody>> register(@Body HashMap<String, String> args);

    /**
     * Sends the receipt fields as query parameters; postReceipts targets the same endpoint with
     * form-encoded fields instead.
     */
    @POST("receipts")
    Observable<Response<ResponseBody>> receipts(@Query("type") String type, @Query("google_subscription_id") String sku,
                                                @Query("token") String token, @Query("receipt") String receipt,
                                                @Query("transaction_id") String transactionId, @Query("offer_id") String offerId);

    @GET("search")
    Observable<List<Program>> search(@Query("query") String query, @Query("page") int page, @Query("per_page") int perPage);

    @FormUrlEncoded
    @POST("receipts")
    Observable<Response<ResponseBody>> postReceipts(@FieldMap HashMap<String, String> args);

    @GET
    Observable<VideoDetails> videoDetails(@Url String url);

    @GET
    Observable<Document> documentDetails(@Url String url);

    /**
     * Sends a literal Auth: false header with this request.
     */
    @GET
    @Headers("Auth: false")
    Observable<Response<ResponseBody>> download(@Url String url);
}
