// Stand-in for jp.alessandro.android:iab's Purchases (library not served).
package jp.alessandro.android.iab;

import java.util.List;

public class Purchases {

    private final List<Purchase> all;

    Purchases(List<Purchase> all) {
        this.all = all;
    }

    public List<Purchase> getAll() {
        return all;
    }
}
