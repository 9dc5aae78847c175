/*
 * Runs WebActivity against TestServer and calls the JavaScript bridge objects the activity
 * registers on its WebView the way page script would, through reflection on the shadow's
 * registered interfaces. Results are read from the WebView's last loaded URL, since the app
 * answers the page by loading javascript: URLs, and from the latest dialog, toast or started
 * intent. Paths that call System.exit run under a SecurityManager that turns the exit into an
 * exception, and tearDown removes it. setUp can be called again inside a test to get a fresh
 * activity.
 */
package com.talsaria.xgx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.browseruat.WebActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The page's bridges as WebActivity registers them, and its navigation callbacks. */
@RunWith(AppTestRunner.class)
public class PageBridgeTest {

	/** Turns System.exit into a SecurityException, so the app's exit ends the call, not the JVM. */
	static class ExitTrap extends SecurityManager {
		/**
		 * The empty overrides allow every permission check, so installing the manager blocks
		 * nothing except exit.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkPermission(Permission perm, Object context) {
		}

		@Override
		public void checkExit(int status) {
			// Carries the status in the message, so assertExits can insist on exit 0.
			throw new SecurityException("exit " + status);
		}
	}

	/**
	 * Replaced on every setUp call, including the calls made inside a test.
	 */
	private WebActivity activity;
	private WebView web;
	private String host;

	@Before
	public void setUp() {
		TestServer.reset();
		activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		web = activity.getWebView();
		host = activity.getString(R.string.host);
		// Cleared after setup, so getLatestAlertDialog only sees dialogs the test itself causes.
		ShadowAlertDialog.reset();
	}

	@After
	public void tearDown() {
		System.setSecurityManager(null);
	}

	/** Calls a bridge method as the page does, on the object registered under name. */
	private void js(String name, String method, String... args) throws Throwable {
		Object bridge = shadowOf(web).getJavascriptInterface(name);
		// Every bridge method called here takes only strings, so the signature is one String per
		// argument.
		Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, String.class);
		Method m = bridge.getClass().getMethod(method, types);
		// Needed because the bridge's class may not be public even though the method is, and
		// invoke would then refuse access.
		m.setAccessible(true);
		try {
			m.invoke(bridge, (Object[]) args);
		} catch (InvocationTargetException e) {
			// Rethrows what the bridge threw, so a SecurityException from the exit trap reaches
			// assertExits unwrapped.
			throw e.getCause();
		}
		// Runs bridge work posted to the main looper before the caller reads results.
		ShadowLooper.idleMainLooper();
	}

	private String last() {
		return shadowOf(web).getLastLoadedUrl();
	}

