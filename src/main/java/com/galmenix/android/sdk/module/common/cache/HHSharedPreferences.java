package com.galmenix.android.sdk.module.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's key-value store. Values written before {@link #check(Context)} has given it a context
 * are kept in memory and written to the preferences file as soon as it has one.
 */
public class HHSharedPreferences {

    private static final String FILE_NAME = "hh_sdk_cache";

    private static SharedPreferences preferences;
    private static final Map<String, String> pending = new HashMap<>();

    /**
     * Opens the preferences file the first time a context is given.
     */
    public static synchronized void check(Context context) {
        if (preferences != null || context == null) {
            return;
        }
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (!pending.isEmpty()) {
            SharedPreferences.Editor editor = preferences.edit();
            for (Map.Entry<String, String> entry : pending.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
            editor.apply();
            pending.clear();
        }
    }

    public static synchronized void putString(String key, String value) {
        if (preferences == null) {
            pending.put(key, value);
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    /**
     * Returns the stored value, or null when there is none.
     */
    public static synchronized String getValue(String key) {
        if (preferences == null) {
            return pending.get(key);
        }
        return preferences.getString(key, null);
    }

    public static synchronized void clear() {
        pending.clear();
        if (preferences != null) {
            preferences.edit().clear().apply();
        }
    }
}
