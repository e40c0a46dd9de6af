/*
 * Reads device and app facts: the Android id, the installed version name and a model-plus-release
 * string.
 */
package org.ox.auth.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class SystemUtils {

    /**
     * The device's Android id (not the IMEI).
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure gives an empty string rather than an exception.
            return "";
        }
    }

    public static String getSystemModel() {
        // Model and Android release joined by "$$", the same separator TelephonyUtils uses.
        return Build.MODEL + "$$" + Build.VERSION.RELEASE;
    }
}
