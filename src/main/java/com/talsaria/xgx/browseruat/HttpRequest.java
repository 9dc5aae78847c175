/*
 * Performs one GET request to a fixed URL and lazily caches the raw response, the body text and
 * the body parsed as JSON. getResponsJSON pulls getResponsString, which pulls getHttpResponse,
 * which runs httpGet once; each cache is filled on first access and reused afterwards. Failures
 * never reach the caller as exceptions: they are replaced by a JSON body with success false.
 * checkInternet is a separate static connectivity test.
 */
package com.talsaria.xgx.browseruat;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {

	private String requestUrl;
	private String responsString;
	private JSONObject responsJSON;
	private HttpClient client;
	private HttpResponse httpResponse;

	public static String TAG = "HttpRequest";

	public HttpRequest(String requestUrl) {
		this.requestUrl = requestUrl;
	}

	public JSONObject getResponsJSON() {
		if (responsJSON == null) {
			setResponsJSON();
		}
		return responsJSON;
	}

	public String getResponsString() {
		if (responsString == null) {
			setResponsString();
		}
		return responsString;
	}

	private HttpResponse getHttpResponse() throws Exception {
		if (httpResponse == null) {
			httpResponse = httpGet();
		}
		return httpResponse;
	}

	/**
	 * If the body is not valid JSON, the parser's message is wrapped in a substitute object with
	 * success false; JSONObject.quote escapes the message so the substitute itself parses.
	 */
	private void setResponsJSON() {
		try {
			if (responsJSON == null) {
				responsJSON = new JSONObject(getResponsString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				String jsonString = "{\"success\":false,\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
				responsJSON = new JSONObject(jsonString);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * A null response, a non-200 status or a read error all leave responsString as a fixed error
	 * JSON naming the URL, and later calls return it without retrying. The client is shut down in
	 * finally, so the entity can only be read here, once.
	 */
	private void setResponsString() {
		try {
			httpResponse = getHttpResponse();
			if (httpResponse == null) {
				throw new Exception("请求失败:URL(" + this.requestUrl + ")无法访问！");
			}
			if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				throw new Exception("请求失败:" + httpResponse.getStatusLine().getStatusCode());
			}
			if (responsString == null) {
				responsString = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
			responsString = "{\"success\":false,\"type\":1,\"msg\":\"请求失败:URL(" + this.requestUrl + ")无法访问！\"}";
		} finally {
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * Network exceptions are swallowed and reported as a null response, which setResponsString
	 * turns into the error body.
	 */
	private HttpResponse httpGet() throws Exception {
		client = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(requestUrl);
		HttpResponse httpRes = null;
		try {
			httpRes = client.execute(httpget);
		} catch (Exception e) {
			e.printStackTrace();
			httpRes = null;
		}
		return httpRes;
	}

	public static boolean checkInternet(Activity activity) {
		Log.d("haveInternet", "check network connect");
		// A null activity yields true with no check; otherwise the active network decides, and
		// when none is active any network in the CONNECTED state returns true early.
		boolean result = true;
		if (activity != null) {
			result = false;
			ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = connectivityManager.getActiveNetworkInfo();

			if (network != null) {
				result = network.isAvailable();
			} else {
				NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
				if (info != null)
					for (int i = 0; i < info.length; i++) {
						Log.d("haveInternet", "connect state:" + info[i].getTypeName() + ":" + info[i].getState());
						if (info[i].getState() == NetworkInfo.State.CONNECTED)
							return true;
					}
			}
			Log.d("haveInternet", "connect state:" + result);
		}
		return result;
	}
}
