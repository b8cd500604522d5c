package com.dalrilio.meibangflight.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static key/value store over the app's SharedPreferences. init(Context) must run first; putString
 * only stages a value, and commit() writes every staged value at once.
 */
public class PreferencesUtil {

    private static final String NAME = "meibangflight";
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        SharedPreferences shared = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // A new editor only for a new store, so values staged before a repeated init are kept.
        if (shared != preferences) {
            preferences = shared;
            editor = shared.edit();
        }
    }

    /**
     * Returns "" for a key that was never stored.
     */
    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        editor.putString(key, value);
    }

    public static void commit() {
        editor.commit();
    }
}
