package mm.purchasesdk;

/**
 * Stand-in for the outside billing SDK's request (not the real SDK): what the app set with
 * Purchase.setAppInfo, carried to each step of PurchaseTaskThread.
 */
public class PurchaseRequest {

	public final String appId;
	public final String appKey;

	public PurchaseRequest(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}
}
