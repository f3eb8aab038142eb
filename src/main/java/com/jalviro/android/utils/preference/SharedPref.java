package com.jalviro.android.utils.preference;

import android.content.SharedPreferences;

/**
 * String settings of the app: "token", "email", "name" (the session) and "base_url"
 * (the API server).
 */
public class SharedPref {

    private static final String BASE_URL = "base_url";

    private final SharedPreferences mPreferences;

    public SharedPref(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public void save(String key, String value) {
        // apply writes to disk in the background; the new value is readable at once.
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Null when the key is unset.
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    /**
     * Removes every key but the server setting, which is not part of the session.
     */
    public void clear() {
        // The server setting is read before the editor clears it.
        String baseUrl = getString(BASE_URL);
        SharedPreferences.Editor editor = mPreferences.edit().clear();
        if (baseUrl != null) {
            // The editor's clear runs before its puts when applied, so this value survives no
            // matter what order the calls are made in.
            editor.putString(BASE_URL, baseUrl);
        }
        editor.apply();
    }
}
