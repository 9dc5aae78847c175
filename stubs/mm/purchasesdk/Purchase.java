package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import mm.purchasesdk.util.GlobalData;

/**
 * Stand-in for the outside billing SDK's entry point (not the real SDK): runs the steps on the
 * first commit's PurchaseTaskThread and hands its replies (what 0 init, 1 session, 2 order,
 * 3 query, 4 licence; code in arg1) to the listener. Nothing is ever paid here.
 */
public class Purchase {

	private static Purchase instance;
	private PurchaseTaskThread taskThread;
	private OnPurchaseListener listener;
	private String appId;
	private String appKey;

	private class ReplyHandler extends Handler {
		ReplyHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			HashMap<String, String> info = new HashMap<String, String>();
			info.put("OrderId", GlobalData.getOrderId());
			info.put("LeftDay", GlobalData.getLeftDay());
			switch (msg.what) {
			case PurchaseReqHandler.ACT_INIT:
				listener.onInitFinish(msg.arg1);
				break;
			case PurchaseReqHandler.ACT_CHECKSESSION:
			case PurchaseReqHandler.ACT_ORDER:
				listener.onBillingFinish(msg.arg1, info);
				break;
			default:
				listener.onQueryFinish(msg.arg1, info);
				break;
			}
		}
	}

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** The text for a result code, followed by 返回码 and the code. */
	public static String getReason(int code) {
		String text;
		switch (code) {
		case PurchaseCode.INIT_OK: text = "初始化成功"; break;
		case PurchaseCode.QUERY_OK: text = "查询成功"; break;
		case PurchaseCode.ORDER_OK:
		case PurchaseCode.ORDER_DONE: text = "订购成功"; break;
		case PurchaseCode.ENV_ERR: text = "运行环境检查失败"; break;
		case PurchaseCode.APPINFO_ERR: text = "应用信息未设置"; break;
		case PurchaseCode.SESSION_ERR: text = "会话无效"; break;
		case PurchaseCode.QUERY_NONE: text = "未购买该商品"; break;
		case PurchaseCode.AUTH_FAIL: text = "授权校验失败"; break;
		case PurchaseCode.ORDER_FAIL: text = "订购失败"; break;
		default: text = "未知错误"; break;
		}
		return text + "返回码：" + code;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	/** Starts a fresh task thread and posts the init step to it; the result comes to onInitFinish. */
	public synchronized void init(Context context, OnPurchaseListener listener) {
		this.listener = listener;
		GlobalData.setContext(context.getApplicationContext());
		if (taskThread != null) {
			taskThread.quit();
		}
		taskThread = new PurchaseTaskThread("PurchaseTaskThread");
		taskThread.start();
		taskThread.setHandler(new ReplyHandler());
		Message msg = taskThread.getWorkHandler().obtainMessage(PurchaseReqHandler.ACT_INIT);
		msg.obj = new PurchaseRequest(appId, appKey);
		msg.sendToTarget();
	}
}
