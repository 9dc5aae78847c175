/*
 * Handles two push-service broadcasts. On a notification click, it opens the activity class named
 * by the "toActivityClass" metadata value. Before that, it stores the notification's title and
 * content in NotifyDialogView for a later showView call. On a receive broadcast, it parses
 * response_params from the bind reply and saves appid, channel_id and user_id to the default
 * shared preferences.
 */
package com.talsaria.xgx.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.notification.CLICK")) {

			Intent intentss = new Intent();
			Class cls;
			try {
				// An unknown class name is rethrown unchecked, so the receiver fails instead of
				// silently starting nothing.
				cls = Class.forName(PushUtils.getMetaValue(context,
						"toActivityClass"));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e.getMessage());
			}
			intentss.setClass(context, cls);
			// Needed because the activity is started from a receiver's context, which has no task
			// of its own.
			intentss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String title = intent.getStringExtra("notification_title");
			String content = intent.getStringExtra("notification_content");
			NotifyDialogView.init(title, content);
			context.startActivity(intentss);
		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			int errorCode = intent.getIntExtra("error_msg", 0);
			String content = "";
			if (intent.getByteArrayExtra("content") != null) {
				// Decoded with the platform default charset; with no content, the empty string
				// fails to parse below and the method returns.
				content = new String(intent.getByteArrayExtra("content"));
			}
			String appid = null;
			String channelid = null;
			String userid = null;
			// 解析返回内容，获取绑定所需的appid，ChannelId，userId
			try {
				JSONObject jsonContent = new JSONObject(content);
				JSONObject params = jsonContent
						.getJSONObject("response_params");
				appid = params.getString("appid");
				channelid = params.getString("channel_id");
				userid = params.getString("user_id");
			} catch (JSONException e) {
				Log.e("MainActivity", "Parse bind json infos error: " + e);
				// 没有绑定参数时保留已保存的绑定信息
				return;
			}
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(context.getApplicationContext());
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("appid", appid);
			editor.putString("channel_id", channelid);
			editor.putString("user_id", userid);
			editor.commit();
		}

	}
}
