/*
 * Creates a new DefaultHttpClient on each call with the content charset parameter set to UTF-8;
 * clients share no connection manager, so no connections are pooled across calls.
 */
package com.talsaria.xgx.util;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;

/**
 * HttpClient 工具类
 */
public final class HttpClientUtil {
	private HttpClientUtil() {
	}

	/** 每次返回一个新的客户端（UTF-8），用完由调用方 shutdown 其连接管理器 */
	public static DefaultHttpClient getNewHttpClient() {
		DefaultHttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");
		return client;
	}
}
