/*
 * Sends a version-check request to the server and turns the reply into a client result object.
 * checkNewVersion copies the caller's VersionInfo into a request bean and hands it to sendRequest.
 * sendRequest serializes the bean to JSON, flattens that JSON into form fields with
 * toNameValuePairList, posts them, reads the body through getRespJson and maps it back into the
 * requested response type. setResponseStatus then copies the shared status fields onto the result
 * before the version details are filled in. All methods are static and share no state, and each
 * request builds and shuts down its own HTTP client.
 */
package com.talsaria.xgx.business;

import com.google.gson.Gson;
import com.talsaria.xgx.constant.InterfaceAddress;
import com.talsaria.xgx.entity.VersionInfo;
import com.talsaria.xgx.entity.response.RespMsg;
import com.talsaria.xgx.entity.response.ResponseVersion;
import com.talsaria.xgx.entity.response.UniqueResult;
import com.talsaria.xgx.util.HttpClientUtil;
import com.talsaria.xgx.util.IOUtils;
import com.talsaria.xgx.util.JsonMapper;
import com.talsaria.xgx.util.NumberUtil;
import com.talsaria.xgx.util.StringUtil;
import com.velrolor.terminal.common.BaseRespBean;
import com.velrolor.terminal.common.ClientVersionReqBean;
import com.velrolor.terminal.common.ClientVersionRespBean;
import com.velrolor.terminal.user.UserReq;
import com.zendeza.interfaces.comm.communicate.IReqParam;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * 通信业务类
 */
public final class CommunicationBusiness {
	public static final String TAG = "CommunicationBusiness";
	
	/**
	 * <pre>
	 *  方法描述：检测最新版本
	 *  输入参数：curVersion 当前版本的信息
	 *  		 baseUrl 服务器基础地址，用于拼接版本查询和登录请求地址
	 *  输出参数：收到响应时，将新版本的信息包入UniqueResult返回;否则返回null
	 * </pre>
	 */
	public static UniqueResult<ResponseVersion> checkNewVersion(VersionInfo curVersion,String baseUrl) {
		// A null version is rejected with an exception because every request field is read from
		// it; all later failures are swallowed and show up only as a null return.
		if (curVersion == null) {
			throw new IllegalArgumentException("检测新版本时,version信息不能为null!");
		}
		ClientVersionRespBean respBean = null;
		UniqueResult<ResponseVersion> result = null;
		ClientVersionReqBean requestBean = new ClientVersionReqBean();
		requestBean.sessionid = curVersion.sessionId;
		requestBean.deviceCode = curVersion.devicesn;
		requestBean.oldVersionNb = curVersion.versionCode;
		requestBean.oldVersionName = curVersion.versionName;
		requestBean.systemVer = curVersion.osVersion;
		requestBean.systemType = curVersion.osType;
		// Any exception from sendRequest, including the RuntimeException it wraps around network
		// or parsing errors, is printed and leaves respBean null, so the caller gets null instead
		// of an exception. Both addresses are baseUrl joined with a path that already starts with
		// a slash, so baseUrl is expected to have no trailing slash.
		try {
			respBean = sendRequest(requestBean, ClientVersionRespBean.class, 
					baseUrl+InterfaceAddress.CHECK_NEW_VERSION_URL,baseUrl+InterfaceAddress.LOGIN_URL);
		} catch (Exception e) {
			System.out.println(e);
		}
		if (respBean != null) {// 收到响应，封装版本信息
			result = new UniqueResult<ResponseVersion>();
			setResponseStatus(result, respBean);
			ResponseVersion newVersion = new ResponseVersion();
			newVersion.newVersionCode = NumberUtil.toDouble(respBean.versionNb);
			newVersion.updateContent = StringUtil.trimToEmpty(respBean.updateContent);
			// The flag, download address and expiry date are passed through as received; only the
			// two text fields are trimmed.
			newVersion.forceUpgrade = respBean.promote;
			newVersion.downloadUrl = respBean.address;
			newVersion.expireDate = respBean.endDate;
			newVersion.newApkFileName = StringUtil.trimToEmpty(respBean.fileName);
			result.result = newVersion;
		}
		return result;
	}

	
	/**
	 * Copies the status fields that every BaseRespBean carries onto a RespMsg, so any response
	 * type can reuse it. The message is rewritten for plain-text display: both HTML line-break
	 * forms become newlines and full-width commas become ASCII commas, so "a<br/>b，c" becomes "a",
	 * a newline, then "b,c".
	 */
	private static void setResponseStatus(RespMsg object,BaseRespBean respBean) {
		object.sessionId = respBean.sessionid;
		object.userIdInSession = respBean.userId;
		object.msgCode = StringUtil.trimToEmpty(respBean.code);
		String msgDesc = StringUtil.trimToEmpty(respBean.message);
		msgDesc = msgDesc.replace("<br>", "\n");
		msgDesc = msgDesc.replace("<br/>", "\n");
		msgDesc = msgDesc.replace("，", ",");
		object.msgDesc = msgDesc;
		object.serverMillis = respBean.servDate;
	}
	
