// Stand-in for jp.alessandro.android:iab's SystemLogger (library not served): only passed to
// BillingContext.Builder.setLogger; the stand-in logs nothing.
package jp.alessandro.android.iab.logger;

public class SystemLogger {
}
