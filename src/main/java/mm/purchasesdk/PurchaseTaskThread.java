/*
 * Background thread that carries out purchase steps: init, session check, authorization, order,
 * status query and license check. PurchaseReqHandler, bound to this thread's looper, calls these
 * methods. Each method posts its outcome to the handler given through setHandler, with what 0 to 4
 * matching the ACT_ codes and arg1 holding the result. The static authManager and errorFlag are
 * shared by every instance. setHandler must be called and the thread started before any work is
 * sent.
 */
package mm.purchasesdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import mm.purchasesdk.auth.AuthChecker;
import mm.purchasesdk.billing.AuthManager;
import mm.purchasesdk.billing.OrderManager;
import mm.purchasesdk.config.ServerConfig;
import mm.purchasesdk.core.Initializer;
import mm.purchasesdk.query.StatusQuery;
import mm.purchasesdk.session.SessionManager;
import mm.purchasesdk.util.GlobalData;
import mm.purchasesdk.util.LogUtil;

public class PurchaseTaskThread extends HandlerThread {
	/**
	 * Handler for this thread's own looper, created lazily in getWorkHandler.
	 */
	Handler workHandler;
	/**
	 * Receives every result message; it must be set before any task runs, since each step calls
	 * obtainMessage on it.
	 */
	Handler handler;
	static boolean errorFlag;
	/**
	 * Created on first use by checkLicense or checkAuth, then reused by handleOrderResult.
	 */
	private static AuthManager authManager;

	public PurchaseTaskThread(String paramString) {
		super(paramString);
	}

	void init(PurchaseRequest paramMobileSecurePayer) {
		LogUtil.debug("TaskThread", "init() called");
		int i = EnvironmentChecker.check(GlobalData.getContext());
		// A nonzero environment check result is reported and initialization stops there; the
		// server config load is handled the same way.
		if (i != 0) {
			sendInitResult(paramMobileSecurePayer, i);
			return;
		}
		int j = ServerConfig.load();
		if (j != 0) {
			sendInitResult(paramMobileSecurePayer, j);
			return;
		}
		GlobalData.prepareInit();
		j = Initializer.init(paramMobileSecurePayer);
		// The config value is copied whether or not Initializer succeeded, and the Initializer
		// result is the one reported.
		GlobalData.setConfigValue(ServerConfig.getInstance().data.value);
		sendInitResult(paramMobileSecurePayer, j);
	}

	private void sendInitResult(PurchaseRequest paramMobileSecurePayer, int paramInt) {
		Message localMessage = handler.obtainMessage();
		localMessage.what = 0;
		localMessage.arg1 = paramInt;
		localMessage.obj = paramMobileSecurePayer;
		localMessage.sendToTarget();
	}

	void handleOrderResult(PurchaseRequest paramMobileSecurePayer, Bundle paramBundle) {
		int i = OrderManager.order(authManager, paramBundle);
		PurchaseCode.setStatusCode(i);
		Message localMessage;
		// A result of 104 is reported as 102. It forwards OrderId and LeftDay from the incoming
		// Bundle and also stores them in GlobalData.
		if (i == 104) {
			PurchaseCode.setStatusCode(102);
			String str1 = paramBundle.getString("OrderId");
			String str2 = paramBundle.getString("LeftDay");
			Bundle localBundle = new Bundle();
			localBundle.putString("OrderId", str1);
			localBundle.putString("LeftDay", str2);
			GlobalData.setOrderId(str1);
			GlobalData.setLeftDay(str2);
			localMessage = handler.obtainMessage();
			localMessage.what = 2;
			localMessage.arg1 = 102;
			localMessage.obj = paramMobileSecurePayer;
			localMessage.setData(localBundle);
			localMessage.sendToTarget();
			return;
		}
		LogUtil.error("TaskThread", " order fail =" + i);
		localMessage = handler.obtainMessage();
		localMessage.what = 2;
		// Any other result is sent back as the status code recorded above, with no Bundle
		// attached.
		localMessage.arg1 = PurchaseCode.getStatusCode();
		localMessage.obj = paramMobileSecurePayer;
		localMessage.sendToTarget();
	}

