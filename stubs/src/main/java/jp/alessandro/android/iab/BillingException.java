// Stand-in for jp.alessandro.android:iab's BillingException (library not served).
package jp.alessandro.android.iab;

public class BillingException extends Exception {

    BillingException(String message) {
        super(message);
    }
}
