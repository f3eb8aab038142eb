// Stand-in for jp.alessandro.android:iab's BillingApi (library not served).
package jp.alessandro.android.iab;

public enum BillingApi {
    VERSION_3
}
