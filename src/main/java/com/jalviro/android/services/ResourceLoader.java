/*
 * Resolves string, font, dimension and color resources by id through the static PJApp.AppContext,
 * so every call depends on that context having been set. The constructor injects sharedPref
 * through PJApp's component.
 */
package com.jalviro.android.services;

import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;

import com.jalviro.android.app.PJApp;
import com.jalviro.android.utils.preference.SharedPref;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class ResourceLoader {
    @Inject
    SharedPref sharedPref;
    private Locale mLocale;
    private NumberFormat mDecimalFormat;

    public ResourceLoader() {
        PJApp.getComponent().injects(this);
    }

    public String getText(@StringRes int resourceId) {
        return PJApp.AppContext.getResources().getString(resourceId);
    }

    /**
     * Fills the resource's format placeholders with data, the way String.format does; for example,
     * a resource "%1$d items" with 3 gives "3 items".
     */
    public String getText(@StringRes int resourceId, Object... data) {
        return PJApp.AppContext.getResources().getString(resourceId, data);
    }

    public Typeface getFont(int fontId) {
        return ResourcesCompat.getFont(PJApp.AppContext, fontId);
    }

    /**
     * The value comes back in pixels, scaled for the current display metrics, as a float.
     */
    public float getDimension(@DimenRes int id) {
        return PJApp.AppContext.getResources().getDimension(id);
    }

    public int getColor(@ColorRes int id) {
        // ContextCompat chooses the right color lookup for the device's API level.
        return ContextCompat.getColor(PJApp.AppContext, id);
    }
}
