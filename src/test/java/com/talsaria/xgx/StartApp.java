package com.talsaria.xgx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.WebActivity;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Starts the app the way Android does (the Application named in the manifest, then the launcher
 * activity) against the stand-in server, and prints what a user would see. Not part of the test
 * suite: run it with
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * It uses a stand-in server already listening on the port of R.string.host, or starts one over
 * stubs/stubserver.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

	private static StubServer server;

	/** Before Robolectric creates the Application, whose onCreate already calls the server. */
	@BeforeClass
	public static void startServer() throws Exception {
		if (!listening(StubServer.DEFAULT_PORT)) {
			server = new StubServer(new File("stubs/stubserver").getAbsoluteFile());
			server.start(StubServer.DEFAULT_PORT);
		}
	}

	@AfterClass
	public static void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void start() throws Exception {
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		String url = shadowOf(activity.getWebView()).getLastLoadedUrl();
		System.out.println("WebView loads: " + url);
		show();
		if (url != null && url.endsWith("startNew.html")) {
			// the page has loaded, as the WebView would report it
			shadowOf(activity.getWebView()).getWebViewClient()
					.onPageFinished(activity.getWebView(), url);
			ShadowLooper.idleMainLooper();
			System.out.println("page finished, WebView loads: "
					+ shadowOf(activity.getWebView()).getLastLoadedUrl());
			show();
		}
	}

	private static final List<Dialog> printed = new ArrayList<Dialog>();
	private static int toasts;

	private static void show() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && !printed.contains(dialog)) {
				printed.add(dialog);
				List<String> texts = new ArrayList<String>();
				texts(dialog.getWindow().getDecorView(), texts);
				System.out.println("dialog " + dialog.getClass().getSimpleName() + ": " + texts);
			}
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static void texts(View view, List<String> out) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE
				&& ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	private static boolean listening(int port) {
		try (Socket s = new Socket("127.0.0.1", port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
