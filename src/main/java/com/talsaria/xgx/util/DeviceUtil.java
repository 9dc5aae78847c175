/*
 * Returns device identifiers as trimmed strings and never null, since each value goes through
 * StringUtil.trimToEmpty. The IMEI, Android ID and SIM serial reads catch any exception and give
 * "" instead. The serial number read has no try, because it only reads the static Build.SERIAL
 * field.
 */
package com.talsaria.xgx.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息工具类。平台拒绝读取电话状态时返回 ""。
 */
public final class DeviceUtil {
	private DeviceUtil() {
	}

	/**
	 * 设备ID (IMEI)
	 */
	public static String getDeviceId(Context ctx) {
		try {
			return StringUtil.trimToEmpty(getTelephonyManager(ctx).getDeviceId());
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * androidID，不同设备不同值
	 */
	public static String getAndroidID(Context ctx) {
		try {
			return StringUtil.trimToEmpty(Settings.Secure.getString(
					ctx.getContentResolver(), Settings.Secure.ANDROID_ID));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 设备sn号
	 */
	public static String getDeviceSN(Context ctx) {
		return StringUtil.trimToEmpty(Build.SERIAL);
	}

	/**
	 * sim卡序列号
	 */
	public static String getSIM(Context ctx) {
		try {
			return StringUtil.trimToEmpty(getTelephonyManager(ctx).getSimSerialNumber());
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Fetched again on each call; no manager is cached.
	 */
	private static TelephonyManager getTelephonyManager(Context ctx) {
		return (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
