/*
 * Both methods trim before parsing, so " 12 " gives 12. toInt also gives 0 for "1.5" and for
 * "3000000000", which overflows int.
 */
package com.talsaria.xgx.util;

/**
 * 数字转换工具类：为空或不是数字时返回 0
 */
public final class NumberUtil {
	private NumberUtil() {
	}

	public static double toDouble(String str) {
		if (str == null) {
			return 0;
		}
		try {
			return Double.parseDouble(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static int toInt(String str) {
		if (str == null) {
			return 0;
		}
		try {
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
