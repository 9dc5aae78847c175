package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the outside share SDK's entry point (not the real SDK): it only records whether
 * the app has started the kit, so a share shown before initSDK or after stopSDK is reported as an
 * error. Nothing is sent anywhere.
 */
public class ShareSDK {

	private static boolean started = false;

	public static void initSDK(Context context) {
		started = true;
	}

	public static void stopSDK(Context context) {
		started = false;
	}

	public static boolean isStarted() {
		return started;
	}
}
