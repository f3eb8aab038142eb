/*
 * Builds the intent for a destination, starting from the given context.
 */
package com.jalviro.android.navigation;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

public interface Route {

    @NonNull
    Intent with(@NonNull Context who);
}
