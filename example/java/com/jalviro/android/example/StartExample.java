/*
 * Runs the app's launch path on the JVM and prints what each screen shows. main starts ApiServer,
 * passes its base URL and any credentials to the test through system properties, runs run() with
 * JUnit, then stops the server and exits with the result. Under Robolectric, App stores the URL in
 * preferences before the app starts. run() shows the splash screen and follows each started
 * activity to the next one. When an email is set, it fills the sign-in fields, clicks the sign-in
 * button and shows the screen that follows.
 */
package com.jalviro.android.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalviro.android.app.PJApp;
import com.jalviro.android.ui.mobile.modules.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.ApiServer;

/**
 * The README's start: the stand-in API server on a loopback port, then the launcher under
 * Robolectric (the app's host here), printing what each screen reached shows. Given an email and
 * a password it signs in. An example, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartExample.App.class)
public class StartExample {

    public static void main(String[] args) {
        ApiServer server = ApiServer.start(0);
        // System properties are the only channel to App.onCreate and run(), which execute inside
        // the test run, so they must be set before runClasses.
        System.setProperty("example.baseUrl", server.baseUrl());
        // Both arguments are needed, and an empty first argument counts as none; then run() stops
        // after the second screen.
        if (args.length >= 2 && !args[0].isEmpty()) {
            System.setProperty("example.email", args[0]);
            System.setProperty("example.password", args[1]);
        }
        Result result = JUnitCore.runClasses(StartExample.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        server.stop();
        // Exit status is 0 only when the test passed; each failure's trace was printed above.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The app, after the user saved the server setting. */
    public static class App extends PJApp {
        @Override
        public void onCreate() {
            // commit() writes synchronously, so the URL is stored before super.onCreate runs.
            getSharedPreferences("app-preference", Context.MODE_PRIVATE).edit()
                    .putString("base_url", System.getProperty("example.baseUrl")).commit();
            super.onCreate();
        }
    }

    @Test
    public void run() throws Exception {
        // setup() takes the splash activity through create, start and resume before its text is
        // printed.
        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        screen = show(next(screen));
        String email = System.getProperty("example.email");
        if (email == null) return;
        // Takes the first two visible EditTexts, in view-tree order, to be email and password;
        // with fewer than two, get throws IndexOutOfBoundsException.
        List<View> fields = visible(screen.getWindow().getDecorView(), EditText.class);
        ((EditText) fields.get(0)).setText(email);
        ((EditText) fields.get(1)).setText(System.getProperty("example.password"));
        // Every visible button labelled "Sign in", compared case-insensitively, is clicked, so two
        // such buttons give two clicks.
        for (View button : visible(screen.getWindow().getDecorView(), Button.class))
            if (((Button) button).getText().toString().equalsIgnoreCase("Sign in")) button.performClick();
        show(next(screen));
    }

    /**
     * Polls every 50 ms, idling the main looper so posted work runs, until from has started an
     * activity; after 15 s it prints the stuck screen and fails. The target class is built with
     * the same intent, so its extras reach the new activity.
     */
    private static Activity next(Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        Intent intent;
        while ((intent = Shadows.shadowOf(from).getNextStartedActivity()) == null) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                show(from);
                throw new AssertionError("no next screen");
            }
            Thread.sleep(50);
        }
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Idles the looper 20 times with 50 ms pauses, about one second, so loading can settle. It
     * then prints every non-empty visible TextView, which includes buttons and edit fields.
     */
    private static Activity show(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        for (View view : visible(activity.getWindow().getDecorView(), TextView.class)) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) System.out.println("   " + text);
        }
        return activity;
    }

    /**
     * Depth-first, parent before children; a view that is not VISIBLE hides its whole subtree,
     * whatever its children's own flags.
     */
    private static List<View> visible(View view, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(visible(((ViewGroup) view).getChildAt(i), type));
        return out;
    }
}
