/*
 * Robolectric test of ApiService against the test API server, in an app whose saved server setting
 * points at that server. One call is made signed out and then, on the same service, calls are made
 * after a new user's session is saved. This shows that the token is read at call time and that
 * server error text reaches AppUtils.getApiErrorMsg.
 */
package com.jalviro.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalviro.android.TestSupport;
import com.jalviro.android.model.Category;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.Program;
import com.jalviro.android.utils.AppUtils;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

/** ApiService against the stand-in server: the saved session goes with each call, errors carry the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class ApiServiceTest {

    @Test
    public void savedTokenIsSentAndErrorsCarryServerMessage() {
        // The same instance is used before and after sign-in, so the test holds only if the
        // session is read for each call rather than at construction.
        ApiService api = new ApiService();
        TestObserver<List<Chapter>> signedOut = api.favorites(1).test();
        TestSupport.waitFor("signed-out favourites", () -> signedOut.errorCount() == 1);
        assertEquals(401, ((HttpException) signedOut.errors().get(0)).code());
        // The 401 body's "error" text, not Retrofit's status line.
        assertEquals("Please sign in", AppUtils.getApiErrorMsg(signedOut.errors().get(0)));

        TestSupport.signInNewUser();
        TestObserver<List<Chapter>> favorites = api.favorites(1).test();
        TestSupport.waitFor("favourites", () -> favorites.valueCount() == 1);
        // A newly registered user starts with no favourites, so the first page is one empty list.
        assertTrue(favorites.values().get(0).isEmpty());
        Program yoga = null;
        // blockingGet waits on the category request. If no category is titled "Fitness", yoga
        // stays null and the next assert fails with an exception.
        for (Category category : api.listCategories().blockingGet())
            if (category.getTitle().equals("Fitness"))
                yoga = category.getPrograms().get(0);
        assertEquals(101, yoga.getId());
        TestObserver<List<Chapter>> chapters = api.listChapters(yoga).test();
        TestSupport.waitFor("chapters", () -> chapters.valueCount() == 1);
        assertEquals(3, chapters.values().get(0).size());
        // Chapters arrive in the server's order, so the first is 1011.
        assertEquals(1011, chapters.values().get(0).get(0).getId());
    }
}
