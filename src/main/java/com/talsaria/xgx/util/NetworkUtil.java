/*
 * Reports true only when an active network exists and isConnected says it can carry data; a
 * missing service, no active network or a network still connecting all give false.
 */
package com.talsaria.xgx.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public final class NetworkUtil {
	private NetworkUtil() {
	}

	/**
	 * 是否有已连接的网络
	 */
	public static boolean isNetworkAvailable(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
