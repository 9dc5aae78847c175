/*
 * Builds implicit intents for system apps: browser, dialer, direct call, SMS composer and Wi-Fi
 * settings. Every method except the Wi-Fi one starts its activity at once on the given Context.
 */
package com.talsaria.xgx.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 通过隐式 intent做一些系统的事情，如调用外部的浏览、打电话、发短信等
 * 
 */
public class IntentUtil {
	
	/**
	 * 打开网页
	 */
	public static void openWebPage(Context ctx, String url) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(uri);
		ctx.startActivity(intent);
	}

	/**
	 * 打开拨号
	 */
	public static void dailPhone(Context ctx, String phoneNum) {
		Uri uri = Uri.parse("tel:" + phoneNum);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_DIAL);
		intent.setData(uri);
		ctx.startActivity(intent);
	}

	/**
	 * 直接打电话
	 */
	public static void callPhone(Context context, String number) {
		try {
			// ACTION_CALL places the call without showing the dialer and needs the CALL_PHONE
			// permission; a refusal such as a SecurityException is caught and only printed.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:" + number));
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送短信
	 */
	public static void sendSms(Context ctx, String destPhoneNo, String msg) {
		Uri uri = Uri.parse("smsto:" + destPhoneNo);
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		// sms_body fills in the message text in the composer.
		it.putExtra("sms_body", msg);
		ctx.startActivity(it);
	}

	/**
	 * 打开系统WIFI设置界面
	 */
	public static Intent getWifiSetting() {
		// The intent is only returned, so the caller decides how to start it.
		return new Intent(Settings.ACTION_WIFI_SETTINGS);
	}
	
	
}