	/**
	 * The trap stays installed after the call until tearDown. A call that returns normally fails
	 * the test, and an exit with any status but 0 fails the message check.
	 */
	private static void assertExits(ThrowingRunnable r) throws Throwable {
		System.setSecurityManager(new ExitTrap());
		try {
			r.run();
			fail("no System.exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		}
	}

	interface ThrowingRunnable {
		void run() throws Throwable;
	}

	private static void click(AlertDialog d, int which) {
		d.getButton(which).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void genOrderTellsThePageWhetherTheServerTookTheOrder() throws Throwable {
		shadowOf(web).getWebViewClient().onPageFinished(web, last()); // registers this device
		// The user id is the first user TestServer holds once that registration is done.
		String userid = String.valueOf(TestServer.users().get(0).get("numuserid"));
		// The first argument comes back as orderResult's second argument, so the page can match
		// each answer to its request.
		js("genorder", "genOrder", "7", userid, "P001", "2", "/sjzqc/order/save");
		assertEquals("javascript:orderResult('true','7')", last());
		assertEquals(1, TestServer.orders().size());

		js("genorder", "genOrder", "8", "999", "P001", "2", "/sjzqc/order/save"); // unknown user: refused
		assertEquals("javascript:orderResult('false','8')", last());

		TestServer.stop(); // the next reset() brings it back
		// With the server down, the order is reported false and no order is stored.
		js("genorder", "genOrder", "9", userid, "P001", "2", "/sjzqc/order/save");
		assertEquals("javascript:orderResult('false','9')", last());
		assertEquals(1, TestServer.orders().size());
	}

	/**
	 * The date method of the cpic_date bridge opens the hour dialog at the given value; the dialog
	 * is read back as the latest alert dialog.
	 */
	private AlertDialog hourDialog(String value) throws Throwable {
		js("cpic_date", "date", value);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Joins the previous, current and next hours with spaces.
	 */
	private static String hours(AlertDialog d) {
		return ((TextView) d.findViewById(R.id.textView1)).getText() + " "
				+ ((TextView) d.findViewById(R.id.textView2)).getText() + " "
				+ ((TextView) d.findViewById(R.id.textView3)).getText();
	}

	@Test
	public void hourDialogMovesWithWrapAroundAndAnswersThePage() throws Throwable {
		AlertDialog d = hourDialog("8:00");
		assertEquals("7:00 8:00 9:00", hours(d));
		// Button1 steps one hour forward and Button3 one back. The positive button sends the
		// middle hour to setHourValue, and the negative sends 'cancel'.
		d.findViewById(R.id.Button1).performClick();
		assertEquals("8:00 9:00 10:00", hours(d));
		click(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("javascript:setHourValue(9)", last());

		// The hours wrap: one before 0 is 23, and one after 23 is 0.
		d = hourDialog("0:00");
		assertEquals("23:00 0:00 01:00", hours(d));
		d.findViewById(R.id.Button3).performClick();
		assertEquals("22:00 23:00 0:00", hours(d));
		d.findViewById(R.id.Button1).performClick();
		assertEquals("23:00 0:00 1:00", hours(d));
		click(d, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("javascript:setHourValue('cancel')", last());

		d = hourDialog("23:00");
		assertEquals("22:00 23:00 00:00", hours(d));
		d.findViewById(R.id.Button1).performClick();
		assertEquals("23:00 0:00 1:00", hours(d));
		click(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("javascript:setHourValue(0)", last());

		d = hourDialog(""); // no value yet: starts at 8
		assertEquals("7:00 8:00 9:00", hours(d));
		click(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("javascript:setHourValue(8)", last());
	}

	@Test
	public void backPressedAsksOrFinishesAndTheBackKeyAsksThePageUntilAnError() throws Throwable {
		// With "true" the back bridge asks first: the negative button keeps the activity, and the
		// positive one finishes it and exits.
		js("cpic_backPressed", "backPressed", "true");
		final AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出股东挖据机？", shadowOf(ask).getMessage().toString());
		click(ask, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertExits(() -> click(ask, DialogInterface.BUTTON_POSITIVE));
		assertTrue(activity.isFinishing());

		// The other two types skip the question and exit at once; setUp gives each of them a fresh
		// activity and cleared dialogs.
		for (final String type : new String[] { "backPressed", "error" }) {
			setUp();
			assertExits(() -> js("cpic_backPressed", "backPressed", type));
			assertTrue(type, activity.isFinishing());
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}

		setUp();
		// Before any load error, the back key goes to the page's goBack without a dialog.
		activity.onBackPressed();
		assertEquals("javascript:goBack()", last());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// After a load error, the back key asks to exit instead of calling the page.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR", host + "/sjzqc/static/mystock.html");
		ShadowLooper.idleMainLooper();
		activity.onBackPressed();
		final AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出股东挖据机？", shadowOf(exit).getMessage().toString());
		assertExits(() -> click(exit, DialogInterface.BUTTON_POSITIVE));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void downloadLoadsTheUrlAndHandsWebViewDownloadsToTheSystem() throws Throwable {
		String apk = host + "/download/xgx-update.apk";
		// The bridge loads the APK URL in the WebView.
		js("downloadAPk", "downloadAPk", apk);
		assertEquals(apk, last());
		// The WebView's download listener hands the file URL to the system as an ACTION_VIEW
		// intent.
		shadowOf(web).getDownloadListener().onDownloadStart(apk, "ua", "", "application/vnd.android.package-archive", 10);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(apk, view.getDataString());
	}

	@Test
	public void appLinksStayOthersGoToTheSystemAndErrorsShowTheErrorPage() throws Throwable {
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Pages under the host and local asset pages load in the WebView itself. The client
		// returns true because it performs the load on its own.
		for (String url : new String[] { host + "/sjzqc/static/mystock.html", "file:///android_asset/cn2en.html" }) {
			assertTrue(client.shouldOverrideUrlLoading(web, url));
			assertEquals(url, last());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
		String before = last();
		// Any other URL, loopback addresses included, opens through an ACTION_VIEW intent and
		// leaves the WebView's page unchanged.
		for (String url : new String[] { "http://www.example.com/a.html", "http://127.0.0.1:18081/x" }) {
			assertTrue(client.shouldOverrideUrlLoading(web, url));
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(url, view.getDataString());
			assertEquals(before, last());
		}

		// A load error shows the network-error toast and switches to the local asset page.
		client.onReceivedError(web, -2, "net::ERR", host + "/sjzqc/static/mystock.html");
		ShadowLooper.idleMainLooper();
		assertEquals("网络错误,请稍候再试", ShadowToast.getTextOfLatestToast());
		assertEquals("file:///android_asset/cn2en.html", last());
	}

	@Test
	public void keyboardHiddenTellsThePage() {
		RuntimeEnvironment.setQualifiers("w400dp-h400dp"); // keyboard shown: the visible frame shrinks
		web.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		ShadowLooper.idleMainLooper();
		// A shrinking frame sends nothing to the page, so the start page is still the last load.
		assertTrue(last().endsWith("startNew.html"));
		RuntimeEnvironment.setQualifiers("w400dp-h640dp"); // hidden: back to the full frame
		web.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
		ShadowLooper.idleMainLooper();
		// Growing back to full height tells the page that the keyboard is hidden.
		assertEquals("javascript:hideKeyboard()", last());
	}

	@Test
	public void withoutNetworkOnlyStartAndErrorPagesOpenWithoutWarning() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both mobile and Wi-Fi are marked disconnected.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, false, NetworkInfo.State.DISCONNECTED));
		}
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Only the local asset page and the start page open without a dialog; any other page
		// raises the disconnected-network alert.
		client.onPageStarted(web, "file:///android_asset/cn2en.html", null);
		client.onPageStarted(web, host + "/sjzqc/static/startNew.html", null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		client.onPageStarted(web, host + "/sjzqc/static/mystock.html", null);
		assertEquals("网络连接断开，请检测网络", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void wifiOnlyDeviceOpensPagesWithoutWarning() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No mobile network info, as on a Wi-Fi-only device; the connected Wi-Fi alone keeps the
		// warning away.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		shadowOf(web).getWebViewClient().onPageStarted(web, host + "/sjzqc/static/index.html", null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
