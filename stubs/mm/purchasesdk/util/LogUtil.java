package mm.purchasesdk.util;

import android.util.Log;

/**
 * Stand-in for the outside billing SDK's logger (not the real SDK): writes to android.util.Log.
 */
public class LogUtil {

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}
}
