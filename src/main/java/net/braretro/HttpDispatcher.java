/*
 * Routes GET and POST calls to HttpsClient or HttpClient by checking the URL's scheme prefix,
 * after rejecting an empty URL with null and replacing a non-positive timeout with a default.
 */
package net.braretro;

import java.util.Map;

/**
 * httpdispatcher负责网络层面的消息收发
 *
 */
public final class HttpDispatcher {

    public static byte[] get(String url, int timeoutMs, Map<String, String> reqHeaders, Map<String, String> rspHeaders){
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        // GET falls back to 3000 ms, while POST falls back to 30000 ms.
        if (timeoutMs <= 0) {
            timeoutMs = 3000;
        }
        return isHttps(url) ? HttpsClient.get(url, timeoutMs, reqHeaders, rspHeaders) : HttpClient.get(url, timeoutMs, reqHeaders, rspHeaders);
    }

    /**
     * post方式访问
     *
     * @param url
     *            请求路径
     * @param body
     *            请求正文字节数组
     * @param timeoutMs
     *            超时毫秒数
     * @param reqHeaders
     *            请求头部信息
     * @param rspHeaders
     *            响应头部信息
     * @return 响应的字节数组
     */
    public static byte[] post(String url, byte[] body, int timeoutMs, Map<String, String> reqHeaders,
            Map<String, String> rspHeaders) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }

        if (timeoutMs <= 0) {
            timeoutMs = 30000;
        }

        // The chosen client does the request, and on any failure it returns null as well.
        return isHttps(url) ? HttpsClient.post(url, body, timeoutMs, reqHeaders, rspHeaders) : HttpClient.post(url,
                body, timeoutMs, reqHeaders, rspHeaders);
    }

    public static boolean isHttps(String url) {
        if (url.length() < 5) {
            return false;
        }

        String sub = url.substring(0, 5).toUpperCase();
        if (sub.equals("HTTPS")) {
            return true;
        }

        return false;
    }
}
