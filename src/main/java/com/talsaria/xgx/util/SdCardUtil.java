/*
 * Returns the platform's external storage root directly, without checking whether that storage is
 * mounted.
 */
package com.talsaria.xgx.util;

import android.os.Environment;

import java.io.File;

/**
 * SD卡工具类
 */
public final class SdCardUtil {
	private SdCardUtil() {
	}

	/**
	 * SD卡(外部存储)根目录
	 */
	public static File getSdcardDir() {
		return Environment.getExternalStorageDirectory();
	}
}
