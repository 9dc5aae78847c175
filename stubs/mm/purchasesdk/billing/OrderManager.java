package mm.purchasesdk.billing;

import android.os.Bundle;

import mm.purchasesdk.PurchaseCode;

/**
 * Stand-in for the outside billing SDK's ordering (not the real SDK): nothing is paid, so every
 * order fails, unless a test has called setPaid(true); then the order gets a new OrderId in its
 * bundle and the result ORDER_DONE.
 */
public class OrderManager {

	private static boolean paid = false;
	private static int count = 0;

	/** For tests only: the app never calls it. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static int order(AuthManager authManager, Bundle bundle) {
		if (!paid) {
			return PurchaseCode.ORDER_FAIL;
		}
		bundle.putString("OrderId", "SO" + System.currentTimeMillis() + "-" + (++count));
		return PurchaseCode.ORDER_DONE;
	}
}
