/*
 * String helpers: an empty check, an uppercase-hex MD5 digest, and encode and decode steps that
 * report failure by returning null or an empty string.
 */
package net.braretro;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * 字符串工具类
 *
 */
public final class StringUtils {

	/**
	 * 判断字符串是否为null或空字符串
	 */
	public static boolean isEmpty(String value) {
		if (value == null) {
			return true;
		}
		return value.length() == 0;
	}

	public static final String md5(String strSrc) {
		final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		try {
			// The bytes come from the platform's default charset, so non-ASCII input can hash
			// differently across platforms.
			byte[] bt = strSrc.getBytes();
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(bt);
			bt = md.digest();
			int j = bt.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = bt[i];
				// The byte is sign-extended to int before the shift, and the mask keeps the right
				// nibble: byte -1 becomes 0xFFFFFFFF, so both nibbles give 'F' and the output is
				// "FF". The 16-byte digest yields 32 characters.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			String s = new String(str);
			return s;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 转换字符串
	 * 
	 * @param source
	 *            源字符串
	 * @param encode
	 *            编码
	 * @return 转换后的字节数组
	 */
	public static byte[] getBytes(String source, String encode) {
		// Null or empty input gives an empty array, while an unsupported encoding name gives null.
		if (isEmpty(source)) {
			return new byte[0];
		}

		byte[] result = null;
		try {
			result = source.getBytes(encode);
		} catch (UnsupportedEncodingException e) {
		}

		return result;
	}

	/**
	 * 将给定字节量以给定编码机制进行解码
	 * 
	 * @param source
	 *            字节数组
	 * @param charset
	 *            采用的编码机制
	 * @return 解码后的字符串，如果失败也为空串
	 */
	public static String decodeString(byte[] source, String charset) {
		// Any exception, such as an unknown charset name or a null array, leaves the empty string
		// as the result.
		String result = "";
		try {
			result = new String(source, charset);
		} catch (Exception e) {
		}

		return result;
	}
}
