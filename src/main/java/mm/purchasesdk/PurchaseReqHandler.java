/*
 * Runs on the task thread's looper and turns each incoming message into one PurchaseTaskThread
 * call, chosen by msg.what. The msg.obj field is cast to the PurchaseRequest being served. Results
 * go back through the thread's other handler, not through this one.
 */
package mm.purchasesdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import mm.purchasesdk.util.LogUtil;

class PurchaseReqHandler extends Handler {
	/**
	 * 初始化
	 */
	static final int ACT_INIT = 0;
	
	/**
	 * 检查会话
	 */
	static final int ACT_CHECKSESSION = 1;
	
	/**
	 * 发起订购
	 */
	static final int ACT_ORDER = 2;
	
	/**
	 * 查询状态
	 */
	static final int ACT_QUERYSTATUS = 3;
	
	/**
	 * 校验License授权信息
	 */
	static final int ACT_LICENSE = 4;

	final PurchaseTaskThread taskThread;

	PurchaseReqHandler(PurchaseTaskThread paramPurchaseTaskThread,
			Looper paramLooper) {
		super(paramLooper);
		this.taskThread = paramPurchaseTaskThread;
	}

	@Override
	public void handleMessage(Message msg) {
		PurchaseRequest localMobileSecurePayer = (PurchaseRequest) msg.obj;
		LogUtil.debug("TaskThread",
				"ReqHandler Handler id:" + Thread.currentThread().getId());
		LogUtil.debug("TaskThread",
				"ReqHandler Handler name:" + Thread.currentThread().getName());
		// The shared error flag is cleared for every message and raised again only for an order
		// result.
		PurchaseTaskThread.errorFlag = false;
		switch (msg.what) {
		case ACT_INIT:
			taskThread.init(localMobileSecurePayer);
			break;
		case ACT_CHECKSESSION:
			taskThread.checkSession(localMobileSecurePayer);
			break;
		case ACT_ORDER:
			int i = msg.arg1;
			Bundle localBundle = msg.getData();
			// An arg1 of 0 starts the authorization check. Any other value treats the message as
			// an order to settle, using its data Bundle.
			if (i == 0) {
				taskThread.authCheck(localMobileSecurePayer);
				break;
			}
			PurchaseTaskThread.errorFlag = true;
			taskThread.handleOrderResult(localMobileSecurePayer, localBundle);
			break;
		case ACT_QUERYSTATUS:
			taskThread.queryStatus(localMobileSecurePayer);
			break;
		case ACT_LICENSE:
			taskThread.checkLicense(localMobileSecurePayer);
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
