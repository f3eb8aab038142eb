// Stand-in for jp.alessandro.android:iab's Purchase (library not served).
package jp.alessandro.android.iab;

public class Purchase {

    private final String sku;
    private final String token;
    final PurchaseType type;

    /** For tests that fill BillingProcessor.OWNED_FOR_TESTS. */
    public Purchase(String sku, String token, PurchaseType type) {
        this.sku = sku;
        this.token = token;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }
}
