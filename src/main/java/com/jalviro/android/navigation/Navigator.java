/*
 * Static entry points that set up NavigationBuilder chains for common cases and return a
 * Navigation that is run with from(activity).
 */
package com.jalviro.android.navigation;

import android.app.Activity;
import android.content.Intent;

public class Navigator {

    public static Navigation start(Route route) {
        return plan()
                .startActivity(route)
                .create();
    }

    /**
     * Calling clean before startActivity is fine, because each call only sets its own builder
     * field.
     */
    public static Navigation startWithCleanStack(Route route) {
        return plan()
                .clean()
                .startActivity(route)
                .create();
    }

    public static Navigation startForResult(Route route, int requestCode) {
        return plan()
                .startActivity(route)
                .requestCode(requestCode)
                .create();
    }

    /**
     * Starts nothing because no route is set; it only sets RESULT_OK with the given data and
     * finishes the current activity.
     */
    public static Navigation setResult(Intent data) {
        return Navigator.plan()
                .resultCode(Activity.RESULT_OK)
                .resultData(data)
                .finish()
                .create();
    }

    public interface IntentNav {

        IntentNav startActivity(Route route);

        IntentNav requestCode(int requestCode);

        IntentNav resultCode(int resultCode);

        IntentNav resultData(Intent resultData);

        IntentNav finish();

        IntentNav clean();

        Navigation create();
    }

    /**
     * Returns a fresh builder on each call, so separate plans share no state.
     */
    public static IntentNav plan() {
        return new NavigationBuilder();
    }


    /**
     * Only finishes the activity, leaving result code 0 and null data.
     */
    public static Navigation end() {
        return Navigator.plan()
                .finish()
                .create();
    }
}
