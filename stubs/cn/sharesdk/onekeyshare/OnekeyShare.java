package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * Stand-in for the outside share SDK's one-key share (not the real SDK). show() puts what would
 * be shared in a plain dialog and lets the user pick 分享 or 取消; the choice goes to the callback.
 * Nothing is sent anywhere.
 */
public class OnekeyShare {

	private static final int ACTION_SHARE = 1;

	/** The activity that hosts the current share (set by the app). */
	public static Activity shareActivity;

	private String title;
	private String text;
	private String url;
	private PlatformActionListener callback;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSilent(boolean silent) {
		// The stand-in always asks in its dialog.
	}

	public void setDialogMode() {
		// The stand-in always shows a dialog.
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		final Platform platform = new Platform();
		if (!ShareSDK.isStarted()) {
			if (callback != null) {
				callback.onError(platform, ACTION_SHARE, new IllegalStateException("share SDK not started"));
			}
			return;
		}
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(text)
				.setPositiveButton("分享", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (callback != null) {
							HashMap<String, Object> res = new HashMap<String, Object>();
							res.put("url", url);
							callback.onComplete(platform, ACTION_SHARE, res);
						}
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (callback != null) {
							callback.onCancel(platform, ACTION_SHARE);
						}
					}
				})
				.show();
	}
}
