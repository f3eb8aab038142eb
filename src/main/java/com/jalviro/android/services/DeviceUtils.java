/*
 * Reports whether the app runs on a television, by reading the ui mode of the injected Context's
 * current configuration.
 */
package com.jalviro.android.services;

import android.content.Context;
import android.content.res.Configuration;

import com.jalviro.android.app.PJApp;

import javax.inject.Inject;

public class DeviceUtils {
    @Inject
    Context context;

    public DeviceUtils() {
        PJApp.getComponent().injects(this);
    }

    public boolean isTV() {
        int uiMode = context.getResources().getConfiguration().uiMode;
        // The mask keeps only the type bits of uiMode, dropping the night-mode bits, before
        // comparing.
        return (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
