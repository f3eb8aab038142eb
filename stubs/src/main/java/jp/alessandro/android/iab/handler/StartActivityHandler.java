// Stand-in for jp.alessandro.android:iab's StartActivityHandler (library not served).
package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.BillingException;

public interface StartActivityHandler {

    void onSuccess();

    void onError(BillingException error);
}
