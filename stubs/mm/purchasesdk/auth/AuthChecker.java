package mm.purchasesdk.auth;

import mm.purchasesdk.billing.AuthManager;
import mm.purchasesdk.util.LogUtil;

/**
 * Stand-in for the outside billing SDK's licence check (not the real SDK): there is no licence
 * server, so every check is refused.
 */
public class AuthChecker {

	public static Boolean checkAuth(AuthManager authManager) {
		LogUtil.debug("AuthChecker", "no licence server: refused");
		return Boolean.FALSE;
	}
}
