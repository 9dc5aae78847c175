/*
 * Looks up meta-data on this app's own ApplicationInfo, fetched with GET_META_DATA so that the
 * bundle is filled.
 */
package com.talsaria.xgx.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PushUtils {

	/**
	 * 读取应用 meta-data 中的值，没有时返回 null
	 */
	public static String getMetaValue(Context context, String metaKey) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// A value that the manifest stores as a number is not a String, so getString returns
			// null for it too.
			return metaData == null ? null : metaData.getString(metaKey);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
