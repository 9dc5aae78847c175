package mm.purchasesdk.session;

import mm.purchasesdk.PurchaseCode;
import mm.purchasesdk.util.GlobalData;

/**
 * Stand-in for the outside billing SDK's sessions (not the real SDK): there is no billing server
 * to open a session, so a session id already held is kept and a missing one is reported as
 * SESSION_ERR.
 */
public class SessionManager {

	public static void refreshSession() {
		String id = GlobalData.getSessionId();
		if (id == null || id.trim().length() == 0) {
			PurchaseCode.setStatusCode(PurchaseCode.SESSION_ERR);
		}
	}
}
