/*
 * Converts boxed primitives and strings to long or to text, returning 0 or null for unsupported
 * types or failed conversions.
 */
package net.braretro;

/**
 * 对象转换工具类，用于对基础类型做一些转换
 *
 */
public final class ObjectConverter {
	
	/**
	 * 将给定的对象转为为long类型
	 * 
	 * @param value 待转换的对象
	 * @return 如转换失败,返回0
	 */
	public static long toLong(Object value) {
		// A null value and any type not listed below give 0.
		if (value == null)
			return 0;

		try {
			if (value instanceof Byte)
				return ((Byte) value).byteValue();
			else if (value instanceof Short)
				return ((Short) value).shortValue();
			else if (value instanceof Character)
				return ((Character) value).charValue();
			else if (value instanceof Integer)
				return ((Integer) value).intValue();
			else if (value instanceof Long)
				return ((Long) value).longValue();
			else if (value instanceof Float)
				return (long) ((Float) value).floatValue();
			else if (value instanceof Double)
				return (long) ((Double) value).doubleValue();
			else if (value instanceof String)
				return Long.valueOf((String) value);
			else if (value instanceof Boolean)
				return ((Boolean) value).booleanValue() ? 1 : 0;
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * 转换成文本数据
	 * 
	 * @param value 待转换对象
	 * @return 如转换失败，返回空值
	 */
	public static String toText(Object value) {
		if (value == null)
			return null;
		String text = null;
		try {
			// The do-while(false) block only lets each matched branch break out early; an
			// unsupported type falls through and leaves text null.
			do {
				if (value instanceof Byte) {
					text = String.valueOf(((Byte) value).byteValue());
					break;
				} else
					if (value instanceof Short) {
						text = String.valueOf(((Short) value).shortValue());
						break;
					} else
						if (value instanceof Character) {
							text = String.valueOf(((Character) value).charValue());
							break;
						} else
							if (value instanceof Integer) {
								text = String.valueOf(((Integer) value).intValue());
								break;
							} else
								if (value instanceof Long) {
									text = String.valueOf(((Long) value).longValue());
									break;
								} else
									if (value instanceof Float) {
										// Float and Double use Java's decimal form, for example
										// 1.5f gives "1.5" and 100.0 gives "100.0".
										text = String.valueOf(((Float) value).floatValue());
										break;
									} else
										if (value instanceof Double) {
											text = String.valueOf(((Double) value).doubleValue());
											break;
										} else
											if (value instanceof String) {
												// A String is returned as the same object, with no
												// copy.
												text = (String) value;
												break;
											} else
												if (value instanceof Boolean) {
													text = ((Boolean) value).booleanValue() ? "true" : "false";
													break;
												}
			} while (false);
		} catch (Exception e) {
		}
		return text;
	}
}
