package mm.purchasesdk.core;

import mm.purchasesdk.PurchaseCode;
import mm.purchasesdk.PurchaseRequest;

/**
 * Stand-in for the outside billing SDK's initializer (not the real SDK): init succeeds once the
 * app has set its app id and key; no key is checked.
 */
public class Initializer {

	public static int init(PurchaseRequest request) {
		if (request == null || isBlank(request.appId) || isBlank(request.appKey)) {
			return PurchaseCode.APPINFO_ERR;
		}
		return PurchaseCode.INIT_OK;
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
