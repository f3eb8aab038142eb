/*
 * Single navigation step, executed against the source activity passed to from.
 */
package com.jalviro.android.navigation;

import android.app.Activity;
import android.support.annotation.NonNull;

public interface Navigation {
    void from(@NonNull Activity activity);
}
