// Stand-in for jp.alessandro.android:iab's PurchaseResponse (library not served). The stand-in
// completes no purchase, so it never makes one.
package jp.alessandro.android.iab;

public class PurchaseResponse {

    private PurchaseResponse() {
    }

    public boolean isSuccess() {
        return false;
    }

    public Purchase getPurchase() {
        return null;
    }
}
