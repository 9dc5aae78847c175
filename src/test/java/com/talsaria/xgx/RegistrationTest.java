package com.talsaria.xgx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.talsaria.xgx.browseruat.SystemUtil;
import com.talsaria.xgx.browseruat.WebActivity;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start page's load registers the device with the server and hands the user to the page. */
@RunWith(AppTestRunner.class)
public class RegistrationTest {

	private static final String SET_DEVICE_INFO = "javascript: setDeviceInfo('";

	@Before
	public void setUp() {
		TestServer.reset();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+8613912345678");
	}

	/** Starts the app and reports startNew.html loaded, as the WebView does; returns the WebView. */
	private WebView startAndLoadStartPage() {
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		WebView web = activity.getWebView();
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.endsWith("/sjzqc/static/startNew.html"));
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		ShadowLooper.idleMainLooper();
		return web;
	}

	private static JSONObject deviceInfo(WebView web) throws Exception {
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.startsWith(SET_DEVICE_INFO) && url.endsWith("')"));
		return new JSONObject(url.substring(SET_DEVICE_INFO.length(), url.length() - 2));
	}

	@Test
	public void firstStartRegistersThenSecondStartFindsTheUserAndSendsANewPushId() throws Exception {
		WebView web = startAndLoadStartPage();
		assertEquals(1, TestServer.users().size());
		Map<String, Object> user = TestServer.users().get(0);
		assertEquals("13912345678", user.get("vc2usertel"));
		String pushId = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getString("user_id", "");
		assertFalse(pushId.isEmpty());
		assertEquals(pushId, user.get("userpushid"));
		JSONObject info = deviceInfo(web);
		assertEquals(user.get("numuserid"), info.getInt("numuserid"));
		assertEquals("13912345678", info.getString("vc2usertel"));
		assertEquals("8", info.getString("datsendtime"));

		// the page's progress reaching 100 hands the same user over again
		web.loadUrl("about:blank");
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(info.toString(), deviceInfo(web).toString());

		// second start: the same user is found, and a push id it lacks is sent to the server
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("user_id", "push-2").commit();
		web = activity.getWebView();
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		ShadowLooper.idleMainLooper();
		assertEquals(1, TestServer.users().size());
		assertEquals("push-2", TestServer.users().get(0).get("userpushid"));
		assertEquals(info.getInt("numuserid"), deviceInfo(web).getInt("numuserid"));
		assertTrue(TestServer.requests().contains("/sjzqc/user/updateUserPushId"));
	}

	@Test
	public void imsiIsTheSubscriberIdNotTheSimSerial() {
		Context app = RuntimeEnvironment.getApplication();
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSubscriberId("460001234567890");
		shadowOf(tm).setSimSerialNumber("89860012345678901234");
		assertEquals("460001234567890", SystemUtil.getIMSI(app));
	}

	@Test
	public void serverDownLeavesUserUnknownAndUserPagesFallBackToIndex() throws Exception {
		TestServer.stop(); // the next reset() brings it back
		WebView web = startAndLoadStartPage();
		WebActivity activity = (WebActivity) web.getContext();
		assertFalse(activity.isFinishing());
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/startNew.html"));
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/startNew.html"));

		String host = activity.getString(com.talsaria.xgx.browseruat.R.string.host);
		for (String page : new String[] { "mystock.html", "sendTime.html" }) {
			ShadowAlertDialog.reset();
			shadowOf(web).getWebViewClient().onPageStarted(web, host + "/sjzqc/static/" + page, null);
			ShadowLooper.idleMainLooper();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertNotNull(page, dialog);
			assertEquals("获取用户信息失败！", shadowOf(dialog).getTitle().toString());
			assertEquals(host + "/sjzqc/static/index.html", shadowOf(web).getLastLoadedUrl());
		}
	}
}
