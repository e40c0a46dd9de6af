/*
 * Reads and writes strings in the private preferences file named "app", through one shared
 * instance and the Application context.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velsatec.common.CommonAppContext;

import java.util.Map;

/**
 * The app's SharedPreferences.
 */
public class PreferenceStore {
    private static final PreferenceStore instance = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return instance;
    }

    /**
     * Looked up on every call rather than held; the platform caches the object for each name, so
     * repeat lookups are cheap.
     */
    private SharedPreferences prefs() {
        return CommonAppContext.sInstance.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // Gives null for a key that was never stored or was removed.
        return prefs().getString(key, null);
    }

    public void putAll(Map<String, String> map) {
        SharedPreferences.Editor editor = prefs().edit();
        for (Map.Entry<String, String> e : map.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        // All entries are committed as one batch, and apply writes them to disk in the background.
        editor.apply();
    }

    public void remove(String... keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
