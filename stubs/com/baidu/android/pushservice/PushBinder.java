package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Stand-in for the outside push SDK (not the real SDK): bind(context, apiKey) binds this device
 * to the key locally, as the push service would, and hands the result to the app as the RECEIVE
 * broadcast (extra "method", and "content" holding response_params appid, channel_id, user_id).
 * The ids are derived from the key and the device; nothing is sent anywhere.
 */
public class PushBinder {

	public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

	public static void bind(Context context, String apiKey) {
		if (apiKey == null || apiKey.length() == 0) {
			Log.w("PushBinder", "no api key, push not started");
			return;
		}
		String device = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID) + "/" + Build.FINGERPRINT;
		String content;
		try {
			JSONObject params = new JSONObject();
			params.put("appid", id(apiKey));
			params.put("channel_id", id(device + "/" + context.getPackageName()));
			params.put("user_id", id(apiKey + "/" + device));
			content = new JSONObject().put("response_params", params).toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		Intent intent = new Intent(ACTION_RECEIVE);
		intent.setPackage(context.getPackageName());
		intent.putExtra("method", "method_bind");
		intent.putExtra("error_msg", 0);
		intent.putExtra("content", content.getBytes());
		context.sendBroadcast(intent);
	}

	/** A decimal id from the first 8 bytes of the SHA-1 of s. */
	private static String id(String s) {
		try {
			byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
			byte[] b = new byte[8];
			System.arraycopy(d, 0, b, 0, 8);
			return new BigInteger(1, b).toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
