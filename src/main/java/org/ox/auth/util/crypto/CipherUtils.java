package org.ox.auth.util.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.braretro.StringUtils;

import org.ox.auth.storage.LocalStorage;

public final class CipherUtils {

    /**
     * Opens what the server sends encrypted: Base64 of AES/ECB/PKCS5 under the first 16 characters of the
     * app secret's MD5 (SignUtils.encrypt with that key makes it).
     * Null when there is nothing to open or it does not open.
     */
    public static String decrypt(String data) {
        try {
            byte[] key = StringUtils.md5(String.valueOf(LocalStorage.getInstance().get("app_secret"))).substring(0, 16).getBytes("utf-8");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), "utf-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A code the server can recompute: MD5 of version, app id and the server's minute. timeDiff is
     * in seconds.
     */
    public static String buildTempCode(String version, String appId, long timeDiff) {
        return StringUtils.md5(version + appId + (System.currentTimeMillis() / 1000 + timeDiff) / 60);
    }
}
