package com.talsaria.xgx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.browseruat.ShareActivity;
import com.talsaria.xgx.browseruat.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(AppTestRunner.class)
public class ShareTest {

	private WebActivity activity;

	@Before
	public void setUp() {
		TestServer.reset();
		activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
	}

	/** The page calls the bridge; ShareActivity's result comes back to WebActivity. */
	private Intent callBridge(String name, String title, String content, String url) throws Exception {
		Object bridge = shadowOf((android.webkit.WebView) activity.findViewById(R.id.web)).getJavascriptInterface(name);
		Method m = bridge.getClass().getMethod(name, String.class, String.class, String.class);
		m.setAccessible(true);
		m.invoke(bridge, title, content, url);
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	private ShareActivity startShare(Intent intent) {
		ShadowAlertDialog.reset();
		return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
	}

	private String toastAfter(Intent intent, Activity share) {
		ShadowLooper.idleMainLooper();
		assertTrue(share.isFinishing());
		shadowOf(activity).receiveResult(intent, shadowOf(share).getResultCode(), null);
		return ShadowToast.getTextOfLatestToast();
	}

	private String dialogText() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void shareFromBridgeShowsSuccessToast() throws Exception {
		Intent intent = callBridge("shareweek", "周报", "本周行情", "http://x/w");
		assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
		ShareActivity share = startShare(intent);
		assertEquals("本周行情http://x/w", dialogText());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("分享成功", toastAfter(intent, share));
	}

	@Test
	public void textOver140IsCutTo70AndUrlAppended() throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 141; i++) {
			sb.append((char) ('a' + i % 26));
		}
		String longText = sb.toString();
		startShare(callBridge("sharesoft", "软件", longText, "http://x/s"));
		assertEquals(longText.substring(0, 70) + "http://x/s", dialogText());

		String text140 = longText.substring(0, 140);
		startShare(callBridge("sharesoft", "软件", text140, "http://x/s"));
		assertEquals(text140 + "http://x/s", dialogText());
	}

	@Test
	public void cancelAndErrorShowTheirToasts() throws Exception {
		Intent intent = callBridge("shareweek", "周报", "本周行情", "http://x/w");
		ShareActivity share = startShare(intent);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("分享取消", toastAfter(intent, share));

		share = startShare(intent);
		share.onError(null, 1, new RuntimeException("refused"));
		assertEquals("分享失败", toastAfter(intent, share));
	}
}
