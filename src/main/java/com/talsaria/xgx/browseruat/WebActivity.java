/*
 * Hosts the app's HTML pages in a WebView and links them to native code in both directions. Pages
 * call Java objects registered under names such as genorder, queryStockListAll, cpic_date and
 * cpic_backPressed. Java replies by loading javascript: URLs that call page functions such as
 * setDeviceInfo, fillRows, orderResult and setHourValue. When the start page finishes loading, the
 * server is asked for the user record, which is created first if it is missing, and the result is
 * pushed to the page. UI work that starts in page callbacks goes through the handler, using
 * message codes 2 to 6 and 99. The hour-picker dialog shares its three label fields with
 * EventClick and with handler case 3.
 */
package com.talsaria.xgx.browseruat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.talsaria.xgx.activity.BaseActivity;
import com.talsaria.xgx.db.SQLiteHelper;
import com.talsaria.xgx.entity.LogVersionPo;
import com.talsaria.xgx.entity.SIMCardInfo;
import com.talsaria.xgx.entity.StockHolderST;
import com.talsaria.xgx.entity.User;
import com.talsaria.xgx.entity.response.ResponseVersion;
import com.talsaria.xgx.entity.response.UniqueResult;
import com.talsaria.xgx.push.HydPushClient;
import com.talsaria.xgx.push.NotifyDialogView;
import com.talsaria.xgx.service.Storage;
import com.talsaria.xgx.util.ApkUtil;
import com.talsaria.xgx.util.Config;
import com.talsaria.xgx.util.DeviceUtil;
import com.talsaria.xgx.util.NumberUtil;
import com.talsaria.xgx.util.StringUtil;
import com.talsaria.xgx.dialog.DialogBuilder;
import com.talsaria.xgx.widget.ProgressAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc <h3>webview</h3>
 */

@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled" })
public class WebActivity extends BaseActivity {

	private static final String TAG = WebActivity.class.getSimpleName();
	private Context context;
	private Storage storage;
	// The single WebView that every client callback, JavaScript bridge and handler case acts on.
	private MyWebView web;
	// Null until getMOSms gets a record from the server; onPageStarted and setUserInfo both test
	// it before using it.
	private User user = null;
	private ProgressDialog pd;
	// These three are filled once by getDeviceInfo in onCreate; sim is later sent to the server
	// and put into the SMS body.
	private String androidID = "";
	private String sn = "";
	private String sim = "";
	@SuppressWarnings("unused")
	private static String WEB_ROOT_CONTEXT_PATH;
	// Static initialisers run in declaration order, so these two copy WEB_ROOT_CONTEXT_PATH once,
	// at class initialisation; a later assignment to it does not change them.
	private static String APP_CONTEXT_PATH = WEB_ROOT_CONTEXT_PATH;
	private static String STATIC_CONTEXT_PATH = WEB_ROOT_CONTEXT_PATH + "/static";
	private ProgressDialog mProgressDialog;
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private IAPListener mListener;
	public static Purchase purchase;

	// Endpoint that checkNewApkVersion posts to; URL below is the start page that init loads after
	// the check.
	private static final String SERVER_UPDATE_URL = APP_CONTEXT_PATH + "/versionUpdate";// 后端接口对于apk版本检测
	private static final String URL = STATIC_CONTEXT_PATH + "/startNew.html";
	private static final String PAD_NOT_CONNECT_SERVER_ERROR = "连接服务器失败或网络连接超时,请重试!";
	// Set to false before the update check in init runs, and to true when it ends or is cancelled.
	boolean isLoadOver = false;
	// Written by checkNewApkVersion with the part of the server's version_url that ends just after
	// "sxtbweb".
	private static String DOWNLOAD_ROOT_CONTEXT_PATH;

	TextView senddate = null;
	TimePicker timePicker = null;
	// Set only by onReceivedError; once true, the back key asks to exit instead of calling the
	// page's goBack().
	private boolean isError = false;

	EditText phoneno = null;
	EditText message = null;
	Button send = null;
	TextView msgtel = null;
	TextView providersname = null;

	// Hour-picker labels for the previous, current and next hour, each holding text of the form
	// "H:00". They are created in date(), stepped by EventClick and read by handler case 3.
	TextView textView1 = null;
	TextView textView2 = null;
	TextView textView3 = null;
	Button button3 = null;
	Button button1 = null;
	String urls = null;

	// Read from R.string.host in onCreate; it is the base for every server path and the host that
	// isAppUrl compares against.
	public String webHost;
	// Request code used for ShareActivity; onActivityResult turns the share result into a toast
	// only for this code.
	public static final int CAREER_REQUEST_CODE = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 窗口
		setContentView(R.layout.main);
		
		// 版本检测
		super.checkVersion();
		// 推送对象
		HydPushClient hydPush = new HydPushClient(this);
		// The push service and the billing SDK are started before the WebView is set up, so both
		// are ready before any page can call genorder.
		hydPush.startPushService();
		// 计费初始化
		mListener = new IAPListener(this, new IAPHandler(this));
		// The billing instance is kept in a static field; init() receives mListener, whose
		// IAPHandler is bound to this activity.
		purchase = Purchase.getInstance();
		purchase.setAppInfo(APPID, APPKEY);
		purchase.init(this, mListener);

