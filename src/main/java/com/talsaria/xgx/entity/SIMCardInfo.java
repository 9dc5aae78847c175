/*
 * Reads the SIM's phone number and maps its operator code to 1, 2, 3 or 0, both through one
 * TelephonyManager fetched at construction.
 */
package com.talsaria.xgx.entity;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM卡信息：本机号码和运营商
 * 
 */
public class SIMCardInfo {

	private TelephonyManager telephonyManager;

	public SIMCardInfo(Context context) {
		telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 获取本机号码，读取被拒绝时返回空值
	 */
	public String getNativePhoneNumber() {
		String nativePhoneNumber = "";
		try {
			// Any exception, such as a denied permission, leaves the "" default. The platform may
			// still return null here when the number is unavailable.
			nativePhoneNumber = telephonyManager.getLine1Number();
		} catch (Exception e) {
		}
		return nativePhoneNumber;
	}

	/**
	 * 根据SIM卡的运营商代码获取运营商：1中国移动，2中国联通，3中国电信，0其他
	 */
	public int getProvidersName() {
		String operator = telephonyManager.getSimOperator();
		if (operator == null) {
			return 0;
		}
		// Only exact string matches count: "46001" gives 2, and an empty or unlisted code falls
		// through to 0.
		if (operator.equals("46000") || operator.equals("46002")
				|| operator.equals("46007")) {
			return 1;
		} else if (operator.equals("46001") || operator.equals("46006")) {
			return 2;
		} else if (operator.equals("46003") || operator.equals("46005")
				|| operator.equals("46011")) {
			return 3;
		}
		return 0;
	}
}
