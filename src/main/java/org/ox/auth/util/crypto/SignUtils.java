/*
 * Builds HMAC-SHA256 signatures in lower-case hex and AES-encrypts text to Base64 under a
 * caller-chosen transformation. sign turns any failure into an unchecked exception; encrypt lets
 * it propagate.
 */
package org.ox.auth.util.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignUtils {

    /**
     * HMAC-SHA256 of data under key, in hex.
     */
    public static String sign(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes("utf-8"), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes("utf-8"))) {
                // Two lower-case hex digits per byte, so the 32-byte HMAC becomes 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String data, String key, String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        // The key's UTF-8 bytes are the AES key, so they must be 16, 24 or 32 bytes long or init
        // throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
        // NO_WRAP keeps the Base64 on one line.
        return Base64.encodeToString(cipher.doFinal(data.getBytes("utf-8")), Base64.NO_WRAP);
    }
}
