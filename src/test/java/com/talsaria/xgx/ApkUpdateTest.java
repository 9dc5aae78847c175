/*
 * Runs the APK update flow and HttpRequest under Robolectric against a local stub server at HOST.
 * Each test resets the server and starts from a fresh Activity, a MyWebView and a main-looper
 * Handler that records each message code. upgrade accepts the prompt, then polls until an install
 * intent starts or a handler message arrives. The tests check the downloaded file, the page loaded
 * after a failure and the shapes of failure JSON.
 */
package com.talsaria.xgx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talsaria.xgx.browseruat.ApkUpdate;
import com.talsaria.xgx.browseruat.HttpRequest;
import com.talsaria.xgx.browseruat.MyWebView;
import com.talsaria.xgx.entity.LogVersionPo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ApkUpdateTest {

	private static final String HOST = "http://127.0.0.1:" + StubServer.DEFAULT_PORT;

	private Activity activity;
	private MyWebView web;
	/**
	 * Filled on the main thread by handler; once it holds any message, upgrade stops polling.
	 */
	private final List<Integer> messages = new ArrayList<Integer>();
	private Handler handler;

	@Before
	public void setUp() {
		TestServer.reset();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		web = new MyWebView(activity);
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				messages.add(msg.what);
			}
		};
	}

	/** Accepts the "软件升级" prompt and waits until the download task has ended. */
	private Intent upgrade(String apkUrl) throws Exception {
		LogVersionPo po = new LogVersionPo();
		po.setVersion_content("2.0");
		po.setVersion_url(apkUrl);
		ApkUpdate.startChangeVersionProgress(activity, po, handler, web, HOST + "/index.html");
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("软件升级", shadowOf(prompt).getTitle().toString());
		assertTrue(shadowOf(prompt).getMessage().toString().contains("2.0"));
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Polls at most 200 times with 50 ms sleeps, about 10 seconds. Idling the main looper each
		// round lets posted messages and the activity start run.
		for (int i = 0; i < 200 && messages.isEmpty(); i++) {
			ShadowLooper.idleMainLooper();
			ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
			if (started != null) {
				return started.intent;
			}
			Thread.sleep(50);
		}
		// Reached on a handler message or on timeout; either way no install started.
		return null;
	}

	@Test
	public void changeVersionDownloadsApkAndStartsInstall() throws Exception {
		Intent install = upgrade(HOST + "/download/xgx-update.apk");
		assertNotNull(install);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File saved = new File(install.getData().getPath());
		// The saved file takes its name from the URL's last path segment, and its bytes must match
		// the served file exactly.
		assertEquals("xgx-update.apk", saved.getName());
		assertArrayEquals(Files.readAllBytes(new File(TestServer.dataDir(), "xgx-update.apk").toPath()),
				Files.readAllBytes(saved.toPath()));
		// A successful install posts no handler message.
		assertTrue(messages.isEmpty());
	}

	@Test
	public void changeVersionWithServerDownLoadsUrl() throws Exception {
		// With the server down, the flow must post code 0 and load the URL passed as the last
		// argument into the web view. Restarting in finally keeps the later tests working.
		TestServer.stop();
		try {
			assertNull(upgrade(HOST + "/download/xgx-update.apk"));
			assertEquals(0, (int) messages.get(0));
			assertEquals(HOST + "/index.html", shadowOf(web).getLastLoadedUrl());
		} finally {
			TestServer.restart();
		}
	}

	@Test
	public void cutOffOrErrorDownloadIsNotInstalled() throws Exception {
		for (String url : new String[] { TestServer.cutOffDownload(), HOST + "/download/missing.apk" }) {
			// Cleared for each case, because upgrade stops polling as soon as any message is
			// recorded.
			messages.clear();
			// The URL is the assertion message, so it names the case that failed.
			assertNull(url, upgrade(url));
			assertEquals(0, (int) messages.get(0));
		}
	}

	@Test
	public void isExistResourcesOnlyForServedFile() {
		assertTrue(ApkUpdate.isExistResources(HOST + "/download/xgx-update.apk"));
		assertFalse(ApkUpdate.isExistResources(HOST + "/download/missing.apk"));
		// A non-URL string and null both give false instead of throwing.
		assertFalse(ApkUpdate.isExistResources("undefined"));
		assertFalse(ApkUpdate.isExistResources(null));
	}

	@Test
	public void httpRequestGivesFailureJson() throws Exception {
		JSONObject ok = new HttpRequest(HOST + "/sjzqc/queryClientVersion").getResponsJSON();
		assertEquals("SER-100", ok.getString("code"));
		// A body that is not JSON and a missing path both come back as an object with success
		// false; the missing path also carries type 1.
		JSONObject notJson = new HttpRequest(HOST + "/download/xgx-update.apk").getResponsJSON();
		assertFalse(notJson.getBoolean("success"));
		JSONObject missing = new HttpRequest(HOST + "/no/such/path").getResponsJSON();
		assertFalse(missing.getBoolean("success"));
		assertEquals(1, missing.getInt("type"));
	}
}
