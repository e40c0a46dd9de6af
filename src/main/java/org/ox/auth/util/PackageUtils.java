/*
 * Hashes the app's own signing certificate, turning any lookup or hashing failure into an empty
 * string.
 */
package org.ox.auth.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public final class PackageUtils {

    /**
     * MD5 (upper-case hex) of the APK's signing certificate, or "" when it cannot be read.
     */
    public static String getPackageSign(Context context) {
        try {
            // Only the first certificate is hashed; an empty array throws here and falls to the
            // catch.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                // %02X writes two upper-case digits per byte, so the 16-byte MD5 becomes 32
                // characters.
                sign.append(String.format("%02X", b));
            }
            return sign.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
