/*
 * Starts push binding with the api_key meta-data value. When that key is missing, PushUtils gives
 * null and that null is passed to bind.
 */
package com.talsaria.xgx.push;

import android.content.Context;

import com.baidu.android.pushservice.PushBinder;

public class HydPushClient {

	private Context context;

	public HydPushClient(Context context) {
		this.context = context;
	}

	/**
	 * 以 manifest 中的 api_key 启动推送，绑定结果由 PushMessageReceiver 接收
	 */
	public void startPushService() {
		PushBinder.bind(context, PushUtils.getMetaValue(context, "api_key"));
	}
}
