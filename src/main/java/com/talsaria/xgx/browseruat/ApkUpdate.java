/*
 * Static helpers for the app's self-update flow: checking installed packages through
 * PackageManager, reading this app's own version, asking the user to upgrade, downloading the new
 * APK to external storage with progress, and launching the system installer or uninstaller.
 * startChangeVersionProgress shows a confirm dialog, then an AsyncTask runs downloadNewVersionApk
 * off the UI thread and, on a non-empty file path, starts the install intent; otherwise it signals
 * the handler and loads the fallback URL. getPosApkDownloadFullPath uses HttpRequest to fetch a
 * JSON reply and builds a download URL from its fileName. isExistResources probes a URL with short
 * timeouts, and isExistTips warns the user when that probe fails.
 */
package com.talsaria.xgx.browseruat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import com.talsaria.core.exception.Logger;
import com.talsaria.core.util.FileUtil;
import com.talsaria.xgx.entity.LogVersionPo;
import com.talsaria.xgx.util.StringUtil;
import com.talsaria.xgx.dialog.DownloadProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.json.JSONObject;

public final class ApkUpdate {

	/**
	 * Queried by getPosApkDownloadFullPath; its JSON reply must carry success equal to "true" and
	 * a fileName that is appended to POS_APK_DONNLOAD_URL below.
	 */
	public static final String PARSE_POS_APK_NAME_URL = "https://www.pos-update.example/pos_update/TB_FSK_POS/check_update.htm";
	public static final String POS_APK_DONNLOAD_URL = "https://www.pos-update.example/pos_update/TB_FSK_POS/";

	private static final String TAG = "ApkUpdate";

	private static final String POS_PACK_NAME = "com.A3650.FSK_POS";
	private static final String PDF_PACK_NAME = "com.adobe.reader";

	/**
	 * 是否安装了pos
	 * 
	 * @param context
	 *            Context
	 * @return boolean
	 */
	public static boolean isInstallPosApk(Context context) {
		return isIntalledApk(context, POS_PACK_NAME);
	}

	/**
	 * 是否安装了pdf
	 * 
	 * @param context
	 *            Context
	 * @return boolean
	 */
	public static boolean isInstallPdfApk(Context context) {
		return isIntalledApk(context, PDF_PACK_NAME);
	}