		web = ((MyWebView) findViewById(R.id.web));
		web.setBackgroundColor(Color.TRANSPARENT);
		web.setBackgroundResource(R.drawable.backgroup);
		WebSettings ws = this.web.getSettings();
		pd = new ProgressDialog(WebActivity.this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置样式，转圈圈
		pd.setMessage("正在加载...");

		// Must run before the first page finishes, because getMOSms and getSmsManage read sim.
		this.getDeviceInfo();

		ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
		ws.setJavaScriptEnabled(true);
		ws.setSavePassword(false);

		String cacheDirPath = getApplicationContext()
				.getDir("cache", Context.MODE_PRIVATE).getPath(); // linux文件目录结构
		ws.setAppCachePath(cacheDirPath);
		// 1024 * 1024 * 50 = 52,428,800 bytes for the application cache in the private "cache"
		// directory.
		ws.setAppCacheMaxSize(1024 * 1024 * 50); // 50M
		ws.setAllowFileAccess(true);
		ws.setAppCacheEnabled(true);
		ws.setDomStorageEnabled(true);
		ws.setDatabaseEnabled(true);

		ws.setSupportZoom(true); // 支持缩放

		String databasePath = getApplicationContext().getDir("database",
				Context.MODE_PRIVATE).getPath(); // linux文件目录结构
		ws.setDatabasePath(databasePath);
		this.web.setFocusable(true);
		this.web.requestFocus();
		this.web.setWebViewClient(new WebViewClient() {
			// URLs that isAppUrl accepts stay in this WebView; anything else goes to an
			// ACTION_VIEW intent. Both branches return true, so the WebView never loads an outside
			// URL by itself.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (isAppUrl(url)) {
					web.loadUrl(url);
					web.requestFocus();
					return true;
				}
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					WebActivity.this.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// When no installed app can open the URL, it is only logged and the current
					// page stays.
					Log.w(TAG, "no activity for url: " + url, e);
				}
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);// 加载完成

				// Only the start page triggers the user lookup. getMOSms sets user before
				// setUserInfo runs, so the page gets the record that was just fetched.
				if (url.endsWith("startNew.html")) {

					getMOSms();
		
					WebActivity.this.web.setBackgroundColor(Color.TRANSPARENT);
					WebActivity.this.web.setBackgroundResource(R.drawable.a_9);
					
					setUserInfo();

				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);// 开始加载

