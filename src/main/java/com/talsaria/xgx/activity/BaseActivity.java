/*
 * Base activity that, when checkVersion is called, either shows a reusable offline dialog offering
 * Wi-Fi settings or exit, or starts a six-tick countdown plus a background version query. The
 * query is built from the version code and name that checkVersion caches, and runs on a Timer
 * thread. If the server reports a higher version code, it posts the response to the handler, which
 * builds the upgrade text and shows a forced or optional upgrade dialog on the handler's thread.
 */
package com.talsaria.xgx.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;

import com.talsaria.xgx.browseruat.R;
import com.talsaria.xgx.business.CommunicationBusiness;
import com.talsaria.xgx.constant.AppConstants;
import com.talsaria.xgx.dialog.DialogBuilder;
import com.talsaria.xgx.dialog.FundConfirmDialog;
import com.talsaria.xgx.dialog.FundDialog;
import com.talsaria.xgx.entity.VersionInfo;
import com.talsaria.xgx.entity.response.ResponseVersion;
import com.talsaria.xgx.entity.response.UniqueResult;
import com.talsaria.xgx.util.ApkUtil;
import com.talsaria.xgx.util.DeviceUtil;
import com.talsaria.xgx.util.IntentUtil;
import com.talsaria.xgx.util.NetworkUtil;
import com.talsaria.xgx.util.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

public class BaseActivity extends Activity implements View.OnClickListener {
	/**
	 * Message what code that carries a newer ResponseVersion from the background check to the
	 * handler.
	 */
	final int UPGRADE = 2;
	/**
	 * Built on the first upgrade message and reused afterwards, so later messages show the dialog
	 * built from the first response.
	 */
	Dialog upgradeDialog;
	Timer timer;
	FundDialog networkDialog;

	private int currentVersionCode;

	private String currentVersionName;

	Object lock = BaseActivity.class;
	/**
	 * Ticks left in the countdown, reset by each checkVersion and decremented under lock by the
	 * timer task.
	 */
	private int counter = PAGE_STAY_SECOND;
	/** 倒计时结束后置为 true */
	private boolean isTimeover;
	private static final int PAGE_STAY_SECOND = 6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * 检查是否有新版本
	 */
	public void checkVersion() {
		if (!NetworkUtil.isNetworkAvailable(this)) {
			// Built once and reused, so repeated offline checks only show the same dialog again.
			if (networkDialog == null) {
			networkDialog = DialogBuilder.buildFundConfirmDialog(this,
					"网络异常，请检查网络设置", new FundConfirmDialog.OnClickListener() {

						@Override
						public void confirm(FundDialog dialog) {
							dialog.dismiss();
							startActivity(IntentUtil.getWifiSetting());
						}

						@Override
						public void cancel(FundDialog dialog) {
							dialog.dismiss();
							// Choosing exit finishes the activity instead of continuing offline.
							finish();
						}
					});
			networkDialog.setLeftButtonText("退出");
			networkDialog.setRightButtonText("设置");
			}
			networkDialog.show();
		}
		else{
			currentVersionCode = ApkUtil.getVerCode(this);
			currentVersionName = ApkUtil.getVerName(this);
			isTimeover = false;
			counter = PAGE_STAY_SECOND;
			timer = new Timer();
			// First tick comes after 100 ms, then one per second, so counter goes 5,4,3,2,1,0 and
			// isTimeover becomes true on the sixth tick, about 5.1 s after scheduling, after which
			// the task cancels itself.
			timer.schedule(new TimerTask(){
				@Override
				public void run() {
					synchronized (lock) {
						counter--;
						if (counter>0) {
							return;
						}
						isTimeover = true;
						lock.notify();
						cancel();
					}
				}
			}, 100, 1000);
			
			// A separate one-shot timer runs the request at once, keeping the network call off the
			// calling thread.
			Timer timer = new Timer();
			timer.schedule(new CheckVersionTask(), 0);
		}
	}

	/**
	 * 检查是否有新版本
	 */
	public UniqueResult<ResponseVersion> checkNewVersion() {
		VersionInfo versionInfo = new VersionInfo();
	    versionInfo.devicesn = DeviceUtil.getDeviceId(this);
		versionInfo.osType = "1";
		versionInfo.osVersion = AppConstants.ANDROID_OS_VERSION;
		versionInfo.versionName = currentVersionName;
		versionInfo.versionCode = String.valueOf(currentVersionCode);

		return CommunicationBusiness
				.checkNewVersion(versionInfo, getResources().getString(R.string.host));
	}

	private final class CheckVersionTask extends TimerTask {
		@Override
		public void run() {
			UniqueResult<ResponseVersion> respVersion = checkNewVersion();
			// A null result, a failed response or a missing payload ends the check silently with
			// no dialog.
			if (respVersion == null || !respVersion.isResponseSuccess()
					|| respVersion.result == null) {
				return;
			}
			final ResponseVersion newVersion = respVersion.result;
			// Only a strictly higher code triggers an upgrade, so server 12 against installed 12
			// does nothing.
			if (newVersion.newVersionCode > BaseActivity.this.currentVersionCode) {
				handler.sendMessage(handler.obtainMessage(UPGRADE, newVersion));
			}
		}
	}

	/**
	 * Created during construction, so messages are handled on the thread that built the activity
	 * rather than the Timer thread that sends them.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == UPGRADE) {
				final ResponseVersion newVersion = (ResponseVersion) msg.obj;
				String feature = newVersion.updateContent;
				if (StringUtil.isNotBlank(feature)) {
					// Turns the <br/> tags in the release notes into newlines for the plain-text
					// message, while a blank value is appended unchanged.
					feature = feature.replace("<br/>", "\n");
				}
				StringBuffer sb = new StringBuffer();
				sb.append("发现新版本,当前版本");
				sb.append(currentVersionName).append(",");
				sb.append("\n\n").append("更新新特性如下：").append("\n")
						.append(feature);
				// A forced upgrade uses a non-cancelable dialog whose cancel button finishes the
				// activity, whereas the optional dialog's cancel only dismisses it.
				if (newVersion.forceUpgrade) { // 强制更新
					if (upgradeDialog == null) {
						upgradeDialog = new AlertDialog.Builder(
								BaseActivity.this)
								.setTitle("软件更新")
								.setMessage(sb.toString())
								// 设置内容
								.setPositiveButton(
										"更新",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
												ApkUtil.downloadNewApk(
														BaseActivity.this,
														newVersion.downloadUrl,
														newVersion.newApkFileName,
														"正在下载新版本的客户端...");
											}
										})
								.setNegativeButton(
										"取消",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												finish();
											}
										}).setCancelable(false).create();
					}
				}else{
					if (upgradeDialog == null) {
						upgradeDialog = DialogBuilder
								.buildFundConfirmDialog(
										BaseActivity.this,
										sb.toString(),
										new FundConfirmDialog.OnClickListener(){
											@Override
											public void cancel(FundDialog dialog) {
												dialog.dismiss();
											}
											@Override
											public void confirm(FundDialog dialog) {
												dialog.dismiss();
												ApkUtil.downloadNewApk(
														BaseActivity.this,
														newVersion.downloadUrl,
														newVersion.newApkFileName,
														"正在下载新版本的手机证券客户端...");
											}
								});
					}
				}

				// If show throws, the dialog is dismissed and the exception does not escape
				// handleMessage.
				try {
					upgradeDialog.show();
				} catch (Exception e) {
					upgradeDialog.dismiss();
				}
			}
		}
	};
}
