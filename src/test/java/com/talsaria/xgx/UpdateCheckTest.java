package com.talsaria.xgx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.browseruat.WebActivity;
import com.talsaria.xgx.dialog.DownloadProgressDialog;
import com.talsaria.xgx.dialog.FundConfirmDialog;
import com.talsaria.xgx.util.ApkUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The update check that WebActivity's start runs (BaseActivity.checkVersion and its own). */
@RunWith(AppTestRunner.class)
public class UpdateCheckTest {

	private static final String CHECK = "/sjzqc/queryClientVersion";

	@Before
	public void setUp() {
		TestServer.reset();
	}

	@Test
	public void newerVersionAtStartIsDownloadedAndInstalled() throws Exception {
		TestServer.setVersion("2", false);
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();

		// WebActivity's own check: asks to update and does not load the start page
		AlertDialog own = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("由于版本没有更新请更新后再使用", shadowOf(own).getMessage().toString());
		assertNull(shadowOf(activity.getWebView()).getLastLoadedUrl());

		Dialog prompt = waitForDialog(FundConfirmDialog.class);
		String info = ((TextView) prompt.findViewById(R.id.tv_info)).getText().toString();
		assertTrue(info, info.startsWith("发现新版本,当前版本1.0,") && info.endsWith("修复已知问题"));
		prompt.findViewById(R.id.btn_right).performClick();
		assertFalse(prompt.isShowing());
		assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadProgressDialog);

		Intent install = null;
		for (int i = 0; i < 200 && install == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			install = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File saved = new File(install.getData().getPath());
		assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "xgx-update.apk"), saved);
		assertArrayEquals(Files.readAllBytes(new File(TestServer.dataDir(), "xgx-update.apk").toPath()),
				Files.readAllBytes(saved.toPath()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void forcedUpgradeOffersOnlyUpdateOrQuit() throws Exception {
		TestServer.setVersion("2", true);
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();

		AlertDialog prompt = (AlertDialog) waitForDialog(AlertDialog.class);
		assertTrue(shadowOf(prompt).getMessage().toString().startsWith("发现新版本"));
		assertEquals("更新", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertFalse(shadowOf(prompt).isCancelable());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void failedDownloadFinishesTheActivity() throws Exception {
		TestServer.setVersion("2", false);
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		Dialog prompt = waitForDialog(FundConfirmDialog.class);
		TestServer.stop();
		prompt.findViewById(R.id.btn_right).performClick();
		for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void cutOffOrErrorDownloadIsNotInstalled() throws Exception {
		for (String url : new String[] { TestServer.cutOffDownload(), "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/download/missing.apk" }) {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			ApkUtil.downloadNewApk(activity, url, "xgx-update.apk", "正在下载新版本的客户端...");
			for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper();
			}
			assertTrue(url, activity.isFinishing());
			assertNull(url, shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void sameVersionLoadsStartPageWithoutPrompt() throws Exception {
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		for (int i = 0; i < 200 && Collections.frequency(TestServer.requests(), CHECK) < 2; i++) {
			Thread.sleep(50);
		}
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();

		assertEquals(2, Collections.frequency(TestServer.requests(), CHECK));
		assertEquals(activity.getString(R.string.host) + "/sjzqc/static/startNew.html",
				shadowOf(activity.getWebView()).getLastLoadedUrl());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void offlineStartOffersQuitOrWifiSettings() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof FundConfirmDialog && dialog.isShowing());
		assertEquals("网络异常，请检查网络设置", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
		assertEquals("退出", ((TextView) dialog.findViewById(R.id.btn_left)).getText().toString());
		assertEquals("设置", ((TextView) dialog.findViewById(R.id.btn_right)).getText().toString());

		dialog.findViewById(R.id.btn_right).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertFalse(activity.isFinishing());

		dialog.findViewById(R.id.btn_left).performClick();
		assertTrue(activity.isFinishing());
	}

	/** Runs the main looper until the check's background task shows a dialog of that type. */
	private static Dialog waitForDialog(Class<?> type) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			ShadowLooper.idleMainLooper();
			Dialog d = ShadowDialog.getLatestDialog();
			if (type.isInstance(d) && d.isShowing() && (!(d instanceof AlertDialog)
					|| shadowOf((AlertDialog) d).getMessage().toString().startsWith("发现新版本"))) {
				return d;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName());
	}
}