				// checkNetworkInfo returns 1 only when neither mobile nor Wi-Fi is connected,
				// connecting or in some other non-disconnected state.
				int result = checkNetworkInfo();
				if (result == 1) {// 网络断开
					// The start page, index.html and the local cn2en.html error page load without
					// this alert, so the error page shown by handler case 4 does not raise it
					// again.
					if (!url.endsWith("startNew.html") && !url.endsWith("index.html")&& !url.endsWith("cn2en.html")) {
						new AlertDialog.Builder(WebActivity.this)
								.setTitle("网络连接断开，请检测网络")
								.setNegativeButton(
										"取消",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												web.requestFocus();
											}
										}).show();
					}
					// Returning here skips the user check below, so while offline a page is never
					// redirected to index.html.
					return;
				}
				// mystock.html and sendTime.html need the user record. Without it an alert is
				// shown and message 5 sends the WebView to index.html.
				if (user == null) {// 未获取到用户信息
					if(url.endsWith("mystock.html")){
						getWifi();
						handler.sendEmptyMessage(5);
					}else if(url.endsWith("sendTime.html")){
						getWifi();
						handler.sendEmptyMessage(5);
					}
				}
			}
			
			private void getWifi(){
				
				new AlertDialog.Builder(WebActivity.this)
				.setTitle("获取用户信息失败！")
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).show();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Nothing in this class sets isError back to false, so after one failed load the
				// back key always asks to exit.
				isError = true;
				view.stopLoading();
				view.clearView();
				// Message 4 makes the handler replace the page with the bundled cn2en.html.
				Message msg = handler.obtainMessage();
				msg.what = 4;
				handler.sendMessage(msg);
				Toast.makeText(WebActivity.this, "网络错误,请稍候再试",
						Toast.LENGTH_LONG).show();
			}
		});

		this.web.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onExceededDatabaseQuota(String url,
					String databaseIdentifier, long currentQuota,
					long estimatedSize, long totalUsedQuota,
					WebStorage.QuotaUpdater quotaUpdater) {
				// Grants twice the estimated size; for example, an estimate of 5 MB gives a quota
				// of 10 MB.
				quotaUpdater.updateQuota(estimatedSize * 2);
			}

			@Override
			public void onReachedMaxAppCacheSize(long spaceNeeded,
					long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
				// Grants twice the space the application cache asked for.
				quotaUpdater.updateQuota(spaceNeeded * 2);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// This runs once per page that reaches 100%, so every fully loaded page gets
				// setDeviceInfo again whenever user is known.
				if (newProgress == 100) {
					//传送用户参数
					setUserInfo();
				}
				super.onProgressChanged(view, newProgress);
			}

		});

		// 监听键盘事件
		this.web.setOnStateListener(new MyWebView.OnKeyboardStateListener() {
			@Override
			public void onStateChanged(boolean state) {
				// false means the keyboard has closed; message 2 then calls the page's
				// hideKeyboard().
				if (!state) {
					handler.sendEmptyMessage(2);// 2为隐藏键盘
				}
			}
		});

		// js调用生成订单和订单支付状态时触发事件
		this.web.addJavascriptInterface(new Object() {
			@SuppressWarnings("unused")
			// js调用接口
			public void genOrder(String shid, String userid, String paycode,
					String orderprice, String method) {
				// Runs on the JavaScript bridge thread. The order POST blocks until it ends, and
				// the outcome then reaches the page through orderResult.
				orderByMobileMarket(shid, userid, paycode, orderprice, method);
			}
		}, "genorder");

		// All server calls build their URL from webHost, so it is set here, before the final
		// loadUrl lets any page run.
		webHost = this.getResources().getString(R.string.host);

		// 历史模拟查询
		this.web.addJavascriptInterface(new Object() {
			/**
			 * 移动查询加载股票信息
			 * 
			 * @param stockName
			 */
			@SuppressWarnings("unused")
			public void queryStockListAll(String stockName) {
				String path = getApplicationInfo().dataDir;
				SQLiteHelper helper = SQLiteHelper.getInstance(path);
				SQLiteDatabase database = helper.getReadableDatabase();
				// Matches the text anywhere in the code, the name or F001V_0007. Rows are sorted
				// by code and the "10" limit caps them at ten; for example, "60" becomes the
				// pattern "%60%".
				Cursor cursor = database.query(Config.TABLE_NAME_TB_PUBLIC_0007,
						null, "OB_SECCODE_0007 like ? or  OB_SECNAME_0007 like ? or  F001V_0007 like ? ", new String[] {
								"%"+stockName+"%",
								"%"+stockName+"%",
								"%"+stockName+"%" ,}, null, null,
								"OB_SECCODE_0007", "10");
				JSONArray stockArray = new JSONArray();
				List<StockHolderST> stockList = new ArrayList<StockHolderST>();
				try {
					// Columns 1 to 3 are read by position and column 0 is skipped, so the table's
					// column order must match these indexes.
					while (cursor.moveToNext()) {
						StockHolderST bean = new StockHolderST();
						bean.setSeccode(cursor.getString(1));
						bean.setSecname(cursor.getString(2));
						bean.setSecpy(cursor.getString(3)); 
						stockArray.put(bean.toString());
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// The cursor and the helper are closed in finally, so a failed row read still
					// releases them; rows read before the failure are still sent.
					cursor.close();
					helper.close();
				}

				try {
					// The JSON array of bean strings is put inside a single-quoted JavaScript
					// string literal for fillRows.
					WebActivity.this.web.loadUrl("javascript:fillRows('"
							+ stockArray.toString() + "')");
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}, "queryStockListAll");

		// 分享
		ShareSDK.initSDK(this);
		// Both share bridges open ShareActivity with the same extra keys and request code;
		// sharesoft reuses the "shareWeek" keys, so ShareActivity reads a single set of names.
		this.web.addJavascriptInterface(new Object() {
			public void shareweek(String shareWeekTitle, String shareWeekContent,
					String url) {
				Intent intent = new Intent(WebActivity.this, ShareActivity.class);
				intent.putExtra("shareWeekTitle", shareWeekTitle);
				intent.putExtra("shareWeekContent", shareWeekContent);
				intent.putExtra("url", url);
				startActivityForResult(intent, CAREER_REQUEST_CODE);
			}
		}, "shareweek");
		
		
		this.web.addJavascriptInterface(new Object() {
			public void sharesoft(String shareSoftTitle, String shareSoftContent,
					String url) {
				Intent intent = new Intent(WebActivity.this, ShareActivity.class);
				intent.putExtra("shareWeekTitle", shareSoftTitle);
				intent.putExtra("shareWeekContent", shareSoftContent);
				intent.putExtra("url", url);
				startActivityForResult(intent, CAREER_REQUEST_CODE);
			}
		}, "sharesoft");

		this.web.setDownloadListener(new DownloadListener() {
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				// The WebView does not download anything itself; every download URL is handed to
				// whatever app handles ACTION_VIEW.
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				WebActivity.this.startActivity(intent);
			}
		});

		// 动态获取路径传参
		this.web.addJavascriptInterface(new Object() {
			public void downloadAPk(String urlapk) {
				// Only navigates the WebView; when the response is a download, the
				// DownloadListener above passes it on.
				web.loadUrl(urlapk);
			}
		}, "downloadAPk");

		// 计划推送设置时间
		this.web.addJavascriptInterface(new Object() {// 用户点击时间控件后回调组件
			// Builds the hour-picker dialog. dateStr is expected as "H:MM"; null or empty shows
			// "8:00" and centres on hour 8.
			public void date(String dateStr) {
				View v = View.inflate(WebActivity.this, R.layout.date_new, null);
				button1 = (Button) v.findViewById(R.id.Button1);
				button3 = (Button) v.findViewById(R.id.Button3);
				textView1 = (TextView) v.findViewById(R.id.textView1);
				textView2 = (TextView) v.findViewById(R.id.textView2);
				textView3 = (TextView) v.findViewById(R.id.textView3);
				textView2.setText(dateStr == null || dateStr.equals("") ? "8:00" : dateStr);
				String hour = "8";
				
				if(dateStr!=null && !dateStr.equals("")){
					// The hour is the text before the last colon; for example, "14:00" gives "14"
					// and neighbours 13:00 and 15:00.
					hour = dateStr.substring(0,dateStr.lastIndexOf(":"));
				}
				
				// Neighbours wrap around midnight: hour 0 shows 23:00 and 01:00, and hour 23 shows
				// 22:00 and 00:00.
				if(Integer.parseInt(hour)==0){
					textView1.setText("23:00");
					textView3.setText("01:00");
				}else if(Integer.parseInt(hour)==23){
					textView1.setText("22:00");
					textView3.setText("00:00");
				}else{
					textView1.setText((Integer.parseInt(hour)-1)+":00");
					textView3.setText((Integer.parseInt(hour)+1)+":00");
				}
				
				// Both arrow buttons share one EventClick, which tells them apart by view id.
				button1.setOnClickListener(new EventClick());
				button3.setOnClickListener(new EventClick());
				new AlertDialog.Builder(WebActivity.this)
						.setView(v)
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										String b = (String) textView2.getText();
										int x = Integer.parseInt(b.substring(0,b.lastIndexOf(":")));
										// Handler case 3 reads textView2 again itself and sends
										// only its hour part to setHourValue.
										handler.sendEmptyMessage(3);
									}
								}).setNegativeButton("取消",

								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Tells the page that the picker was dismissed, through
										// setHourValue('cancel').
										handler.sendEmptyMessage(6);
									}
								}).show();
			}
		}, "cpic_date");

		// 返回键监听
		this.web.addJavascriptInterface(new Object() {
			// "error" and "backPressed" close the app at once, "true" asks first, and any other
			// value does nothing.
			public void backPressed(String type) {
				if("error".equals(type)){
					WebActivity.this.finish();
					System.exit(0);
					System.gc();
				}else if (type.equals("true")) {// 对应JS网页退出按钮
					new AlertDialog.Builder(WebActivity.this)
							.setMessage("退出股东挖据机？")
							.setPositiveButton("退出",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											WebActivity.this.finish();
											System.exit(0);
											System.gc();
										}
									})
							.setNegativeButton("取消",

									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).show();
				} else if (type.equals("backPressed")) {// web返回键
					WebActivity.this.finish();
					System.exit(0);
					System.gc();
				}
			}
		}, "cpic_backPressed");

		// If the server reports a newer version code, only the update dialog shows and the start
		// page is never loaded; pressing OK finishes the activity. A failed or empty check falls
		// through to loading the start page.
		UniqueResult<ResponseVersion> respVersion = checkNewVersion();
		
		if (respVersion != null && respVersion.isResponseSuccess() && respVersion.result != null) {
			ResponseVersion newVersion = respVersion.result;
			if (newVersion.newVersionCode > ApkUtil.getVerCode(this)) {
				// 是否有新版本发布
					new AlertDialog.Builder(this).setMessage("由于版本没有更新请更新后再使用").setPositiveButton("确定",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialoginterface, int i) {
									WebActivity.this.finish();
								}
							}).show();
			} else {
				this.web.loadUrl(webHost+"/sjzqc/static/startNew.html");
			}
		} else {
			this.web.loadUrl(webHost+"/sjzqc/static/startNew.html");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// 如果有通知
		if (NotifyDialogView.hasNotify) {
			// 弹出对话框
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(NotifyDialogView.title);
			builder.setMessage(NotifyDialogView.content);
			builder.setPositiveButton("知道了", null);
			builder.create().show();

			NotifyDialogView.content = "";
			NotifyDialogView.title = "";
			NotifyDialogView.hasNotify = false;
		}
	}

	// 获取相关信息，并发离线短信
	private void getMOSms() {
		// Cleared on every start-page load, so each load asks the server again instead of reusing
		// an older record.
		user = null;
		SIMCardInfo siminfo = new SIMCardInfo(this);
		String vc2usersys = String.valueOf(Build.VERSION.SDK_INT);// 用户平台
		String vc2usertel = siminfo.getNativePhoneNumber();// 电话号码
		// Strips "+86" only when the number starts with it; "+86" followed by 11 digits becomes
		// those 11 digits.
		if (vc2usertel != null && vc2usertel.lastIndexOf("+86") == 0) {// 去除前缀为+86
			vc2usertel = vc2usertel.substring(3, vc2usertel.length());
		}
		// The default send hour, stored only when createUser makes a new record.
		String datsendtime = "8";
		String vc2userdevice = getTelManage();// 当前设备的唯一ID.
		String vc2usersim = sim;// 用户识别号
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = null;
		Date d1 = null;
		try {
			// 当前日期
			d = sdf.parse(sdf.format(new Date()));
			d1 = getPreviousDay(new Date());
		} catch (ParseException e2) {
			e2.printStackTrace();
		}
		// Defaults to yesterday and is replaced by the server's datlastsendtime when a user is
		// found.
		long updateTime = d1.getTime();

		// Query first; if that fails, create and query once more. user stays null when both fail.
		if (user == null) { // 从服务器查询用户信息
			user = queryUserInfo(vc2usertel, vc2userdevice,
					vc2usersim, vc2usersys);
		}
		if (user == null) { // 查询不到则创建用户后再查询
			createUser(vc2usertel, vc2userdevice, vc2usersim, vc2usersys,
					datsendtime);
			user = queryUserInfo(vc2usertel, vc2userdevice, vc2usersim, vc2usersys);
		}
		if (user != null) {
			// 设置个人推送信息
			setUserInfo();
			updateTime = user.getDatlastsendtime().getTime();
			int sendcount = user.getNumsendcount();

			// check pushId
			checkedUserPushId(user);
		}
		long newdate = d.getTime(); // 时间戳
		// The registration SMS is only considered when the device reports no phone number but a
		// server record exists.
		if ((vc2usertel == null || vc2usertel.equals("")) && user != null) { // 手机号为空并有当前用户信息
			int sendcount = 3;// 固定为3，下面的注册短信不会发送
			if (sendcount < 3 && updateTime < newdate) {
				Log.d("debug", "发送次数：" + sendcount + ";发送时间：" + updateTime + ","
						+ newdate);
				updateSendCount(vc2usertel, vc2userdevice, vc2usersim,
						vc2usersys);// 更新发送次数
				new AlertDialog.Builder(this)
				.setMessage(
						"为保证您能够正常使用本应用的全部功能，需发送短信进行注册，本条注册短信收费0.10元，是否发送？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								SIMCardInfo siminfo = new SIMCardInfo(WebActivity.this);
								// Provider codes 1, 2 and 3 each pick a short code. Any other code
								// leaves the number empty, which leads to the failure toast below.
								int provid = siminfo.getProvidersName();
								
								String symPhoneNum = "";// 短信发送号码
								String symPhoneMsg = "";// 短信发送内容
						
								// 中国移动用户
								if (provid == 1) {
									symPhoneNum = "106500000000001";// 手机号
								}
								// 中国联通用户
								else if (provid == 2) {
									symPhoneNum = "106500000000002";// 手机号
								}
								// 中国电信
								else if (provid == 3) {
									symPhoneNum = "1065000000000003";// 手机号
								}
								
								// The body is the IMEI, then "||", then the SIM id.
								symPhoneMsg = getSmsManage();

								// The number must be non-empty and pass the global phone number
								// check before anything is sent.
								if (PhoneNumberUtils
										.isGlobalPhoneNumber(symPhoneNum)
										&& symPhoneNum.length() > 0) {
									sendSMS(symPhoneNum, symPhoneMsg);
								} else {
									Toast.makeText(
											WebActivity.this,
											"短信发送失败，请重新输入号码和短信内容！",
											Toast.LENGTH_LONG).show();
								}
							}
						})
				.setNegativeButton("取消",

				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {

					}
				}).show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// After a load error the page may be the local error page, so the user is asked before
		// exiting. Otherwise the back key goes to the page's goBack().
		if(isError){
			new AlertDialog.Builder(WebActivity.this)
			.setMessage("退出股东挖据机？")
			.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							WebActivity.this.finish();
							System.exit(0);
							System.gc();
						}
					})
			.setNegativeButton("取消",

					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {

						}
					}).show();
		}else{
			WebActivity.this.web.loadUrl("javascript:goBack()");
		}
	}
	
	private void init() {
		// Runs checkNewApkVersion off the UI thread with a progress dialog. Cancelling finishes
		// the activity, and isLoadOver marks the check as running or done.
		new ProgressAsyncTask<Void, Void, LogVersionPo>(this,
				"正在检测股东挖掘机apk升级...", true) {
			@Override
			protected void onCancelled() {
				isLoadOver = true;
				super.onCancelled();
				WebActivity.this.finish();
			}

			@Override
			protected void onPreExecute() {
				isLoadOver = false;
				super.onPreExecute();
			}

			@Override
			protected LogVersionPo doInBackground(Void... params) {
				return checkNewApkVersion(WebActivity.this);
			}

			@Override
			protected void onPostExecute(LogVersionPo versionPo) {
				super.onPostExecute(versionPo);
				isLoadOver = true;
				if(versionPo != null){
					String versionType = versionPo.getVersionType();
					// Only versionType "3" acts. It starts ApkUpdate's update flow when the server
					// code is higher, and otherwise loads URL; other types load nothing.
					if("3".equals(versionType)){
						int currentVersion = ApkUpdate.getVerCode(WebActivity.this);
						int serverVersionCode = NumberUtil.toInt(versionPo.version_number);
						if(currentVersion < serverVersionCode){
							ApkUpdate.startUpdateProgress(WebActivity.this,versionPo,handler,web,URL);
						}else{
							web.loadUrl(URL);
						}
					}
				}else{
					// A null result means the request or the JSON parse failed.
					DialogBuilder.showToastDialog(WebActivity.this,null, PAD_NOT_CONNECT_SERVER_ERROR);
				}
			}
		}.execute();
	}
	
	/**
	 * 从服务器获取最新apk版本信息，失败时返回null。
	 */
	public static LogVersionPo checkNewApkVersion(Context ctx) {
		// Posts to SERVER_UPDATE_URL with an empty body. version_number, version_url,
		// version_nei_url and versionType are required, and a missing one throws and returns null;
		// version_content is optional.
		HttpClient httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");
		try {
			HttpPost httppost = new HttpPost(SERVER_UPDATE_URL);
			int currentVersion = ApkUpdate.getVerCode(ctx);
			String softCode = "2_"+currentVersion;
			String uniqueIdentifier = DeviceUtil.getDeviceSN(ctx);
			
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity resEntity = response.getEntity();
			String str = EntityUtils.toString(resEntity);
			JSONObject o = new JSONObject(str);
			LogVersionPo po = new LogVersionPo();
			po.setVersion_number(o.getString("version_number"));
			if(o.has("version_content")){
				po.setVersion_content(o.getString("version_content"));
			}
			DOWNLOAD_ROOT_CONTEXT_PATH = o.getString("version_url");
			DOWNLOAD_ROOT_CONTEXT_PATH = DOWNLOAD_ROOT_CONTEXT_PATH.substring(0,DOWNLOAD_ROOT_CONTEXT_PATH.indexOf("sxtbweb")+7);
			po.setVersion_url(o.getString("version_url"));
			po.setVersion_nei_url(o.getString("version_nei_url"));
			po.setVersionType(o.getString("versionType"));
			return po;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// The connection manager is shut down on every path, including after an early
				// return or an exception.
				httpclient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * 隐藏键盘
	 */
	public void hideKeyboard() {
		// 收键盘
		View f_view = getCurrentFocus();
		// Does nothing when no view has focus, because no window token is available then.
		if (f_view != null) {
			InputMethodManager mIMM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			mIMM.hideSoftInputFromWindow(f_view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 获取设备的信息
	 */
	private void getDeviceInfo() {
		/*
		 * 1.androidID，设备相关，即不同设备会产生不同的ID。 2.设备sn号，不同设备不同值。 3.sim号，不同卡不同值。
		 */
		this.androidID = DeviceUtil.getAndroidID(this);
		this.sn = DeviceUtil.getDeviceSN(this);
		this.sim = DeviceUtil.getSIM(this);
	}

	/**
	 * 将手机信息传给页面
	 */
	private void setUserInfo() {
		// Sends nothing while user is null. Otherwise the JSON reaches setDeviceInfo inside a
		// single-quoted JavaScript string.
		JSONObject jsonObject = new JSONObject();
		try {
			if (this.user != null) {
				jsonObject.put("numuserid", user.getNumuserid());
				jsonObject.put("vc2usertel", user.getVc2usertel());
				jsonObject.put("vc2usersim", user.getVc2usersim());
				jsonObject.put("vc2userdevice", user.getVc2userdevice());
				jsonObject.put("vc2usersys", user.getVc2usersys());
				jsonObject.put("datsendtime", user.getDatsendtime());
				jsonObject.put("vc2picurl", user.getVc2picurl());
				jsonObject.put("numsendcount", user.getNumsendcount());
				this.web.loadUrl("javascript: setDeviceInfo('"
						+ jsonObject.toString() + "')");
			}
		} catch (JSONException e) {
			Log.e(getClass().getCanonicalName(), "build json got error: ", e);
		}
	}
	
	

	public WebView getWebView(){
		return web;
	} 

	private boolean isAppUrl(String url) {
		if (url == null) {
			return false;
		}
		if (url.startsWith("file:///android_asset/")) {
			return true;
		}
		if (webHost == null) {
			return false;
		}
		Uri target = Uri.parse(url);
		Uri base = Uri.parse(webHost);
		String scheme = target.getScheme();
		return base.getHost() != null
				&& base.getHost().equalsIgnoreCase(target.getHost())
				&& base.getPort() == target.getPort()
				&& ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
	}
	
	@Override
	protected void onDestroy(){
		// Stops the sharing SDK that onCreate started before the activity goes away.
		ShareSDK.stopSDK(this);
		super.onDestroy();
	}

	
	
	private void orderByMobileMarket(String shid, String userid, String mPaycode,
			String orderprice, String method) {

		// 直接生成订单
		String goodsid = createOrder(shid, userid, mPaycode, orderprice, method);
		// createOrder's result is only tested for being empty; any non-empty text is reported to
		// the page as 'true'.
		if (StringUtil.isNotEmpty(goodsid)) {
			genOrderPayState(true, shid);
		} else {
			genOrderPayState(false, shid);
		}
	}

	public void genOrderPayState(boolean isRequestSucc, String shid) {
		if (isRequestSucc) {
			// Both outcomes call orderResult with the shid passed in, so the page can match the
			// result to its request.
			web.loadUrl("javascript:orderResult('true','" + shid + "')");
		} else {
			web.loadUrl("javascript:orderResult('false','" + shid + "')");
		}
	}

	private void showProgressDialog() {
		// Built once and reused; the isShowing check stops a second show while it is still
		// visible.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	// Posts the order form to webHost plus the path the page supplied. goodsid is set to the raw
	// body before parsing, so a body that is not JSON is still returned as-is when the parse
	// throws. An "error" field replaces it, and a non-200 status or a failed request returns "".
	private String createOrder(String shid, String userid,String mPaycode, 
			String orderprice,String method) {
		String goodsid = "";
		HttpClient httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");
		try {
			HttpPost httppost = new HttpPost(webHost+method);
			List<NameValuePair> params1 = new ArrayList<NameValuePair>();
			params1.add(new BasicNameValuePair("numshid",shid));
			params1.add(new BasicNameValuePair("numuserid",userid));
			params1.add(new BasicNameValuePair("vc2paycode",mPaycode));
			params1.add(new BasicNameValuePair("numorderprice",orderprice));
			httppost.setEntity(new UrlEncodedFormEntity(params1,HTTP.UTF_8));
			HttpResponse httpResponse = httpclient.execute(httppost);
			if(httpResponse.getStatusLine().getStatusCode() == 200) {
				String result = EntityUtils.toString(httpResponse.getEntity());//web返回值信息
				goodsid = result;
				if(StringUtil.isNotEmpty(result)){
					JSONObject o = new JSONObject(result);
					if(o.has("error")){
						goodsid = o.getString("error");
					}
				} else {
					goodsid = "";
				}
			}
		} catch (Exception e) {
			// 出错时返回已取得的结果
		}finally{
			try {
				httpclient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}
		return goodsid;
	}

	/**
	 * 发送短信
	 * 
	 * @param phonenumber
	 *            发送短信手机号
	 * @param msg
	 *            发送短信内容
	 */
	public void sendSMS(String phonenumber, String msg) {
		// The sent-status PendingIntent reopens WebActivity; no delivery intent is requested.
		PendingIntent pi = PendingIntent.getActivity(this, 0,
				new Intent(this, WebActivity.class), 0);
		SmsManager sms = SmsManager.getDefault();
		sms.sendTextMessage(phonenumber, null, msg, pi, null);
	}

	private String getTelManage() {

		TelephonyManager telephonemanage = (TelephonyManager) getWindow()
				.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		String s1 = "";
		try {
			// IMEI
			s1 = telephonemanage.getDeviceId();
		} catch (Exception e) {
		}
		return s1;

	}

	/**
	 * 发送短信内容拼接，只加入了IMEI号和sim卡号
	 * */
	private String getSmsManage() {
		String SmsMsg = "";
		try {
			SmsMsg = getTelManage() + "||" + sim;
		} catch (Exception e) {
		}
		return SmsMsg;
	}

	private String getVersion() {
		// Returns the installed versionName, or "" if the package lookup fails.
		String version = "";
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(
					getPackageName(), 0);
			version = packInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;

	}

	/**
	 * 创建用户
	 * */
	private String createUser(String vc2usertel,String vc2userdevice, String vc2usersim, 
			 String vc2usersys,String datsendtime) {
		// Returns the raw response body on status 200 and "" otherwise. The stored push id from
		// preferences goes with the new record.
		String goodsid = "";
		String method = "/sjzqc/user/save";
		HttpClient httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");
		try {
			HttpPost httppost = new HttpPost(webHost+method);
			List<NameValuePair> params1 = new ArrayList<NameValuePair>();
			params1.add(new BasicNameValuePair("vc2usertel",vc2usertel));
			params1.add(new BasicNameValuePair("vc2userdevice",vc2userdevice));
			params1.add(new BasicNameValuePair("vc2usersim",vc2usersim));
			params1.add(new BasicNameValuePair("vc2usersys",vc2usersys));
			params1.add(new BasicNameValuePair("datsendtime",datsendtime));
			params1.add(new BasicNameValuePair("userPushId",getUserPushId()));
			httppost.setEntity(new UrlEncodedFormEntity(params1,HTTP.UTF_8));
			HttpResponse httpResponse = httpclient.execute(httppost);
			if(httpResponse.getStatusLine().getStatusCode() == 200) {
				goodsid = EntityUtils.toString(httpResponse.getEntity());
			}
		} catch (Exception e) {
			// 出错时返回已取得的结果
		}finally{
			try {
				httpclient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}
		return goodsid;
	}

	/**
	 * 查询用户信息，查询失败时返回null
	 * */
	private User queryUserInfo(String vc2usertel,  String vc2userdevice, String vc2usersim, 
			 String vc2usersys) {
		// Returns null on a non-200 status, an empty body, a "success" field other than "true", or
		// any exception, including a bad date. A body without "success" still gives a User with
		// the fields that are present.
		User u = new User();
		String method = "/sjzqc/user/queryUserInfo";
		HttpClient httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");
		try {
			HttpPost httppost = new HttpPost(webHost+method);
			List<NameValuePair> params1 = new ArrayList<NameValuePair>();
			params1.add(new BasicNameValuePair("vc2usertel",vc2usertel));
			params1.add(new BasicNameValuePair("vc2userdevice",vc2userdevice));
			params1.add(new BasicNameValuePair("vc2usersim",vc2usersim));
			params1.add(new BasicNameValuePair("vc2usersys",vc2usersys));
			httppost.setEntity(new UrlEncodedFormEntity(params1,HTTP.UTF_8));
			HttpResponse httpResponse = httpclient.execute(httppost);
			if( httpResponse.getStatusLine().getStatusCode() == 200 ) {
				String result = EntityUtils.toString(httpResponse.getEntity());//web返回值信息
				if(StringUtil.isNotEmpty(result)){
					JSONObject o = new JSONObject(result);
					if(o.has("success")){
						if (!o.getString("success").equals("true")){
							return null;
						}
					}					
					if(o.has("numuserid")){
						u.setNumuserid(o.getInt("numuserid"));
					}
					if(o.has("vc2usertel")){
						u.setVc2usertel(o.getString("vc2usertel"));
					}
					if(o.has("vc2usersim")){
						u.setVc2usersim(o.getString("vc2usersim"));
					}
					if(o.has("vc2userdevice")){
						u.setVc2userdevice(o.getString("vc2userdevice"));
					}
					if(o.has("vc2usersys")){
						u.setVc2usersys(o.getString("vc2usersys"));
					}
					if(o.has("datregtime")){
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						u.setDatregtime(sdf.parse(o.getString("datregtime")));
					}
					if(o.has("datsendtime")){
						u.setDatsendtime(o.getString("datsendtime"));
					}
					if(o.has("vc2picurl")){
						u.setVc2picurl(o.getString("vc2picurl"));
					}
					if(o.has("numsendcount")){
						// numsendcount is read as a string and then parsed, so a value that is not
						// numeric throws and makes the whole query return null.
						u.setNumsendcount(Integer.parseInt(o.getString("numsendcount")));
					}
					if(o.has("datlastsendtime")){
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						u.setDatlastsendtime(sdf.parse(o.getString("datlastsendtime")));
					}
					if(o.has("userpushid")){
						u.setUserPushId(o.getString("userpushid"));
					}
				} else {
					return null;
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}finally{
			try {
				httpclient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}
		return u;
	}

	private String readData(InputStream inSream, String charsetName)
			throws Exception {
		// Copies the stream in 1024-byte chunks until read returns -1, closes both streams, and
		// decodes all the bytes at once in the given charset.
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while ((len = inSream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		byte[] data = outStream.toByteArray();
		outStream.close();
		inSream.close();
		return (new String(data, charsetName));
	}

	private String updateSendCount(String vc2usertel, String vc2userdevice,
			String vc2usersim, String vc2usersys) {
		// Same form fields as queryUserInfo; returns the raw body on status 200, otherwise "".
		String goodsid = "";
		String method = "/sjzqc/user/updateSendCount";
		HttpClient httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");
		try {
			HttpPost httppost = new HttpPost(webHost+method);
			List<NameValuePair> params1 = new ArrayList<NameValuePair>();
			params1.add(new BasicNameValuePair("vc2usertel",vc2usertel));
			params1.add(new BasicNameValuePair("vc2userdevice",vc2userdevice));
			params1.add(new BasicNameValuePair("vc2usersim",vc2usersim));
			params1.add(new BasicNameValuePair("vc2usersys",vc2usersys));
			httppost.setEntity(new UrlEncodedFormEntity(params1,HTTP.UTF_8));
			HttpResponse httpResponse = httpclient.execute(httppost);
			if(httpResponse.getStatusLine().getStatusCode() == 200) {
				goodsid = EntityUtils.toString(httpResponse.getEntity());
			}
		} catch (Exception e) {
			// 出错时返回已取得的结果
		}finally{
			try {
				httpclient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}
		return goodsid;
	}

	private int checkNetworkInfo() {
		int flag = 0;
		getLocalIP();
		ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// mobile 3G Data Network（没有该网络的设备视为未连接）
		NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// A device without a mobile or Wi-Fi interface gets null here, which is treated as
		// DISCONNECTED.
		NetworkInfo.State mobile = mobileInfo == null ? NetworkInfo.State.DISCONNECTED : mobileInfo.getState();
		// wifi
		NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.State wifi = wifiInfo == null ? NetworkInfo.State.DISCONNECTED : wifiInfo.getState();
		// 3G网络和wifi网络都未连接且不处于正在连接状态时返回1
		if (mobile == NetworkInfo.State.CONNECTED
				|| mobile == NetworkInfo.State.CONNECTING) {
			flag = 0;
		} else if (wifi == NetworkInfo.State.CONNECTED
				|| wifi == NetworkInfo.State.CONNECTING) {
			flag = 0;
		} else if (wifi != NetworkInfo.State.DISCONNECTED
				&& mobile != NetworkInfo.State.DISCONNECTED) {
			flag = 0;
		} else {
			flag = 1;
		}
		return flag;
	}

	// 检查本机是否有非回环IP地址
	private int getLocalIP() {
		// Returns 1 at the first address that is not a loopback address, -1 when every address is
		// a loopback address, and 0 when the interfaces cannot be listed.
		int flag = 0;
		try {
			// 得到网络接口列表
			Enumeration<NetworkInterface> nit = NetworkInterface.getNetworkInterfaces();
			// 遍历网络接口列表
			while (nit.hasMoreElements()) {
				NetworkInterface ni = nit.nextElement();
				// 得到每个网络接口上绑定的所有ip地址
				Enumeration<InetAddress> en = ni.getInetAddresses();
				// 再遍历和某个网络接口绑定的所有的IP地址
				while (en.hasMoreElements()) {
					InetAddress ia = en.nextElement();
					if (!ia.isLoopbackAddress()) {
						return 1;
					}
				}
			}
			return -1;
		} catch (SocketException e) {
			System.err.print("error");
			flag = 0;
		}
		return flag;
	}

	private Date getPreviousDay(Date date) {
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(date);
		// Calendar rolls across month and year bounds; for example, 1 March becomes the last day
		// of February, and the time of day is kept.
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return calendar.getTime();
	}

	private void checkedUserPushId(User user) {
		String userPushId = getUserPushId();
		// Updates only when the locally stored id is non-empty and differs from the record's. The
		// in-memory user takes the new id whatever the server replies.
		if(userPushId != null && !"".equals(userPushId) && !userPushId.equals(user.getUserPushId())){
			updateUserPushId(user.getNumuserid().toString(), userPushId);
			user.setUserPushId(userPushId);
		}
		
	}

	private String getUserPushId() {
		// The push id is read from the "user_id" key in the default preferences, with "" when it
		// is not set.
		String userPushId = PreferenceManager.getDefaultSharedPreferences(WebActivity.this).getString("user_id", "");
		return userPushId;
	}
	
	private String updateUserPushId(String userId,String userPushId) {
		// Posts numuserid and userpushid; returns the body on status 200, otherwise "".
		String result = "";
		String method = "/sjzqc/user/updateUserPushId";
		HttpClient httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");
		try {
			HttpPost httppost = new HttpPost(webHost+method);
			List<NameValuePair> params1 = new ArrayList<NameValuePair>();
			params1.add(new BasicNameValuePair("numuserid",userId));
			params1.add(new BasicNameValuePair("userpushid",userPushId));
			httppost.setEntity(new UrlEncodedFormEntity(params1,HTTP.UTF_8));
			HttpResponse httpResponse = httpclient.execute(httppost);
			if(httpResponse.getStatusLine().getStatusCode() == 200) {
				result = EntityUtils.toString(httpResponse.getEntity());
				
			}
		} catch (Exception e) {
			// 出错时返回已取得的结果
		}finally{
			try {
				httpclient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}
		return result;
	}
	
	/**
	 * 分享结果提示
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only share results are handled: canceled, OK, and any other code counted as a failure
		// each give a toast.
		switch (requestCode) {
		case CAREER_REQUEST_CODE: {   
			switch (resultCode) { 
				case RESULT_CANCELED:
					Toast.makeText(WebActivity.this, "分享取消", Toast.LENGTH_SHORT).show();  
					break;
				case RESULT_OK: // 分享成功
					Toast.makeText(WebActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(WebActivity.this, "分享失败", Toast.LENGTH_SHORT).show();  
			}     
		}
		break;
		}
	}

	// Created on the main thread, so these cases run there even when a JavaScript bridge call
	// posts them from the WebView's background thread.
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (!Thread.currentThread().isInterrupted() && msg != null) {
				String dateStr;
				switch (msg.what) {
				case 99:
					// Expects msg.obj to hold a URL to load.
					WebActivity.this.web.loadUrl(msg.obj.toString());
					break;
				case 2:
					WebActivity.this.web.loadUrl("javascript:hideKeyboard()"); // js调用该方法隐藏键盘
					break;
				case 3:// 设置时间返回值
					// For example, "9:00" calls setHourValue(9) with a bare number, while case 6
					// passes the string 'cancel'.
					dateStr = (String) textView2.getText();
					WebActivity.this.web.loadUrl("javascript:setHourValue("
												+dateStr.substring(0, dateStr.lastIndexOf(":"))
												+")");
					break;
				case 6:// 时间取消
					WebActivity.this.web.loadUrl("javascript:setHourValue('cancel')");
					break;
				case 4://网络异常
					WebActivity.this.web.loadUrl("file:///android_asset/cn2en.html");
					break;
				case 5://获取用户信息失败，加载首页
					WebActivity.this.web.loadUrl(WebActivity.this.webHost+"/sjzqc/static/index.html");
					break;
				}
			}
			super.handleMessage(msg);
		}
	};

	
	// Steps the three picker labels one hour up (Button1) or down (Button3), wrapping at midnight.
	// Both if tests use hours parsed before any label changes, so at most one of them runs per
	// click.
	class EventClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			
			case R.id.Button1:
				String hour = (String)textView1.getText();
				hour = hour.substring(0, hour.lastIndexOf(":"));
				String hourc = (String)textView2.getText();
				hourc = hourc.substring(0, hourc.lastIndexOf(":"));
				String houra = (String)textView3.getText();
				houra = houra.substring(0, houra.lastIndexOf(":"));
				// Hours 0 to 22 move up one. For example, at 22 the labels 21/22/23 become
				// 22/23/0.
				if(Integer.parseInt(hourc)>-1 && Integer.parseInt(hourc)<23){
					if(Integer.parseInt(hourc)==22){
						textView3.setText(String.valueOf(0)+":00");
					}else{
						textView3.setText(String.valueOf(Integer.parseInt(houra)+1)+":00");
					}
					
					if(Integer.parseInt(hourc)==0){
						// At 0 the labels 23/0/1 become 0/1/2, so the previous label is set
						// directly instead of 23 + 1.
						textView1.setText(String.valueOf(0)+":00");
					}else{
						textView1.setText(String.valueOf(Integer.parseInt(hour)+1)+":00");
					}
					textView2.setText(String.valueOf(Integer.parseInt(hourc)+1)+":00");
				}
				// At 23 the labels 22/23/0 become 23/0/1.
				if(Integer.parseInt(hourc)==23){                  
					textView1.setText(String.valueOf(Integer.parseInt(hour)+1)+":00");
					textView2.setText(String.valueOf(0)+":00");
					textView3.setText(String.valueOf(Integer.parseInt(houra)+1)+":00");
				}
				break;
				
			case R.id.Button3:
				
				String hourab = (String)textView1.getText();
				hourab = hourab.substring(0, hourab.lastIndexOf(":"));
				String hourcb = (String)textView2.getText();
				hourcb = hourcb.substring(0, hourcb.lastIndexOf(":"));
				String houradc = (String)textView3.getText();
				houradc = houradc.substring(0, houradc.lastIndexOf(":"));
				
				if(Integer.parseInt(hourcb)>-1&&Integer.parseInt(hourcb)<23){
					// At 1 the labels 0/1/2 become 23/0/1, so the previous label is set directly
					// instead of 0 - 1.
					if(Integer.parseInt(hourcb)==1){
						textView1.setText(String.valueOf(23)+":00");
					}else{
						textView1.setText(String.valueOf(Integer.parseInt(hourab)-1)+":00");
					}
					textView3.setText(String.valueOf(Integer.parseInt(houradc)-1)+":00");
					textView2.setText(String.valueOf(Integer.parseInt(hourcb)-1)+":00");
					
					// At 0 the lines above would give -1 and 0, so these override them: 23/0/1
					// becomes 22/23/0.
					if(Integer.parseInt(hourcb)==0){
						textView2.setText(String.valueOf(23)+":00");
						textView3.setText(String.valueOf(0)+":00");
					}
				}
				
				// At 23 the labels 22/23/0 become 21/22/23.
				if(Integer.parseInt(hourcb)==23){
					textView1.setText(String.valueOf(Integer.parseInt(hourab)-1)+":00");
					textView2.setText(String.valueOf(22)+":00");
					textView3.setText(String.valueOf(23)+":00");
				}
				
				
				break;
			}
		}
		
	}
}
