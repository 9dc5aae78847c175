/*
 * Shows the text in msg.obj as a short toast when a message with what INIT_FINISH arrives, and
 * ignores every other code; obj must be a String or the cast throws.
 */
package com.talsaria.xgx.browseruat;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 计费结果处理：IAPListener 把初始化结果（10000，obj 为结果文字）发到这里，提示给用户。
 */
public class IAPHandler extends Handler {

	public static final int INIT_FINISH = 10000;

	private Context context;

	public IAPHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == INIT_FINISH) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
