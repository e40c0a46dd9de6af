package org.ox.auth.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceUtils {

    public static String getDeviceTag(Context context) {
        return Build.BRAND;
    }

    /**
     * Needs a privileged permission from Android 10 on; the caller catches the refusal.
     */
    public static String getImsi(Context context, TelephonyManager manager) {
        return manager.getSubscriberId();
    }
}
