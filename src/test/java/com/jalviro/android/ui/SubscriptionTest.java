package com.jalviro.android.ui;

import static com.jalviro.android.ui.DetailFavoritesTest.hasAccess;
import static com.jalviro.android.ui.DetailFavoritesTest.openDetail;
import static com.jalviro.android.ui.DetailFavoritesTest.rowPart;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalviro.android.TestSupport;
import com.jalviro.android.ui.mobile.modules.detail.DetailMobileActivity;
import com.jalviro.android.ui.mobile.modules.home.MainActivity;

import jp.alessandro.android.iab.BillingProcessor;
import jp.alessandro.android.iab.Purchase;
import jp.alessandro.android.iab.PurchaseType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestSupport.App.class)
public class SubscriptionTest {

    private final Purchase owned = new Purchase("monthly", "store-token-1", PurchaseType.SUBSCRIPTION);

    @After
    public void dropOwned() {
        // The list is static, so without this removal the subscription would stay owned for later
        // tests in the same run.
        BillingProcessor.OWNED_FOR_TESTS.remove(owned);
    }

    @Test
    public void ownedSubscriptionUploadedOnMainScreenUnlocksPaidChapters() throws Exception {
        TestSupport.signInNewUser();
        String token = TestSupport.lastToken;
        // It must be in the list before MainActivity is set up, since the test expects the main
        // screen to find and upload it.
        BillingProcessor.OWNED_FOR_TESTS.add(owned);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor("receipt uploaded", () -> {
            try {
                return hasAccess(token, 202, 2021);
            } catch (Exception e) {
                // This turns a checked exception into an unchecked error, so the lambda compiles
                // and the failure keeps its cause.
                throw new AssertionError(e);
            }
        });
        DetailMobileActivity detail = openDetail(token, 2, 202);
        assertEquals(View.GONE, rowPart(detail, 1, 0).getVisibility());
        assertEquals(View.GONE, rowPart(detail, 2, 0).getVisibility());
    }
}
