/*
 * Returns the text after the last '/', or the whole string when there is none: "a/b.apk" gives
 * "b.apk" and "a/" gives "". A null url throws NullPointerException.
 */
package com.talsaria.core.util;

/**
 * 文件工具类
 */
public final class FileUtil {

	private FileUtil() {
	}

	/**
	 * 取地址的文件名(最后一个"/"之后的部分)
	 * 
	 * @param url
	 *            String
	 * @return String
	 */
	public static String getFileName(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}
}