	/**
	 * Posts one request and returns the parsed reply, or null when the status is not 200 or the
	 * body is empty. Any exception while building, sending or parsing is printed and rethrown
	 * wrapped in a RuntimeException. The bean is converted to JSON by JsonMapper and then read
	 * back by Gson as a generic map, because the form entity needs flat key/value pairs rather
	 * than an object.
	 */
	private static <T> T sendRequest(IReqParam requestBean,Class<T> respType, String addr,String loginUrl) throws RuntimeException {
		long start = System.currentTimeMillis();
		System.out.println("调用接口：" + addr + "开始，time:" + start);
		JsonMapper mapper = JsonMapper.buildNormalMapper();
		T responseBean = null;
		String respJson = "";
		String requestJson = mapper.toJson(requestBean);
		// A new client is created for every call, and the finally block shuts down its connection
		// manager, so the client must not be kept or reused after the method returns.
		DefaultHttpClient httpclient = HttpClientUtil.getNewHttpClient();
		try {
			Gson gson = new Gson();
			Map<String, Object> paramsMap = new HashMap<String, Object>();
			// Gson fills the map according to JSON types, so a JSON array arrives as a List, which
			// toNameValuePairList expands into repeated keys.
			paramsMap = gson.fromJson(requestJson, paramsMap.getClass());
			List<NameValuePair> params = toNameValuePairList(paramsMap);
			HttpPost httpPost = new HttpPost(addr);
			   // Only a post to the login address gets a JSESSIONID cookie taken from the bean's
			   // sessionid. On that path the bean must be a UserReq, otherwise the cast throws and
			   // the call ends in the wrapped RuntimeException. loginUrl must be non-null because
			   // equals is called on it.
			   if(loginUrl.equals(addr)){
					UserReq loginReq = (UserReq) requestBean;
					String sessionid = loginReq.sessionid;
					httpPost.setHeader("Cookie", "JSESSIONID=" + sessionid);
	            }
			// The form is encoded as UTF-8 so that Chinese field values reach the server intact.
			UrlEncodedFormEntity reqParam = new UrlEncodedFormEntity(params,"UTF-8");
			httpPost.setEntity(reqParam);
			HttpResponse response = httpclient.execute(httpPost);// 发起请求
			if (httpclient != null) {
				// Any status other than 200 leaves respJson empty, which skips parsing and makes
				// the method return null.
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					respJson = getRespJson(response.getEntity());
				}
			}
			if (!StringUtil.isEmpty(respJson)) {
				responseBean = mapper.fromJson(respJson, respType);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return responseBean;
	}

	
	/**
	 * Reads the entity body as a UTF-8 string. A null entity or a read error yields "", and the
	 * error is only printed, so sendRequest treats it the same as no response. The stream is
	 * closed in finally whether or not the read succeeded.
	 */
	private static String getRespJson(HttpEntity respEntry) {
		String result = "";
		if (respEntry != null) {
			InputStream inputStream = null;
			try {
				inputStream = respEntry.getContent();
				result = IOUtils.toString(inputStream,"UTF-8");
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	/**
	 * <pre>
	 *  方法描述：将map集合转换为NameValuePairList集合。如果Map中某个元素的值是集合或者数组，
	 *  表示该属性名有多个值，需要将该属性名的每个值分别放入NameValuePairList中相同的属性名中
	 *  输入参数：map 待转换的集合。键或值为null的元素不包含在结果中
	 * </pre>
	 */
	private static List<NameValuePair> toNameValuePairList(Map<String, Object> map) {
		// Always returns a new list, which is empty for a null or empty map. For example,
		// {"a":["x",null,"y"],"b":3,"c":null} gives the pairs a=x, a=y and b=3, while c and the
		// null element are skipped.
		List<NameValuePair> result = new ArrayList<NameValuePair>();
		if (map != null&&map.entrySet().size()>0) {
			Set<Entry<String, Object>> entrySet = map.entrySet();
			for (Entry<String, Object> entry : entrySet) {
				String key = entry.getKey();
				Object value = entry.getValue();
				if (key == null || value == null) {
					continue;
				}
				// Lists and Object arrays are both turned into an Object[], so a single loop adds
				// one pair per non-null element under the same key.
				if ( (value instanceof List<?>)|| (value instanceof Object[])) {
					Object[] values = null;
					if (value instanceof List<?>) {
						@SuppressWarnings("unchecked")
						List<Object> valueList = (List<Object>) value;
						values = valueList.toArray();
					} else {
						values = (Object[]) value;
					}
					for (Object object : values) {
						if (object != null) {
							result.add(new BasicNameValuePair(key, object.toString()));
						}
					}
				} else {
					result.add(new BasicNameValuePair(key, value.toString()));
				}
			}
		}
		return result;
	}
	
}
