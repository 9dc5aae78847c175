/*
 * Null-tolerant string checks. isBlank trims first, so " " is blank but not empty, and trimToEmpty
 * never returns null, which DeviceUtil relies on for its results.
 */
package com.talsaria.xgx.util;

/**
 * 字符串工具类
 */
public final class StringUtil {
	private StringUtil() {
	}

	/** null 或长度为 0 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/** null、长度为 0 或只含空白字符 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	/** null 返回 ""，否则去掉首尾空白 */
	public static String trimToEmpty(String str) {
		return str == null ? "" : str.trim();
	}
}
