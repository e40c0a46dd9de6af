/*
 * HTTPS counterpart of HttpClient that sends GET and POST requests through HttpsURLConnection
 * using one shared TLS socket factory. The factory is built lazily with the platform's default key
 * and trust managers and stored in a static field. If it cannot be built, a request logs the
 * problem and returns null without opening a connection. Otherwise the timeout split, header
 * setup, body write, response reading and header copying match HttpClient, and any exception turns
 * into a null result.
 */
package net.braretro;

import java.io.OutputStream;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Https访问类
 *
 */
public final class HttpsClient {

    public static SSLSocketFactory           socketFactory = null;

    /**
     * The factory is built on the first call and then reused; if creation fails the field stays
     * null, so the next call tries again.
     */
    public static SSLSocketFactory getSocketFactory() {
        if (socketFactory == null) {
            try {
                // 新建SSLContext对象
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // 初始化SSLContext对象，使用系统默认的证书校验
                sslContext.init(null, null, new SecureRandom());
                // 获取SSLSocketFactory
                socketFactory = sslContext.getSocketFactory();
            } catch (Exception e) {
            }
        }

        return socketFactory;
    }

    /**
     * Get请求
     * 
     * @param url
     *            请求url
     * @param timeoutMs
     *            超时毫秒数
     * @param reqHeaders
     *            请求的头部信息
     * @param rspHeaders
     *            响应的头部信息
     * @return 响应的字节数组
     */
    public static byte[] get(String url, int timeoutMs, Map<String, String> reqHeaders, Map<String, String> rspHeaders) {
        // 创建socketFactory对象
        SSLSocketFactory sslSocketFactory = getSocketFactory();
        if (sslSocketFactory == null) {
            Debug.log("Exception on getSSLSocketFactory..., try again...");
            return null;
        }

        byte[] result = null;
        HttpsURLConnection urlConn = null;

        // 打开连接
        try {
            // The cast requires an https URL; any other scheme throws ClassCastException, which is
            // caught and gives null. HttpDispatcher sends only URLs with an "https" prefix here.
            urlConn = (HttpsURLConnection) new URL(url).openConnection();
            // As in HttpClient, 3000 ms gives 600 ms to connect and 3000 ms for each blocking
            // read.
            urlConn.setConnectTimeout(timeoutMs / 5);
            urlConn.setReadTimeout(timeoutMs);
            urlConn.setRequestMethod("GET");
            // Setting the factory before connect makes this connection use the shared TLS context
            // instead of the JVM default.
            urlConn.setSSLSocketFactory(sslSocketFactory);
            // 设置头部信息
            if (reqHeaders != null) {
                Iterator<Entry<String, String>> iterator = reqHeaders.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = (Entry<String, String>) iterator.next();
                    urlConn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            urlConn.connect();
            // An error status makes the following getInputStream throw, which skips the header
            // copy and returns null.
            int responseCode = urlConn.getResponseCode();
            // 响应数据
            byte[] pack = HttpUtils.readBytes(urlConn.getInputStream());

            // 响应头
            HttpUtils.copyHeaders(urlConn, rspHeaders, responseCode);
            // The result is set only when every previous step completed without throwing.
            result = pack;
        } catch (Exception e) {
        } finally {
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }

        return result;
    }

    /**
     * Post请求
     * 
     * @param url
     *            请求url
     * @param body
     *            请求正文字节数组
     * @param timeoutMs
     *            超时毫秒数
     * @param reqHeaders
     *            请求的头部信息
     * @param rspHeaders
     *            响应头部信息
     * @return 响应数据
     */
    public static byte[] post(String url, byte[] body, int timeoutMs, Map<String, String> reqHeaders,
            Map<String, String> rspHeaders) {
        // 创建sslSocketFactory
        SSLSocketFactory sslSocketFactory = getSocketFactory();
        if (sslSocketFactory == null) {
            Debug.log("Exception on getSSLSocketFactory, try again...");
            return null;
        }

        byte[] result = null;
        HttpsURLConnection urlConn = null;
        try {
            // 打开连接
            urlConn = (HttpsURLConnection) new URL(url).openConnection();
            urlConn.setConnectTimeout(timeoutMs / 5);
            urlConn.setReadTimeout(timeoutMs);
            urlConn.setRequestMethod("POST");
            // The factory is attached before connect, just as in get, so the handshake uses the
            // shared context.
            urlConn.setSSLSocketFactory(sslSocketFactory);

            // 设置头部
            if (reqHeaders != null) {
                Iterator<Entry<String, String>> iterator = reqHeaders.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = (Entry<String, String>) iterator.next();
                    urlConn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // 需要输出
            urlConn.setDoOutput(true);
            // setDoOutput must come before connect; the body is then written through the
            // connection's output stream.
            urlConn.connect();
            // 写请求正文
            if (body != null) {
                OutputStream os = urlConn.getOutputStream();
                os.write(body);
                os.flush();
            }

            // The response code is read after the body is flushed, which completes the exchange.
            int responseCode = urlConn.getResponseCode();
            // 读响应数据
            byte[] pack = HttpUtils.readBytes(urlConn.getInputStream());
            // 读响应头
            HttpUtils.copyHeaders(urlConn, rspHeaders, responseCode);
            // rspHeaders is filled only when no exception occurred before this point, and
            // otherwise it is left as the caller passed it.
            result = pack;
        } catch (Exception e) {
        } finally {
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }
        return result;
    }

    /**
     * 验证所有证书
     *
     */
    public static final class TrustAllManager implements X509TrustManager {
        @Override
        public final void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) {
        }

        @Override
        public final void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) {
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }

    /**
     * 是否允许所有Hostname
     *
     */
    public static final class AllowAllHostnameVerifier implements HostnameVerifier {
        @Override
        public final boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
}
