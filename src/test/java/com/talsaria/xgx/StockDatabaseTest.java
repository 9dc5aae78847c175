package com.talsaria.xgx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import com.talsaria.xgx.browseruat.SJZQCApplication;
import com.talsaria.xgx.browseruat.WebActivity;
import com.talsaria.xgx.util.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Bundled stock database, its daily update at app start, and the page's stock search. */
@RunWith(AppTestRunner.class)
public class StockDatabaseTest {

	private static final String QUERY = "/sjzqc/stockholder/queryDateStockHolder";
	private SJZQCApplication app;
	private File dbFile;
	private WebView web;

	@Before
	public void freshInstall() {
		TestServer.reset();
		app = (SJZQCApplication) RuntimeEnvironment.getApplication();
		dbFile = new File(app.getApplicationInfo().dataDir, Config.DB_NAME);
		SQLiteDatabase.deleteDatabase(dbFile); // Robolectric already started the app once
	}

	@After
	public void serverUp() throws Exception {
		TestServer.restart();
	}

	@Test
	public void startCopiesBundledDatabaseAndAddsTheServersNewRows() {
		app.onCreate();
		assertEquals(Arrays.asList(QUERY), TestServer.requests());
		assertEquals(today(), newestEvent());
		// bundled 4 + the 3 rows dated from the bundled event date up to today
		assertEquals(7, count(Config.TABLE_NAME_TB_PUBLIC_0007));
		assertEquals("'[\"601318:中国平安:ZGPA\"]'", search("601318"));
	}

	@Test
	public void secondStartTheSameDayAsksNothing() {
		app.onCreate();
		app.onCreate();
		assertEquals(Arrays.asList(QUERY), TestServer.requests());
		assertEquals(2, count(Config.TABLE_NAME_EVENT));
		assertEquals(7, count(Config.TABLE_NAME_TB_PUBLIC_0007));
	}

	@Test
	public void emptyEventTableRecordsToday() {
		app.onCreate();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.delete(Config.TABLE_NAME_EVENT, null, null);
		db.close();
		app.onCreate();
		assertEquals(today(), newestEvent());
	}

	@Test
	public void serverDownInsertsNothingAndBundledRowsStaySearchable() throws Exception {
		TestServer.stop();
		app.onCreate();
		assertEquals("2015-01-05", newestEvent());
		assertEquals(4, count(Config.TABLE_NAME_TB_PUBLIC_0007));
		assertEquals("'[\"000001:平安银行:PAYH\"]'", search("PAYH"));
	}

	@Test
	public void searchMatchesCodeNameOrPinyinPartOrderedByCode() {
		app.onCreate();
		assertEquals("'[\"600000:浦发银行:PFYH\",\"600036:招商银行:ZSYH\"]'", search("6000"));
		assertEquals("'[\"000001:平安银行:PAYH\",\"601318:中国平安:ZGPA\"]'", search("平安"));
		assertEquals("'[\"600519:贵州茅台:GZMT\"]'", search("gzm"));
		assertEquals("'[]'", search("无此股票"));
	}

	/** Calls the page's queryStockListAll bridge and returns the fillRows argument. */
	private String search(String text) {
		if (web == null) {
			web = Robolectric.buildActivity(WebActivity.class).setup().get().getWebView();
		}
		Object bridge = shadowOf(web).getJavascriptInterface("queryStockListAll");
		try {
			Method m = bridge.getClass().getMethod("queryStockListAll", String.class);
			m.setAccessible(true);
			m.invoke(bridge, text);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		String url = shadowOf(web).getLastLoadedUrl();
		assertEquals("javascript:fillRows(", url.substring(0, 20));
		return url.substring(20, url.length() - 1);
	}

	private String newestEvent() {
		return read("select LASTDATE from " + Config.TABLE_NAME_EVENT + " order by ID desc limit 1");
	}

	private int count(String table) {
		return Integer.parseInt(read("select count(*) from " + table));
	}

	private String read(String sql) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try {
			Cursor c = db.rawQuery(sql, null);
			c.moveToFirst();
			String value = c.getString(0);
			c.close();
			return value;
		} finally {
			db.close();
		}
	}

	private static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}
}
