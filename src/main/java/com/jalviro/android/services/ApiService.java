/*
 * Wraps the backend API calls in RxJava streams and adds threading, paging and session side
 * effects. Most methods subscribe on the IO scheduler and deliver on the Android main thread;
 * listCategories, uploadProducts and downloadPdf deliver on IO instead. Login and registration
 * parse the response and store the token, email and name in SharedPref. They then load every
 * category with its first page of programs into DataManager before emitting the user. Paging state
 * for a category lives on the Category object and is updated by listPrograms as pages arrive.
 */
package com.jalviro.android.services;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.data.DataManager;
import com.jalviro.android.model.Category;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.Document;
import com.jalviro.android.model.Program;
import com.jalviro.android.model.User;
import com.jalviro.android.model.VideoDetails;
import com.jalviro.android.network.PJApi;
import com.jalviro.android.utils.AppUtils;
import com.jalviro.android.utils.preference.SharedPref;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import jp.alessandro.android.iab.Purchase;

import retrofit2.HttpException;

public class ApiService {

    /**
     * Page size for category programs and favorites; listPrograms also uses it to detect the last
     * page.
     */
    public final static int PER_PAGE = 5;
    public final static int SEARCH_PER_PAGE = 25;

    @Inject
    SharedPref sharedPref;

    @Inject
    Context context;

    @Inject
    PJApi pjApi;

    @Inject
    ObjectMapper objectMapper;

    @Inject
    DataManager dataManager;

    /**
     * The app's injection component fills the fields here, so they are set before any method can
     * run.
     */
    public ApiService() {
        PJApp.getComponent().injects(this);
    }

    public Observable<List<Program>> listPrograms(final Category category) {
        // Returns an empty list without a request when the category's own requireLoading says no
        // loading is needed.
        if (!category.requireLoading())
            return Observable.just(Collections.emptyList());

        // Set before the request and cleared when the page arrives or the request fails.
        category.setLoading(true);
        return pjApi.programsInCategory(String.valueOf(category.getId()), category.getPageIndex(), PER_PAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(programs -> {
                    category.setLoading(false);
                    // A short page means there are no more pages. With PER_PAGE 5, a page of 3
                    // programs marks the category complete. A page of exactly 5 leaves it open, so
                    // one more request may return an empty page.
                    category.setComplete(programs.size() < PER_PAGE);
                })
                .doOnError(throwable -> category.setLoading(false));
    }

    public Observable<List<Chapter>> listChapters(Program program) {
        return pjApi.chaptersInProgram(String.valueOf(program.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Chapter>> favorites(int pageIndex) {
        return pjApi.listFavorites(pageIndex, PER_PAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> favorite(Chapter chapter) {
        return pjApi.favorite(chapter.getId())
                .subscribeOn(Schedulers.io())
                .flatMap(response -> Observable.just(response.isSuccessful()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> unFavorite(Chapter chapter) {
        return pjApi.unfavorite(chapter.getId())
                .subscribeOn(Schedulers.io())
                .flatMap(response -> Observable.just(response.isSuccessful()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches all categories and stores them in DataManager, then requests page 1 of programs for
     * every category in parallel. It emits the categories once every request has finished.
     */
    public Single<List<Category>> listCategories() {
        return pjApi.listCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(categories -> {
                    // Stored before the programs are fetched, so DataManager holds the same
                    // Category objects that are filled in below.
                    dataManager.setCategories(categories);
                    return Observable.just(categories);
                })
                .flatMapIterable(categories -> categories)
                .flatMap(category -> pjApi.programsInCategory(
                        String.valueOf(category.getId()), 1, PER_PAGE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(programs -> {
                            // Appends the first page to the category's own program list.
                            category.getPrograms().addAll(programs);
                            return Observable.just(category);
                        }))
                .toList()
                .doOnSuccess(categories -> dataManager.categoriesLoaded(categories))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Uploads every purchase's receipt in parallel and emits true once all have succeeded. An
     * empty list emits true at once, and any failed upload ends the stream with that error.
     */
    public Observable<Boolean> uploadProducts(List<Purchase> purchases) {
        return Observable.just(purchases).flatMapIterable(purchaseList -> purchaseList)
                .flatMap(purchase -> uploadReceipt(purchase.getSku(), purchase.getToken())
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()))
                .toList().flatMapObservable(booleans -> Observable.just(true));
    }

    public Observable<List<Program>> search(String query) {
        return pjApi.search(query, 1, SEARCH_PER_PAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<User> login(String email, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        return pjApi.userLogin(map)
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        final JsonNode node = objectMapper.readTree(response.body().string());
                        User user = processResponse(email, node);
                        // The user is emitted only after the categories have loaded, so a category
                        // failure also fails the login.
                        return listCategories()
                                .toObservable()
                                .flatMap(categories -> Observable.just(user));
                    } else {
                        // Non-2xx answers become an HttpException that carries the response.
                        return Observable.error(new HttpException(response));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Expects a JSON object with a user node and an auth.token node; if a node is missing, get
     * returns null and a NullPointerException follows.
     */
    private User processResponse(String email, JsonNode jsonNode) throws IOException {
        User user = objectMapper.readValue(jsonNode.get("user").traverse(), User.class);
        String token = objectMapper.readValue(jsonNode.get("auth").get("token").traverse(), String.class);
        sharedPref.save("token", token);
        sharedPref.save("email", email);
        sharedPref.save("name", user.getName());
        return user;
    }

    public Observable<User> register(String name, String email, final String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("name", name);
        // Same flow as login; parsing runs on the IO thread chosen by subscribeOn.
        return pjApi.register(map)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        final JsonNode node = objectMapper.readTree(response.body().string());
                        User user = processResponse(email, node);
                        return listCategories()
                                .toObservable()
                                .flatMap(categories -> Observable.just(user));
                    } else {
                        return Observable.error(new HttpException(response));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VideoDetails> videoDetails(Chapter chapter) {
        String detailUrl = chapter.getDetailUrl();
        // Retrofit resolves a path starting with / against the host root, which drops the base
        // URL's path. Removing one leading slash keeps the request under the base path.
        if (detailUrl.startsWith("/"))
            detailUrl = detailUrl.substring(1);
        return pjApi.videoDetails(detailUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> uploadReceipt(String sku, String token) {
        // The type is always android, and the receipt, transaction and offer fields are sent as
        // empty strings.
        return pjApi.receipts("android", sku, token, "", "", "")
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccessful())
                        return Observable.just(true);
                    else return Observable.error(new HttpException(response));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Document> documentDetails(Chapter chapter) {
        String detailUrl = chapter.getDetailUrl();
        if (detailUrl.startsWith("/"))
            detailUrl = detailUrl.substring(1);
        return pjApi.documentDetails(detailUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the document metadata, downloads the document's URL and emits the saved file on the
     * IO thread.
     */
    public Observable<File> downloadPdf(Chapter chapter) {
        return documentDetails(chapter)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(document -> pjApi
                        .download(document.getUrl())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(response -> {
                            if (response.isSuccessful()) {
                                // Saved in app-internal storage under the chapter's file name with
                                // a test_ prefix; an existing file is deleted first so the
                                // download replaces it.
                                final File file = new File(context.getFilesDir(), "test_" + chapter.getFileName());
                                if(file.exists())
                                    file.delete();
                                AppUtils.write(file, response.body().byteStream());
                                return Observable.just(file);
                            } else {
                                return Observable.error(new HttpException(response));
                            }
                        })
                        .subscribeOn(Schedulers.io()));
    }

}
