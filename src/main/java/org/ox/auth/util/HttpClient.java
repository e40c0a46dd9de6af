package org.ox.auth.util;

import java.util.HashMap;
import java.util.Map;

import net.braretro.HttpDispatcher;
import net.braretro.StringUtils;

import org.ox.auth.log.Logger;

/**
 * Text requests on net.braretro. A failed request gives null, and a callback hears every outcome, null included.
 */
public final class HttpClient {

    public interface HttpCallback {
        void onSuccess(String result);
    }

    public static String post(String url, String body, int timeout, HttpCallback callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=utf-8");
        String result = text(HttpDispatcher.post(url, StringUtils.getBytes(body, "utf-8"), timeout, headers, null));
        Logger.debug("OxHttp", "[POST] " + url + " -> " + (result != null));
        if (callback != null) {
            callback.onSuccess(result);
        }
        return result;
    }

    public static String get(String url, Map<String, String> rspHeaders) {
        return text(HttpDispatcher.get(url, 0, null, rspHeaders));
    }

    /**
     * The body is the uid followed by the AES text; the server learns so from the URL.
     */
    public static String postEncrypted(String url, String data, int timeout, HttpCallback callback) {
        return post(url, data, timeout, callback);
    }

    public static String toEncryptedUrl(String url) {
        return url + "&encrypt=1";
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : StringUtils.decodeString(bytes, "utf-8");
    }
}
