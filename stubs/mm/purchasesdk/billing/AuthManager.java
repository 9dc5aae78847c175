package mm.purchasesdk.billing;

/**
 * Stand-in for the outside billing SDK's licence holder (not the real SDK): keeps the auth info
 * that PurchaseTaskThread hands it.
 */
public class AuthManager {

	private String authInfo;

	public void setAuthInfo(String authInfo) {
		this.authInfo = authInfo;
	}
}
