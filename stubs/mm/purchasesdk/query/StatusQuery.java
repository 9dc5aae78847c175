package mm.purchasesdk.query;

import mm.purchasesdk.PurchaseCode;
import mm.purchasesdk.util.GlobalData;

/**
 * Stand-in for the outside billing SDK's purchase query (not the real SDK): finds a purchase only
 * when an order went through since init.
 */
public class StatusQuery {

	public int query() {
		String orderId = GlobalData.getOrderId();
		if (orderId == null || orderId.length() == 0) {
			return PurchaseCode.QUERY_NONE;
		}
		return PurchaseCode.QUERY_OK;
	}
}
