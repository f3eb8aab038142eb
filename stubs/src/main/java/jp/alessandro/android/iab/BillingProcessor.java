// Stand-in for jp.alessandro.android:iab's BillingProcessor (library not served). There is no
// store here: a purchase always ends in an error (unpaid) and owned purchases are only those a
// test puts in OWNED_FOR_TESTS.
package jp.alessandro.android.iab;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.alessandro.android.iab.handler.PurchaseHandler;
import jp.alessandro.android.iab.handler.PurchasesHandler;
import jp.alessandro.android.iab.handler.StartActivityHandler;

public class BillingProcessor {

    /** Only tests add to this; the stand-in owns nothing otherwise. */
    public static final List<Purchase> OWNED_FOR_TESTS = new CopyOnWriteArrayList<>();

    public BillingProcessor(BillingContext context, PurchaseHandler purchaseHandler) {
    }

    /** Answers unpaid: the handler gets onError and no purchase is ever made. */
    public void startPurchase(Activity activity, int requestCode, String itemId, PurchaseType purchaseType,
                              String developerPayload, StartActivityHandler handler) {
        handler.onError(new BillingException("Billing is not available"));
    }

    /** No purchase flow is ever started, so no result is handled here. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Answers the owned purchases of that type (none unless a test added some). */
    public void getPurchases(PurchaseType purchaseType, PurchasesHandler handler) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : OWNED_FOR_TESTS) {
            if (purchase.type == purchaseType) {
                owned.add(purchase);
            }
        }
        handler.onSuccess(new Purchases(owned));
    }
}