	/**
	 * 是否安装了apk
	 * 
	 * @param context
	 *            Context
	 * @param pack_name
	 * @return boolean
	 */
	public static boolean isIntalledApk(Context context, String pack_name) {
		// Linear scan over every installed package with no extra detail flags; null entries are
		// skipped and the loop stops at the first exact, case-sensitive package name match.
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		boolean hasInstalled = false;
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo packageInfo = packages.get(i);
			if (packageInfo == null) {
				continue;
			}
			if (packageInfo.packageName.equals(pack_name)) {
				hasInstalled = true;
				break;
			}
		}
		return hasInstalled;
	}

	/**
	 * 加载指定页面
	 * 
	 * @param context
	 *            Context
	 * @param serverAPKVersionPo
	 *            LogVersionPo
	 * @param timeoutHandler
	 *            Handler
	 * @param webView
	 *            MyWebView
	 * @param url
	 *            String
	 */
	public static void startUpdateProgress(Context context, LogVersionPo serverAPKVersionPo, Handler timeoutHandler,
			MyWebView webView, String url) {
		webView.loadUrl(url);
	}

	/**
	 * 修改版本
	 *
	 * @param ctx                Activity
	 * @param serverAPKVersionPo LogVersionPo
	 * @param handler            Handler
	 * @param web                MyWebView
	 * @param url                String
	 */
	public static void startChangeVersionProgress(final Activity ctx, final LogVersionPo serverAPKVersionPo,
			final Handler handler, final MyWebView web, final String url) {
		// The prompt appends the server record's version content to a fixed text; only the
		// positive button is wired, so the download starts only when the user confirms.
		StringBuffer sb = new StringBuffer();
		sb.append("发现神行太保新版本,当前版本是");
		sb.append(serverAPKVersionPo.getVersion_content());
		new AlertDialog.Builder(ctx).setTitle("软件升级").setMessage(sb.toString()).setPositiveButton("请您升级", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// onPreExecute and onPostExecute run on the UI thread, so the progress dialog is
				// created and dismissed there while doInBackground does the network and file work.
				new AsyncTask<Void, Void, String>() {
					private DownloadProgressDialog downloadProgress;

					@Override
					protected void onPreExecute() {
						downloadProgress = new DownloadProgressDialog(ctx);
						downloadProgress.show();
					}

					@Override
					protected String doInBackground(Void... params) {
						// Exceptions from the download call are logged and turned into an empty
						// string, which onPostExecute treats as a failed download.
						String downloadUrl = "";
						try {
							downloadUrl = serverAPKVersionPo.getVersion_url();
							return ApkUpdate.downloadNewVersionApk(downloadUrl, downloadProgress);
						} catch (Exception e) {
							Logger.printStackTrace(TAG, e);
						}
						return "";
					}

					@Override
					protected void onPostExecute(String downloadUrl) {
						if (downloadProgress != null) {
							downloadProgress.setFinish();
							downloadProgress.dismiss();
						}
						// A non-empty path means the file was fully written; the installer is
						// started with request code 2 so the activity gets the outcome in
						// onActivityResult. Otherwise message 0 goes to the handler and the web
						// view loads url instead.
						if (!StringUtil.isEmpty(downloadUrl)) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(new File(downloadUrl)), "application/vnd.android.package-archive");
							ctx.startActivityForResult(intent, 2);
						} else {
							handler.sendEmptyMessage(0);
							web.loadUrl(url);
						}
					}
				}.execute();
				// The confirm dialog closes right after the task is queued; the task does not wait
				// on it.
				dialog.dismiss();
			}
		}).show();
	}

	/**
	 * 获取当前版本号
	 * 
	 * @param context
	 *            Context
	 * @return int
	 */
	public static int getVerCode(Context context) {
		// Stays -1 when the lookup throws NameNotFoundException, so callers can tell a failed
		// lookup from a real code.
		int verCode = -1;
		try {
			verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return verCode;
	}

	/**
	 * 获取当前版本名称
	 * 
	 * @param context
	 *            Context
	 * @return String
	 */
	public static String getVerName(Context context) {
		// Stays the empty string when the lookup fails.
		String verName = "";
		try {
			verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return verName;
	}

	/**
	 * 下载新版本并返回文件名
	 * 
	 * @param download_url
	 *            String
	 * @param downloadProgress
	 *            DownloadProgressDialog
	 * @return String
	 */
	public static String downloadNewVersionApk(String download_url, DownloadProgressDialog downloadProgress)  {
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(download_url);
		HttpEntity entity = null;
		HttpResponse response = null;
		FileOutputStream fileOutputStream = null;
		InputStream is = null;
		String returnDownloadFileName = "";
		try {
			response = client.execute(get);
			entity = response.getEntity();
			// Only a 200 response with a body is saved; any other status returns the empty string
			// without throwing.
			if (entity != null && response.getStatusLine().getStatusCode() == 200) {
				long length = entity.getContentLength();
				// The first refresh passes the Content-Length with mode 0, which is negative when
				// the server sends none; each chunk then passes the running byte total with mode
				// 1.
				downloadProgress.refresh((int) length, 0);
				is = entity.getContent();
				if (is != null) {
					// The file goes to the root of external storage under the name FileUtil
					// derives from the URL, replacing any file of that name; the path is recorded
					// before writing so it can be returned on success.
					File file = new File(Environment.getExternalStorageDirectory(), FileUtil.getFileName(download_url));
					returnDownloadFileName = file.getPath();
					fileOutputStream = new FileOutputStream(file);
					byte[] buf = new byte[2048];
					int ch = -1;
					int byteReadCount = 0;
					// read returns up to 2048 bytes per call and -1 at end of stream; e.g. a
					// 5000-byte body arrives as 2048, 2048 and 904, so refresh sees 2048, 4096 and
					// 5000.
					while ((ch = is.read(buf)) != -1) {
						byteReadCount += ch;
						fileOutputStream.write(buf, 0, ch);
						downloadProgress.refresh(byteReadCount, 1);
					}
					fileOutputStream.flush();
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(TAG, e);
			// 下载未完成，不返回不完整的文件
			returnDownloadFileName = "";
		}finally {
			// Runs on every path, so streams are closed and connections released even after a
			// failed download; an IOException from close is swallowed.
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
				if (is != null) {
					is.close();
				}
				client.getConnectionManager().shutdown();
			} catch (IOException e) {
			}
		}

		return returnDownloadFileName;
	}

	/**
	 * 获取POS安装包完整下载路径
	 * 
	 * @return String
	 */
	public static String getPosApkDownloadFullPath() {
		// A missing key, a success value other than "true" or any exception yields the empty
		// string; HttpRequest turns network errors into a reply with success false, so those end
		// here too.
		try {
			HttpRequest httpRequest = new HttpRequest(PARSE_POS_APK_NAME_URL);
			JSONObject jo = httpRequest.getResponsJSON();
			if (jo != null && "true".equals(jo.getString("success"))) {
				String fileName = jo.getString("fileName");
				return POS_APK_DONNLOAD_URL + fileName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 安装
	 * 
	 * @param context
	 *            Context
	 * @param filePath
	 *            String
	 */
	public static void install(Context context, String filePath) {

		// Same installer intent as after a download in startChangeVersionProgress, but started
		// without a request code, so no result comes back.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		context.startActivity(i);

	}

	/**
	 * 卸载程序单
	 * 
	 * @param context
	 * @param packageName
	 */
	public static void unstall(Context context, String packageName) {
		// 通过程序的包名创建URI
		Uri packageURI = Uri.parse("package:" + packageName);
		// 创建Intent意图
		Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
		// 执行卸载程序
		context.startActivity(intent);

	}

	/**
	 * 
	 * @param url
	 *            资源地址
	 * @return 资源是否可访问(返回码200)
	 */
	public static boolean isExistResources(String url) {
		int stateCode = 0;
		// null and the literal string "undefined" are rejected without making a request.
		if (url == null || "undefined".equals(url)) {
			return false;
		}
		HttpClient client = new DefaultHttpClient();
		// Connect timeout 3000 ms and read timeout 2000 ms keep the probe short; on any exception
		// stateCode stays 0, so the method returns false.
		client.getParams().setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3000);
		client.getParams().setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 2000);
		HttpGet httpGet = new HttpGet(url);
		try {
			HttpResponse response = client.execute(httpGet);
			stateCode = response.getStatusLine().getStatusCode();

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return stateCode == 200;
	}

	public static boolean isExistTips(Context context, String downloadUrl, String tips, DialogInterface.OnClickListener positiveListener) {
		// The warning with tips is shown only when the probe fails; the listener runs when the
		// user presses the confirm button, and the probe result is returned either way.
		boolean isExist = isExistResources(downloadUrl);
		if (!isExist) { // 是否弹出确定框
			new AlertDialog.Builder(context).setTitle("警告").setMessage(tips).setPositiveButton("确定", positiveListener).show();
		}
		return isExist;
	}
}
