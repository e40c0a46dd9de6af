// Stand-in for the carriers' network side of one-key sign-in, shared by the China Mobile, China Telecom and
// China Unicom SDK stand-ins: it reads this device's SIM and mobile data, and the number the SIM carries
// (TelephonyManager's line 1 number). A token is "number.millis.hmac", hmac being HMAC-SHA256 (hex) of
// "number.millis" under the carrier app key; the server stand-in checks it with the key it gave the app.
package carrier;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SimNetwork {
    public static final int READY = 0, NO_SIM = 1, NO_DATA = 2, NO_NUMBER = 3;

    private static boolean connected(ConnectivityManager manager, int type) {
        NetworkInfo info = manager.getNetworkInfo(type);
        return info != null && info.isConnected();
    }

    /** "0" no network, "1" mobile data, "2" Wi-Fi only, "3" both (the China Mobile SDK's form). */
    public static String networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return String.valueOf((connected(manager, ConnectivityManager.TYPE_MOBILE) ? 1 : 0) + (connected(manager, ConnectivityManager.TYPE_WIFI) ? 2 : 0));
    }

    /** "1" China Mobile, "2" China Unicom, "3" China Telecom, "0" other, by the SIM's MCC+MNC. */
    public static String operatorType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = manager.getSimState() == TelephonyManager.SIM_STATE_READY ? manager.getSimOperator() : null;
        if (mccMnc == null) {
            return "0";
        }
        return mccMnc.matches("4600[02478]|46013") ? "1" : mccMnc.matches("4600[169]") ? "2" : mccMnc.matches("4600[35]|4601[12]") ? "3" : "0";
    }

    public static int state(Context context, String operatorType) {
        if (!operatorType.equals(operatorType(context))) {
            return NO_SIM;
        }
        String network = networkType(context);
        if (!network.equals("1") && !network.equals("3")) {
            return NO_DATA;
        }
        return number(context) == null || number(context).isEmpty() ? NO_NUMBER : READY;
    }

    public static String message(int state) {
        return new String[]{"success", "no SIM of this carrier", "mobile data off", "number not available"}[state];
    }

    public static String number(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
    }

    public static String masked(Context context) {
        String number = number(context);
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    public static String token(Context context, String appKey) {
        String signed = number(context) + "." + System.currentTimeMillis();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appKey.getBytes("utf-8"), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(signed.getBytes("utf-8"))) {
                hex.append(String.format("%02x", b));
            }
            return signed + "." + hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