	final void checkSession(PurchaseRequest paramMobileSecurePayer) {
		SessionManager.refreshSession();
		String str = GlobalData.getSessionId();
		// A null or blank session id after the refresh reports whatever status code the refresh
		// left; otherwise 101 is recorded and sent.
		if ((str == null) || (str.trim().length() == 0)) {
			sendSessionResult(paramMobileSecurePayer,
					PurchaseCode.getStatusCode());
			return;
		}
		PurchaseCode.setStatusCode(101);
		sendSessionResult(paramMobileSecurePayer, 101);
	}

	private void sendSessionResult(PurchaseRequest paramMobileSecurePayer, int paramInt) {
		Message localMessage = handler.obtainMessage();
		localMessage.what = 1;
		localMessage.arg1 = paramInt;
		localMessage.obj = paramMobileSecurePayer;
		localMessage.sendToTarget();
	}

	public static AuthManager getAuthManager() {
		return authManager;
	}

	final void authCheck(PurchaseRequest paramMobileSecurePayer) {
		checkAuth(paramMobileSecurePayer);
	}

	final void queryStatus(PurchaseRequest paramMobileSecurePayer) {
		int i = new StatusQuery().query();
		PurchaseCode.setStatusCode(i);
		Message localMessage = handler.obtainMessage();
		localMessage.what = 3;
		localMessage.arg1 = i;
		localMessage.obj = paramMobileSecurePayer;
		localMessage.sendToTarget();
	}

	public static boolean isErrorFlag() {
		return errorFlag;
	}

	final void checkLicense(PurchaseRequest paramMobileSecurePayer) {
		if (authManager == null)
			authManager = new AuthManager();
		Boolean localBoolean = AuthChecker.checkAuth(authManager);
		// Only an explicit false forces 240; null or true keep the current status code. No request
		// object is attached to this message.
		if ((localBoolean != null) && (!localBoolean.booleanValue())) {
			PurchaseCode.setStatusCode(240);
		}
		Message localMessage = handler.obtainMessage();
		localMessage.what = 4;
		localMessage.arg1 = PurchaseCode.getStatusCode();
		localMessage.sendToTarget();
	}

	// The outcome is delivered through the handler; the return value is always 104.
	private int checkAuth(PurchaseRequest paramMobileSecurePayer) {
		if (authManager == null)
			authManager = new AuthManager();
		authManager.setAuthInfo(GlobalData.getAuthInfo());
		Boolean localBoolean = AuthChecker.checkAuth(authManager);
		Object localObject;
		// All three outcomes send what 2 with the status code. Null and true leave the code as the
		// checker set it, and false overwrites it with 240.
		if (localBoolean == null) {
			LogUtil.error("TaskThread", "AuthManager checkAuth ret = null.code="
					+ PurchaseCode.getStatusCode());
			localObject = handler.obtainMessage();
			((Message) localObject).what = 2;
			((Message) localObject).arg1 = PurchaseCode.getStatusCode();
			((Message) localObject).obj = paramMobileSecurePayer;
			((Message) localObject).sendToTarget();
		} else if (localBoolean.booleanValue()) {
			LogUtil.debug("TaskThread",
					"AuthManager checkAuth ret = " + PurchaseCode.getStatusCode());
			localObject = handler.obtainMessage();
			((Message) localObject).what = 2;
			((Message) localObject).arg1 = PurchaseCode.getStatusCode();
			((Message) localObject).obj = paramMobileSecurePayer;
			((Message) localObject).sendToTarget();
		} else {
			PurchaseCode.setStatusCode(240);
			localObject = handler.obtainMessage();
			((Message) localObject).what = 2;
			((Message) localObject).arg1 = PurchaseCode.getStatusCode();
			((Message) localObject).obj = paramMobileSecurePayer;
			((Message) localObject).sendToTarget();
		}
		return 104;
	}

	public void createWorkHandler() {
		workHandler = new PurchaseReqHandler(this, getLooper());
	}

	public void setHandler(Handler paramHandler) {
		handler = paramHandler;
	}

	public Handler getWorkHandler() {
		// getLooper() returns null until the thread has started, so call this only after start().
		if (workHandler == null)
			createWorkHandler();
		return workHandler;
	}
}
