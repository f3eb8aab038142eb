// Stand-in for jp.alessandro.android:iab's PurchaseHandler (library not served).
package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.PurchaseResponse;

public interface PurchaseHandler {

    void call(PurchaseResponse response);
}
