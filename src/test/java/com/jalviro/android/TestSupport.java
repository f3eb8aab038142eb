package com.jalviro.android;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalviro.android.app.PJApp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Shadows;

import stubserver.ApiServer;

/**
 * Shared by the tests: one stand-in API server for the run, an application that points the app
 * at it before the app builds its network stack, and waits that pump the main looper.
 */
public final class TestSupport {

    /**
     * Every user that register creates gets this password.
     */
    public static final String PASSWORD = "secret1";
    private static ApiServer server;

    private TestSupport() {
    }

    /**
     * Started once per test JVM and shared by all tests. Port 0 takes any free port.
     */
    public static synchronized ApiServer server() {
        if (server == null) server = ApiServer.start(0);
        return server;
    }

    /** The app as a user who saved the server setting first; tests run it with @Config(application = ...). */
    public static class App extends PJApp {
        @Override
        public void onCreate() {
            // commit, not apply, so the setting is stored before super.onCreate builds the app.
            // The file name is the one signInNewUser writes.
            getSharedPreferences("app-preference", Context.MODE_PRIVATE).edit()
                    .putString("base_url", server().baseUrl()).commit();
            super.onCreate();
        }
    }

    /** Pumps the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 10000 ms from the first call.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks queued on the main looper, so results posted there are delivered
            // before each check.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // The short sleep gives background threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a new user on the server and returns its email; {@link #token} holds the session. */
    public static String register() {
        // The random prefix gives a new user on each call, so tests do not share favourites or
        // sessions.
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        // The regex keeps only the token's value. With no "token" field, replaceAll leaves the
        // whole body unchanged.
        lastToken = post("registrations", "{\"name\":\"Test User\",\"email\":\"" + email
                + "\",\"password\":\"" + PASSWORD + "\"}").replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        return email;
    }

    /**
     * Overwritten by each register; it holds only the latest user's session.
     */
    public static String lastToken;

    /** Saves a new user's session the way sign-in does. */
    public static String signInNewUser() {
        String email = register();
        // commit so the session is stored before the screen under test reads it.
        PJApp.AppContext.getSharedPreferences("app-preference", Context.MODE_PRIVATE).edit()
                .putString("token", lastToken).putString("email", email)
                .putString("name", "Test User").commit();
        return email;
    }

    /** A plain call to the stand-in server with the given session token, or none. */
    public static String call(String method, String path, String token) {
        Request.Builder builder = new Request.Builder().url(server().baseUrl() + path);
        if (token != null) builder.header("Authorization", "Bearer " + token);
        // OkHttp forbids a body on GET and needs one for POST, so every other method sends "{}".
        builder.method(method, method.equals("GET") ? null : RequestBody.create(MediaType.parse("application/json"), "{}"));
        // The body is returned whatever the status code; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(builder.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String post(String path, String json) {
        Request request = new Request.Builder().url(server().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Every shown text under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped along with all its children. Empty texts are skipped
        // too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
