/*
 * Static helpers that read the device ID and the subscriber ID from the TelephonyManager of the
 * given context.
 */
package com.talsaria.xgx.browseruat;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SystemUtil {
	public static String getDeviceId(Context ctx) {
		TelephonyManager tm = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	public static String getIMSI(Context ctx) {
		TelephonyManager tm = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSubscriberId();
	}
}
