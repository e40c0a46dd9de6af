package app.storage.cache;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.velsatec.common.CommonAppContext;

/**
 * Small values kept for the current login (cleared when it ends), and the screen in front.
 */
public class LocalCache {

    private static SharedPreferences prefs() {
        return CommonAppContext.sInstance.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }

    public static void onResume(Activity activity) {
        put("page", activity.getClass().getName());
    }

    public static void onPause(Activity activity) {
        prefs().edit().remove("page").apply();
    }
}
