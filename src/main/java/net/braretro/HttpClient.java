/*
 * Sends plain HTTP GET and POST requests through HttpURLConnection, reads the whole response
 * through HttpUtils.readBytes, and copies the response headers plus the status code into the
 * caller's map. Any exception is swallowed and leaves a null result; this includes the IOException
 * that getInputStream throws for status codes of 400 and above. An opened connection is
 * disconnected in the finally block.
 */
package net.braretro;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Http访问类，负责底层Http访问
 * 
 */
public final class HttpClient {

	/**
	 * get请求
	 * 
	 * @param url 请求url
	 * @param timeoutMs 超时毫秒数
	 * @param reqHeaders 请求的头部信息
	 * @param rspHeaders 响应的头部信息
	 * @return 响应的字节数组
	 */
	public static byte[] get(String url, int timeoutMs, Map<String, String> reqHeaders,
			Map<String, String> rspHeaders) {
		byte[] result = null;
		HttpURLConnection urlConn = null;
		try {
			urlConn = (HttpURLConnection) new URL(url).openConnection();
			// The connect timeout is a fifth of the read timeout: 3000 ms gives 600 ms to connect
			// and 3000 ms for each blocking read.
			urlConn.setConnectTimeout(timeoutMs / 5);
			urlConn.setReadTimeout(timeoutMs);
			urlConn.setRequestMethod("GET");

			// 设置请求头
			if (reqHeaders != null) {
				Iterator<Entry<String, String>> iterator = reqHeaders.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
					urlConn.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			urlConn.connect();
			// getResponseCode sends the request and reads the status line; an error status makes
			// the following getInputStream throw, so the headers are not copied and null is
			// returned.
			int responseCode = urlConn.getResponseCode();
			// 返回数据
			byte[] pack = HttpUtils.readBytes(urlConn.getInputStream());
			// 返回头部
			HttpUtils.copyHeaders(urlConn, rspHeaders, responseCode);
			// The headers are copied even when readBytes returned null, so rspHeaders can be
			// filled while the result stays null.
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
	 * post请求
	 * 
	 * @param url 请求url
	 * @param body 请求正文的字节数组
	 * @param timeoutMs 超时时间，毫秒数
	 * @param reqHeaders 请求的头部信息
	 * @param rspHeaders 响应的头部信息
	 * @return 响应的字节数组
	 */
	public static byte[] post(String url, byte[] body, int timeoutMs, Map<String, String> reqHeaders,
			Map<String, String> rspHeaders) {
		byte[] result = null;
		HttpURLConnection urlConn = null;
        try {
            urlConn = (HttpURLConnection) new URL(url).openConnection();
            urlConn.setConnectTimeout(timeoutMs / 5);
            urlConn.setReadTimeout(timeoutMs);
            urlConn.setRequestMethod("POST");

            if (reqHeaders != null) {
                Iterator<Entry<String, String>> iterator = reqHeaders.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    urlConn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // Output must be enabled before connect() so the body can be written afterwards
            // through getOutputStream.
            urlConn.setDoOutput(true);
            urlConn.connect();

            // A null body sends the POST with no payload.
            if (body != null) {
                OutputStream os = urlConn.getOutputStream();
                os.write(body);
                os.flush();
            }

            // Asking for the response code after the write completes the request and returns the
            // server's status.
            int responseCode = urlConn.getResponseCode();
            byte[] pack = HttpUtils.readBytes(urlConn.getInputStream());

            HttpUtils.copyHeaders(urlConn, rspHeaders, responseCode);
            // Headers reach rspHeaders only when no exception occurred before this point.
            result = pack;
        } catch (Exception e) {
        } finally {
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }

		return result;
	}
}
