/*
 * Makes sure the local SQLite database exists when the process starts, and brings the stock table
 * up to date from a server. checkDBUpdate copies a bundled database in from raw resources when the
 * file's version is 0. It then reads the newest event row for the date of the last update. If that
 * date is before today, it calls sendRequest for the range from that date to today. The returned
 * rows and today's date are written in one transaction.
 */
package com.talsaria.xgx.browseruat;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.talsaria.xgx.entity.TbPublicReqBean;
import com.talsaria.xgx.entity.StockHolderST;
import com.talsaria.xgx.util.Config;
import com.talsaria.xgx.util.HttpClientUtil;
import com.talsaria.xgx.util.IOUtils;
import com.talsaria.xgx.util.JsonMapper;
import com.talsaria.xgx.util.StringUtil;
import com.zendeza.interfaces.comm.communicate.IReqParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public final class SJZQCApplication extends Application {

	@Override
    public void onCreate() {
        super.onCreate();
		
		// 检查DB文件是否需要更新 更新和下载过程一
		// 此时还没有进入avtivity  ui相关的不能用
		checkDBUpdate(getResources()
				.getString(R.string.host));
	}
	
	private void checkDBUpdate(String host) {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				this.getApplicationInfo().dataDir
						+ "/" + Config.DB_NAME, null);
		InputStream raw = null;
		FileOutputStream outputStream = null;
		try {
			// 版本号为0表示还没有创建table相关信息，从res/raw下的sjzqc文件复制进来
			if (db.getVersion() == 0) {
				// 复制前关闭连接，复制完成后重新打开
				db.close();
				raw = this.getResources().openRawResource(R.raw.sjzqc);
				
				outputStream = new FileOutputStream(
						this.getApplicationInfo().dataDir
								+ "/" + Config.DB_NAME);
				// Copies in 8 KB chunks until read returns -1, writing only the len bytes read
				// each time.
				byte[] temp = new byte[8*1024];
				while(true) {
					int len = raw.read(temp);
					if (len < 0) {
						break;
					}
					outputStream.write(temp,0,len);
				}
				
				outputStream.close();
				raw.close();
				// Reopened so that the rest of the method reads the copied file, not the empty
				// database created above.
				db = SQLiteDatabase.openOrCreateDatabase(
						this.getApplicationInfo().dataDir
								+ "/" + Config.DB_NAME, null);
			}
		}catch(Exception e){//其他异常，比如IO异常
			e.printStackTrace();
			// 复制失败：关闭流，删除不完整的文件，下次启动时重新复制
			try {
				if (outputStream != null) {
					outputStream.close();
				}
				if (raw != null) {
					raw.close();
				}
			} catch (IOException ignore) {
			}
			SQLiteDatabase.deleteDatabase(new File(this.getApplicationInfo().dataDir
					+ "/" + Config.DB_NAME));
			return;
		}
		
		// Both dates are parsed with the same day-only pattern, so an update recorded earlier
		// today compares equal to today and counts as current.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		Date date=new Date();   
		String now = fmt.format(date);
		 
		Date dbDate = null;
		// 没有更新记录时视为无新数据；请求失败时置为null，不记录更新时间
		List<StockHolderST> result = new ArrayList<StockHolderST>(); 
		
		boolean isUpdate = false;
		// Ordering by ID descending with a limit of 1 fetches only the newest event row; column 1
		// holds its date string.
		Cursor cur = db.query(Config.TABLE_NAME_EVENT, null,
				null, null,
				null, null, "ID desc", "1");
		// If the event table is empty, the loop never runs: isUpdate stays false and result stays
		// an empty list. So today's date is recorded and no stock rows are added.
		if (cur != null) {
			try {
				while (cur.moveToNext()) {
					String dbfmt = cur.getString(1);
					
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					dbDate = sdf.parse(dbfmt);
					date = sdf.parse(now);
					
					// 找到最近一次更新的时间，如果不是最新从网上拉数据过来
					if (dbDate.compareTo(date) >= 0) {
						isUpdate = true;
					} else {
						TbPublicReqBean req = new TbPublicReqBean();
						
						req.startTime = dbfmt;
						req.endTime = now;
						
						String address = host + "/sjzqc/stockholder/queryDateStockHolder";
						
						// sendRequest returns null for a status other than 200 or an empty body,
						// and it throws when the request fails; the catch below turns that failure
						// into null as well.
						result = sendRequest(req, address);
					}
				}
			}catch(Exception e){//其他异常，比如IO异常
				e.printStackTrace();
				result = null;
			}finally {
				cur.close();
			}
		}
		
		// Records today as a new event row and inserts every returned bean in one transaction; any
		// exception skips setTransactionSuccessful, so endTransaction rolls back both. Without a
		// result (the request failed or gave no data) nothing is recorded and the next start asks again.
		if (!isUpdate && result != null) {
			try {
				db.beginTransaction();
				// 记录update的时间
				ContentValues values=new ContentValues();
				values.put("LASTDATE",now);
				db.insert(Config.TABLE_NAME_EVENT, "", values);
				for(int i = 0; i < result.size(); i++)
				{
					StockHolderST bean = result.get(i);

					ContentValues cv = new ContentValues();
					cv.put("OB_SECCODE_0007",bean.getSeccode());
					cv.put("OB_SECNAME_0007",bean.getSecname());
					cv.put("F001V_0007", bean.getSecpy());
					cv.put("OB_RECTIME_0007", now);
					
					db.insert(Config.TABLE_NAME_TB_PUBLIC_0007, "",cv);
				}
				
				db.setTransactionSuccessful();
			}catch(Exception e){//其他异常，比如IO异常
				e.printStackTrace();
			}finally {
				if (db != null) {
					db.endTransaction();
					db.close();
				}
			}
		} else {
			// Reached when today is already recorded or there is no result; the only thing left to
			// do is close the database.
			db.close();
		}
	}
	
	/**
	 * Converts the bean to JSON, reads it back as a map to build UTF-8 form fields, and posts
	 * them. A non-empty 200 body is parsed as a StockHolderST array. Any exception is rethrown
	 * wrapped in a RuntimeException, after the finally block shuts down the client.
	 */
	private static List sendRequest(IReqParam reqBean, String url) throws RuntimeException {

		List reObj = null;
		long start = System.currentTimeMillis();
		System.out.println("调用接口：" + url + "开始，time:" + start);
		JsonMapper mapper = JsonMapper.buildNormalMapper();
		String respJson = "";
		String json = mapper.toJson(reqBean);

		DefaultHttpClient client =  HttpClientUtil.getNewHttpClient();
		try {
			
			Gson gson = new Gson();
			// Gson reads JSON arrays into lists, and toNameValuePairList expands those lists into
			// repeated keys.
			Map map = gson.fromJson(json,new HashMap().getClass());
			List<NameValuePair> params = toNameValuePairList(map);
			
			HttpPost  post = new HttpPost(url);
			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			post.setEntity(entity);
			HttpResponse resp = client.execute(post);
			// 请求成功
			if (client != null && resp.getStatusLine().getStatusCode() == 200) {
				respJson = getRespJson(resp.getEntity());
			}

			if (!StringUtil.isEmpty(respJson)) {
				reObj = Arrays.asList(mapper.fromJson(respJson, StockHolderST[].class));
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {

			client.getConnectionManager().shutdown();

		}

		return reObj;
	}
	
	/**
	 * Pairs with a null key or null value are skipped, and a List or Object[] value adds one pair
	 * for each non-null element; for example, {a=1, b=[x, null, y]} gives a=1, b=x, b=y.
	 */
	private static List<NameValuePair> toNameValuePairList(Map map) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (map == null || map.entrySet().size() <= 0) {
			return params;
		}

		Set set = map.entrySet();
		for (Iterator i = set.iterator(); i.hasNext();) {
			Entry entry = (Entry) i.next();
			String key = (String) entry.getKey();
			Object v = entry.getValue();
			if (key == null || v == null) {
				continue;
			}
			if (!(v instanceof List) && !(v instanceof Object[])) {
				params.add(new BasicNameValuePair(key, v.toString()
						));
				continue;
			}
			Object values[];
			if (v instanceof List) {
				values = ((List) v).toArray();
			} else {
				values = (Object[]) v;
			}
			for (Object subObj : values) {
				if (subObj != null) {
					params.add(new BasicNameValuePair(key ,subObj.toString()));
				}
			}

		}

		return params;
	}
	/**
	 * Returns an empty string when there is no entity or reading fails; any stream that was opened
	 * is closed.
	 */
	private static String getRespJson(HttpEntity respEntry) {
		String json = "";
		
		if (respEntry == null) {
			return json;
		}
		
		InputStream is = null;
		 
        try { 
            is = respEntry.getContent(); 
            json  = IOUtils.toString(is,  "UTF-8");
        }  
        catch  (IOException e) { 
            e.printStackTrace(); 
        } 
        finally {
        	if (is != null) {
        		try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
        	}
        }
		return json;
	}

}
