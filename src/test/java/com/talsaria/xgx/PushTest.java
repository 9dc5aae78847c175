/*
 * Checks the push integration through the application's broadcasts. Starting WebActivity binds to
 * the push service and stores user_id, appid and channel_id in default shared preferences. A
 * notification-click broadcast starts WebActivity, which shows the notification as an alert.
 * TestServer is reset and the application instance is taken from Robolectric's environment before
 * each test.
 */
package com.talsaria.xgx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.WebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class PushTest {

	private Application app;

	@Before
	public void setUp() {
		TestServer.reset();
		app = RuntimeEnvironment.getApplication();
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app);
	}

	@Test
	public void appStartBindsAndStoresPushIds() {
		Robolectric.buildActivity(WebActivity.class).setup();
		ShadowLooper.idleMainLooper();
		// A stored user_id shows that binding finished; it must be all digits.
		String userId = prefs().getString("user_id", null);
		assertNotNull(userId);
		assertTrue(userId.matches("\\d+"));
		assertNotNull(prefs().getString("appid", null));
		assertNotNull(prefs().getString("channel_id", null));

		// Content without binding parameters keeps the stored ids.
		String appid = prefs().getString("appid", null);
		String channelId = prefs().getString("channel_id", null);
		// Sent to the app's own package on the push receive action, with a method other than
		// binding and JSON content that carries none of the ids.
		Intent other = new Intent("com.baidu.android.pushservice.action.RECEIVE").setPackage(app.getPackageName());
		other.putExtra("method", "method_set_tags");
		other.putExtra("content", "{\"request_id\":\"1\"}".getBytes());
		app.sendBroadcast(other);
		ShadowLooper.idleMainLooper();
		assertEquals(userId, prefs().getString("user_id", null));
		assertEquals(appid, prefs().getString("appid", null));
		assertEquals(channelId, prefs().getString("channel_id", null));
	}

	@Test
	public void notificationClickOpensWebActivityWithAlertOnce() {
		Intent click = new Intent("com.baidu.android.pushservice.action.notification.CLICK")
				.setPackage(app.getPackageName());
		click.putExtra("notification_title", "公告");
		click.putExtra("notification_content", "今日休市");
		app.sendBroadcast(click);
		ShadowLooper.idleMainLooper();

		// The receiver started WebActivity through the application.
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
		// Building the activity from that intent passes the title and content extras on to it.
		ActivityController<WebActivity> c = Robolectric.buildActivity(WebActivity.class, started).setup();
		List<AlertDialog> alerts = alerts("公告");
		assertEquals(1, alerts.size());
		assertEquals("今日休市", ((TextView) alerts.get(0).findViewById(android.R.id.message)).getText().toString());

		// Pausing and resuming does not show the alert a second time.
		c.pause().resume();
		assertEquals(1, alerts("公告").size());
	}

	/**
	 * Collects every shown alert dialog with the given title, so a duplicate would be counted.
	 */
	private List<AlertDialog> alerts(String title) {
		List<AlertDialog> found = new ArrayList<AlertDialog>();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// String.valueOf turns a missing title into text, so dialogs without a title simply
			// don't match.
			if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
				found.add((AlertDialog) d);
			}
		}
		return found;
	}
}
