// Stand-in for jp.alessandro.android:iab's PurchaseType (library not served).
package jp.alessandro.android.iab;

public enum PurchaseType {
    IN_APP, SUBSCRIPTION
}
