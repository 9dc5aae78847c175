package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the outside billing SDK's listener (not the real SDK): the results that
 * Purchase hands on from PurchaseTaskThread's replies.
 */
public interface OnPurchaseListener {

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);

	void onQueryFinish(int code, HashMap arg1);
}
