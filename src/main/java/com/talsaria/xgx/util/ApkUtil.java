/*
 * Wraps package-manager lookups and system intents for the app's own version, for installing,
 * uninstalling, checking and launching packages, and for an update flow. downloadNewApk drives the
 * update: it shows a progress dialog on the UI thread, and execDownloadNewVersionApk streams the
 * HTTP body into a file in the SD card directory while it updates that dialog. The returned path
 * decides what happens next. A non-empty path opens the installer through installApkByIntent,
 * while an empty path, which every failure produces, finishes the calling Activity. Both version
 * getters share getPackageInfo and fall back to fixed values when it returns null.
 */
package com.talsaria.xgx.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;

import com.talsaria.xgx.dialog.DownloadProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * APK操作类
 * 
 */
public final class ApkUtil {
	private ApkUtil() {
	}
	
	protected static final String TAG = "ApkUtil";

	/**
	 * 获取当前版本号
	 */
	public static int getVerCode(Context ctx) {
		// -1 marks a failed package lookup.
		int verCode = -1;
		PackageInfo packInfo = getPackageInfo(ctx);
		if (packInfo != null) {
			verCode = packInfo.versionCode;
		}
		return verCode;
	}
	
	/**
	 * 获取当前版本名
	 */
	public static String getVerName(Context ctx) {
		String verName = "版本未知~";
		PackageInfo packInfo = getPackageInfo(ctx);
		if (packInfo != null) {
			verName = packInfo.versionName;
		}
		return verName;
	}
	
	/**
	 * 安装APK
	 */
	public static void installApkByIntent(Context ctx, File file) {
		Intent intent = new Intent();
		// NEW_TASK lets the installer start from a Context that is not an Activity, such as the
		// application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		ctx.startActivity(intent);
	} 
	
	/**
	 * 判断apk是否已经安装
	 */
	public static boolean appIsIntalled(Context ctx, String packageName) {
		List<PackageInfo> packages = ctx.getPackageManager()
				.getInstalledPackages(0);
		boolean hasInstalled = false;
		// Scans every installed package in turn and stops at the first exact name match; an empty
		// list or no match gives false.
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo packageInfo = packages.get(i);
			if (packageInfo != null
					&& packageInfo.packageName.equals(packageName)) {
				// 说明该应用已经安装
				hasInstalled = true;
				break;
			}
		}
		return hasInstalled;
	}
	
	/**
	 * 卸载程序
	 */
	public static void unInstallApk(Context ctx, String packName){
		Uri packageURI = Uri.parse("package:"+packName);
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE,packageURI);
		uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(uninstallIntent);
	}
	
	/**
	 * 启动一个应用程序
	 */
	public static void startApp(Context ctx, String packName) {
		Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(
				packName);
		// getLaunchIntentForPackage gives null when the package is absent or has no launcher
		// entry, and then nothing is started.
		if (intent != null) {
			ctx.startActivity(intent);
		}
	}

	/**
	 * 替换程序版本 异步
	 * @param downloadUrl 新版本更新程序的下载地址
	 * @param apkFileName 下载到本地的APK文件名
	 * @param downloadPromptMsg 下载提示语
	 */
	public static void downloadNewApk(final Activity ctx,
			final String downloadUrl, final String apkFileName, final String downloadPromptMsg) {
		
		new AsyncTask<Void, Void, String>() {
			
			private DownloadProgressDialog dp;

			@Override
			protected void onPreExecute() {
				// The dialog is built in onPreExecute, which runs on the UI thread, so it already
				// exists when doInBackground hands it to the download.
				dp = new DownloadProgressDialog(ctx, downloadPromptMsg);
				dp.show();
			}
			
			@Override
			protected String doInBackground(Void... params) {
				String apkFilePath = "";
				try {
					// An exception that escapes the download leaves the path empty, and
					// onPostExecute treats that as failure.
					apkFilePath = execDownloadNewVersionApk(downloadUrl, apkFileName, dp);
				} catch (Exception ignore) {
				}
				return apkFilePath;
			}
			
			protected void onPostExecute(String apkFilePath) {
				if (dp != null) {
					dp.setFinish();
					dp.dismiss();
				}
				// An empty path means an empty URL, a status other than 200, a missing body or an
				// I/O error, so the Activity is finished instead of installing a partial file.
				if (!StringUtil.isEmpty(apkFilePath)) {
					//调用安装本地APK
					ApkUtil.installApkByIntent(ctx, new File(apkFilePath));
				} else {
					ctx.finish();
				}
			}
			
		}.execute();
	}
	
	/**
	 * 获取包信息
	 */
	private static PackageInfo getPackageInfo(Context ctx) {
		PackageInfo packInfo = null;
		try {
			// Flags 0 asks for the basic fields only, and versionCode and versionName are among
			// them.
			packInfo = ctx.getPackageManager().getPackageInfo(
					ctx.getPackageName(), 0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return packInfo;
	}
	
	/**
	 * 执行下载新版本APK
	 */
	private static String execDownloadNewVersionApk(final String downloadUrl,
			final String apkFileName, final DownloadProgressDialog dp) {
		String savePath = "";
		if (!StringUtil.isEmpty(downloadUrl)) {
			HttpClient httpClient = HttpClientUtil.getNewHttpClient();
			HttpGet httpGet = new HttpGet(downloadUrl);
			FileOutputStream fos = null;
			InputStream is = null;
			try {
				HttpResponse response = httpClient.execute(httpGet);
				HttpEntity entity = response.getEntity();
				// Only a 200 response that has a body is saved; any other outcome keeps savePath
				// empty.
				if (null != entity && response.getStatusLine().getStatusCode() == 200) {
					is = entity.getContent();
					long fileSize = entity.getContentLength();
					// This check keeps the int cast of the progress total from truncating; an
					// unknown length arrives as -1 and is passed on unchanged.
					if (fileSize > Integer.MAX_VALUE) {
						throw new IllegalArgumentException(
								"HTTP entity too large to be buffered in memory");
					}
					// 0: 总大小
					dp.refresh((int) fileSize, 0);
					if (null != is) {
						File file = new File(SdCardUtil.getSdcardDir(), apkFileName);
						// savePath is set before any bytes are written, so the catch block has to
						// clear it when the copy fails partway.
						savePath = file.getPath();
						fos = new FileOutputStream(file);
						int count = 0;
						byte[] buf = new byte[2048];
						do {
							int numread = is.read(buf);
							if (numread == -1) {
								break;
							}
							// count is the running total of bytes written; for a 5000-byte body
							// read in full 2048-byte chunks, the dialog receives 2048, 4096 and
							// then 5000.
							count += numread;
							fos.write(buf, 0, numread);
							// 1: 当前进度
							dp.refresh(count, 1);
						} while (true);
						// 下载完成
						fos.flush();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// 下载未完成，不返回不完整的文件
				savePath = "";
			} finally {
				// Errors while closing are ignored and do not change the returned path.
				try {
					if (fos != null) {
						fos.close();
					}
					if (is != null) {
						is.close();
					}
				} catch (IOException ignore) {
				}
			}
		}
		return savePath;
	}
	
}
