/*
 * Receives callbacks from the purchase SDK on behalf of a WebActivity; the constructor casts the
 * given Context, so it must be one. Init results are trimmed and posted to IAPHandler as
 * INIT_FINISH, while billing and query callbacks build a result text from the SDK's map and
 * dismiss the activity's progress dialog. The state and result flags let the caller poll, through
 * the getters, whether billing has finished and whether it succeeded.
 */
package com.talsaria.xgx.browseruat;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.talsaria.xgx.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class IAPListener implements OnPurchaseListener {

	private final String TAG = "IAPListener";
	private WebActivity context;
	private IAPHandler iapHandler;
	private String goodsid = "";
	private String shid ="";
	/**
	 * result becomes false after a failed billing and true after updateOrderByGoodID finishes its
	 * POST; state becomes true once onBillingFinish has run. Neither flag is cleared by the
	 * callbacks, so callers reset them through the setters.
	 */
	private boolean result = false;
	private boolean state = false;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (WebActivity) context;
		this.iapHandler = iapHandler;
	}

	public void onAfterApply() {

	}

	public void onAfterDownload() {

	}

	public void onBeforeApply() {

	}

	public void onBeforeDownload() {

	}

	/**
	 * Codes 102 and 104 build the success text from LeftDay, OrderId, Paycode and TradeID, each
	 * appended only when present and not blank; e.g. OrderId "A1" alone adds ",OrderID ： A1" to
	 * the base text. Any other code takes the SDK's reason text and sets result to false.
	 */
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：" + "订购成功";
		Message message = iapHandler.obtainMessage(10001);
		if ((code == 102) || (code == 104)) {
			String leftday = "", linkid = "", paycode = "", tradeID = "";
			if (arg1 != null) {
				leftday = (String) arg1.get("LeftDay");
				if ((leftday != null) && (leftday.trim().length() != 0))
					result = result + ",剩余时间 ： " + leftday;

				linkid = (String) arg1.get("OrderId");
				if ((linkid != null) && (linkid.trim().length() != 0))
					result = result + ",OrderID ： " + linkid;

				paycode = (String) arg1.get("Paycode");
				if ((paycode != null) && (paycode.trim().length() != 0))
					result = result + ",Paycode:" + paycode;
				tradeID = (String) arg1.get("TradeID");
				if ((tradeID != null) && (tradeID.trim().length() != 0)) {
					result = result + ",tradeID:" + tradeID;
				}
			}
		} else {
			String reason = Purchase.getReason(code);
			result = "订购结果：" + reason;
			this.result = false;
		}
		// state is set on both branches, marking that a billing answer has arrived.
		this.state = true;
		Log.d("IAPListener", "1");
		this.context.dismissProgressDialog();
	}

	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		// Everything from the first "返回码" on is cut off; e.g. "初始化结果：OK返回码:100" becomes
		// "初始化结果：OK". The trimmed text travels to the handler in message.obj.
		String result = "初始化结果：" + Purchase.getReason(code);
		if ((result != null) && (result.indexOf("返回码") > -1)) {
			result = result.substring(0, result.indexOf("返回码"));
		}
		message.obj = result;
		message.sendToTarget();
	}

	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		Message message = iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// On code 101 arg1 must be non-null, because it is read without a check.
		if (code == 101) {
			String leftday = (String) arg1.get("LeftDay");
			String linkid = "";
			String paycode = "";
			if ((leftday != null) && (leftday.trim().length() != 0)) {
				result = result + ",剩余时间 ： " + leftday;
			}
			linkid = (String) arg1.get("OrderId");
			if ((linkid != null) && (linkid.trim().length() != 0)) {
				result = result + ",OrderID ： " + linkid;
			}
			paycode = (String) arg1.get("Paycode");
			if ((paycode != null) && (paycode.trim().length() != 0)) {
				result = result + ",Paycode:" + paycode;
			}
		} else {
			String reason = Purchase.getReason(code);
			result = "查询结果：" + reason;
		}
		this.context.dismissProgressDialog();
	}

	/**
	 * Does nothing when goodsid is empty. Otherwise it POSTs goodsid and orderID as UTF-8 form
	 * fields to the activity's webHost plus a fixed path; result becomes true whenever execute
	 * returns without throwing, whatever the status code, and exceptions leave result unchanged.
	 */
	private void updateOrderByGoodID(final String orderID) {
		int stateCode = 0;
		if (StringUtil.isNotEmpty(this.goodsid)) {
			HttpClient client = new DefaultHttpClient();
			client.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, HTTP.UTF_8);
			try {
				HttpPost httppost = new HttpPost(this.context.webHost + "/sjzqc/order/updateOrder");
				List<NameValuePair> params = new ArrayList<NameValuePair>();

				params.add(new BasicNameValuePair("numgoodsid", this.goodsid));
				params.add(new BasicNameValuePair("vc2orderid", orderID));
				httppost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
				HttpResponse httpResponse = client.execute(httppost);
				stateCode = httpResponse.getStatusLine().getStatusCode();
				if (stateCode == HttpStatus.SC_OK) {
					String jsonString = EntityUtils.toString(httpResponse.getEntity());
				}
				this.result = true;
			} catch (Exception e) {
				// 更新失败时忽略
			} finally {
				try {
					client.getConnectionManager().shutdown();
				} catch (Exception ignore) {
					ignore.printStackTrace();
				}
			}
		}
	}

	public String getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public boolean isState() {
		return state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public String getShid() {
		return shid;
	}

	public void setShid(String shid) {
		this.shid = shid;
	}

}
