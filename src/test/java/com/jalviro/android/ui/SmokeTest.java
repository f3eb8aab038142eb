package com.jalviro.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalviro.android.TestSupport;
import com.jalviro.android.ui.mobile.modules.login.LoginSignUpActivity;
import com.jalviro.android.ui.mobile.modules.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class SmokeTest {
    @Test
    public void startWithoutSession() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor("sign-in", () -> shadowOf(splash).getNextStartedActivity() != null || false);
    }
}
