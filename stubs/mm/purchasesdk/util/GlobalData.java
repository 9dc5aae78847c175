package mm.purchasesdk.util;

import android.content.Context;

/**
 * Stand-in for the outside billing SDK's shared state (not the real SDK): the context, the
 * session id and the last order's id and days left.
 */
public class GlobalData {

	private static Context context;
	private static String configValue;
	private static String sessionId;
	private static String authInfo;
	private static String orderId;
	private static String leftDay;

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context c) {
		context = c;
	}

	/** Forgets what a former init left: session, order and days left. */
	public static void prepareInit() {
		sessionId = null;
		orderId = null;
		leftDay = null;
	}

	public static void setConfigValue(String value) {
		configValue = value;
	}

	public static String getSessionId() {
		return sessionId;
	}

	public static void setSessionId(String id) {
		sessionId = id;
	}

	public static String getAuthInfo() {
		return authInfo;
	}

	public static String getOrderId() {
		return orderId;
	}

	public static void setOrderId(String id) {
		orderId = id;
	}

	public static String getLeftDay() {
		return leftDay;
	}

	public static void setLeftDay(String day) {
		leftDay = day;
	}
}
