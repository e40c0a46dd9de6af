/*
 * Derives device identifiers, tokens and labels from Android services and system properties.
 * getDeviceId joins the telephony device id, or a placeholder, with a lowercase MD5 hex of the
 * serial number plus the Android ID. createToken hashes a device id together with the current time
 * into uppercase hex through md5Hash, md5Digest and bytesToHex, and keeps the result in
 * deviceToken. hmacSha1Encode returns a URL-encoded Base64 HmacSHA1 of a value. getCarrierName and
 * getNetworkType turn the subscriber id prefix and the active network type into fixed labels.
 * getCarrierName shares the cached telephonyManager with getTelephonyManager.
 */
package device.identity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DeviceIds {

    /**
     * Starts empty and is changed only by createToken.
     */
    public static String deviceToken = "";
    public static String subscriberId;
    public static TelephonyManager telephonyManager;
    public static String charsetName = "UTF-8";

    /**
     * Key and value are encoded as UTF-8. The raw 20-byte MAC is Base64-encoded without line
     * breaks and then URL-encoded, so '+', '/' and '=' become percent escapes. Returns null if one
     * of the three caught exceptions occurs. A null key or value throws NullPointerException.
     */
    public static String hmacSha1Encode(String key, String value) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(charsetName), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKeySpec);

            byte[] rawHmac = mac.doFinal(value.getBytes(charsetName));
            return URLEncoder.encode(Base64.encodeToString(rawHmac, Base64.NO_WRAP), charsetName);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getProductName() {
        return "ksystreamer_android";
    }

    // IMEI (or a placeholder) followed by an MD5 of serial number and Android id
    public static String getDeviceId(Context context) {
        String deviceId = null;

        // The telephony id is read only when READ_PHONE_STATE is granted. A null id from the
        // manager also falls through to the placeholder.
        if (context != null && hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm != null ? tm.getDeviceId() : null;
        }

        if (deviceId == null) {
            deviceId = "ffffffffff";
        }

        // getAndroidId and getSerialNumber return null for a null context, so with no context all
        // three parts use the placeholder. The result is then the placeholder, a dash, and the MD5
        // hex of the two placeholders joined.
        String androidId = getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            androidId = "ffffffffff";
        }

        String serialNumber = getSerialNumber(context);
        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = "ffffffffff";
        }

        // md5Hex encodes with the platform default charset and yields 32 lowercase hex characters.
        String hash = md5Hex(serialNumber + androidId);
        return deviceId + "-" + hash;
    }

    /**
     * Returns false for a null context, and for any result other than granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean hasPermission = false;
        if (context != null && PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(permission)) {
            hasPermission = true;
        }
        return hasPermission;
    }

    /**
     * A null or empty input returns "" and leaves deviceToken unchanged. Otherwise the millisecond
     * time is appended, so each call gives a new 32-character uppercase token.
     */
    public static String createToken(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        deviceToken = md5Hash(deviceId + String.valueOf(System.currentTimeMillis()));
        return deviceToken;
    }

    /**
     * Hashes only the first position bytes, so position must be between 0 and data.length. Returns
     * null if MD5 is unavailable.
     */
    public static byte[] md5Digest(byte[] data, int position) {
        byte[] result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data, 0, position);
            result = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * If MD5 is unavailable, digest stays an empty array and the result is "".
     */
    public static String md5Hex(String data) {
        byte[] digest = new byte[0];
        try {
            digest = MessageDigest.getInstance("MD5").digest(data.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        StringBuilder result = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking turns the signed byte into 0..255. Values below 16 get a leading zero, e.g.
            // 0x0A becomes "0a".
            int i = b & 0xFF;
            if (i < 0x10) result.append("0");
            result.append(Integer.toHexString(i));
        }
        return result.toString();
    }

    public static char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Writes two uppercase hex digits per byte. The >>> 4 shifts the sign-extended int, but & 0xf
     * keeps only the high nibble, so byte 0xFF gives "FF" and 0x3C gives "3C".
     */
    public static String bytesToHex(byte[] data) {
        int digitIndex = 0;
        char[] buf = new char[data.length * 2];
        for (byte byte0 : data) {
            buf[digitIndex++] = hexDigits[byte0 >>> 4 & 0xf];
            buf[digitIndex++] = hexDigits[byte0 & 0xf];
        }
        return new String(buf);
    }

    /**
     * Encodes with the default charset and returns null when md5Digest returns null.
     */
    public static String md5Hash(String data) {
        byte[] stringBytes = data.getBytes();
        byte[] digest = md5Digest(stringBytes, stringBytes.length);
        return digest != null ? bytesToHex(digest) : null;
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Reads the ro.serialno system property through the hidden SystemProperties class
    public static String getSerialNumber(Context context) {
        // The context is checked but not used afterwards. The property is read by reflection with
        // "unknown" as its default. Any failure prints a stack trace and returns null.
        if (context == null) {
            return null;
        }
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            serial = (String) get.invoke(c, "ro.serialno", "unknown");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * Returns null without a context or without READ_PHONE_STATE. Returns "N/A" when the
     * subscriber id is empty, has an unmatched prefix, or throws.
     */
    public static String getCarrierName(Context context) {
        if (context == null || !hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
            return null;
        }
        // If a manager is already cached, that one is reused. A null manager makes the next call
        // throw, and the catch below turns that into "N/A".
        telephonyManager = getTelephonyManager(context);
        String providersName = "N/A";
        try {
            subscriberId = telephonyManager.getSubscriberId();
            if (!TextUtils.isEmpty(subscriberId)) {
                System.out.println(subscriberId);
                // The first five digits of the subscriber id are the country and network codes.
                // Each listed prefix selects one fixed label.
                if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
                    // 中国移动
                    providersName = "中国移动";
                } else if (subscriberId.startsWith("46001")) {
                    // 中国联通
                    providersName = "中国联通";
                } else if (subscriberId.startsWith("46003")) {
                    // 中国电信
                    providersName = "中国电信";
                }
            }
        } catch (Exception e) {
            if (e instanceof SecurityException) {
            }
        }
        return providersName;
    }

    /**
     * Only the first call with an empty cache uses the context. A null context at that point
     * throws NullPointerException.
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        return telephonyManager;
    }

    public static String getNetworkType(Context context) {
        // Stays "Unknown" for a null context, for no active or unavailable network, and for any
        // type other than mobile or Wi-Fi.
        String networkType = "Unknown";
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        networkType = "Mobile Network";
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        networkType = "WIFI";
                        break;
                    default:
                        break;
                }
            }
        }
        return networkType;
    }
}
