// Stand-in for jp.alessandro.android:iab's BillingContext (library not served). The settings are
// accepted and dropped: no key or setting makes the stand-in billing answer paid.
package jp.alessandro.android.iab;

import android.content.Context;

import jp.alessandro.android.iab.logger.SystemLogger;

public class BillingContext {

    private BillingContext() {
    }

    public static class Builder {

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setPublicKeyBase64(String publicKeyBase64) {
            return this;
        }

        public Builder setApiVersion(BillingApi apiVersion) {
            return this;
        }

        public Builder setLogger(SystemLogger logger) {
            return this;
        }

        public BillingContext build() {
            return new BillingContext();
        }
    }
}
