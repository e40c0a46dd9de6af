/*
 * Reads and writes strings in the private preferences file ox_sdk through LocalStorage's context,
 * so setContext must be called first or prefs() throws a NullPointerException; writes use apply
 * and are saved in the background.
 */
package org.ox.auth.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across starts, in the app's preferences file "ox_sdk".
 */
public final class PrefsStore {

    private static SharedPreferences prefs() {
        return LocalStorage.getInstance().context.getSharedPreferences("ox_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
