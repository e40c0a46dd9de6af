package org.ox.auth.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyUtils {

    /**
     * The SIM's operator code (MCC+MNC) and the network operator's name.
     */
    public static String getOperatorInfo(Context context, TelephonyManager manager) {
        return manager == null ? "" : manager.getSimOperator() + "$$" + manager.getNetworkOperatorName();
    }
}
