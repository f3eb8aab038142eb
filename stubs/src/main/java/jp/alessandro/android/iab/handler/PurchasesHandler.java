// Stand-in for jp.alessandro.android:iab's PurchasesHandler (library not served).
package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.BillingException;
import jp.alessandro.android.iab.Purchases;

public interface PurchasesHandler {

    void onSuccess(Purchases purchases);

    void onError(BillingException error);
}
