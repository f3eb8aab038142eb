/*
 * Collects navigation options through chained setters and turns them into a Navigation when create
 * is called. The fields start at Java defaults (null route, zero codes, null data, false flags),
 * and each setter overwrites one field and returns the same builder, so the order of calls doesn't
 * matter. NavigationImpl copies every field, so later builder calls leave an already created
 * Navigation unchanged. Running from optionally starts the route's intent, then always sets the
 * activity result, then optionally finishes the activity.
 */
package com.jalviro.android.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.annotation.NonNull;

class NavigationBuilder implements Navigator.IntentNav {

    private Route route;
    private int requestCode;
    private Intent resultData;
    private int resultCode;
    private boolean finish;
    private boolean clean;

    @Override
    public Navigator.IntentNav startActivity(Route route) {
        this.route = route;
        return this;
    }

    @Override
    public Navigator.IntentNav requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public Navigator.IntentNav resultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    @Override
    public Navigator.IntentNav resultData(Intent resultData) {
        this.resultData = resultData;
        return this;
    }

    @Override
    public Navigator.IntentNav finish() {
        this.finish = true;
        return this;
    }

    @Override
    public Navigator.IntentNav clean() {
        this.clean = true;
        return this;
    }

    @Override
    public Navigation create() {
        // Each call makes a new snapshot, so one builder can produce several Navigation objects,
        // each holding the options set at that moment.
        return new NavigationBuilder.NavigationImpl(this);
    }

    private static class NavigationImpl implements Navigation {

        private final Route route;
        private final int requestCode;
        private final int resultCode;
        private final Intent resultData;
        private final boolean finish;
        private final boolean clean;

        NavigationImpl(NavigationBuilder navigationBuilder) {
            this.route = navigationBuilder.route;
            this.requestCode = navigationBuilder.requestCode;
            this.resultCode = navigationBuilder.resultCode;
            this.resultData = navigationBuilder.resultData;
            this.finish = navigationBuilder.finish;
            this.clean = navigationBuilder.clean;
        }

        @Override
        public void from(@NonNull Activity fromActivity) {
            if (route != null) {
                Intent intent = route.with(fromActivity);
                if (clean) {
                    // setFlags replaces any flags the route put on the intent; new task plus clear
                    // task removes the existing back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                try {
                    // Zero is the unset default, so startForResult with request code 0 behaves
                    // like a plain start.
                    if (requestCode == 0) {
                        fromActivity.startActivity(intent);
                    } else {
                        fromActivity.startActivityForResult(intent, requestCode);
                    }
                } catch (ActivityNotFoundException ignored) {
                }
            }
            // Runs even when no route was set or no activity was found; with defaults this sets
            // result code 0 (RESULT_CANCELED) and null data.
            fromActivity.setResult(resultCode, resultData);
            if (finish) fromActivity.finish();
        }
    }

}
