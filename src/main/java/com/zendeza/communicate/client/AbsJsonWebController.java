/*
 * Sends a request parameter object to a URL as JSON over HTTP POST and turns the reply back into a
 * response parameter object. The public sendReq builds a head with a process-wide sequence number
 * and the command id that ClientFactory maps to the request class. A subclass then serializes head
 * and parameter, the text is posted, and the subclass parses the reply. A parsed reply that is an
 * IExceptionRespParam is converted to a WebControlException and thrown. getInstance loads the
 * concrete subclass once, by a class name taken from configuration.
 */
package com.zendeza.communicate.client;

import com.zendeza.interfaces.comm.communicate.BaseHead;
import com.zendeza.interfaces.comm.communicate.CommunicateConstants;
import com.zendeza.interfaces.comm.communicate.IExceptionRespParam;
import com.zendeza.interfaces.comm.communicate.IReqParam;
import com.zendeza.interfaces.comm.communicate.IRespParam;
import com.zendeza.interfaces.comm.communicate.ResponseCode;
import com.zendeza.interfaces.comm.communicate.WebControlException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;

abstract public class AbsJsonWebController{
	private static AbsJsonWebController instance;
	/**
	 * Both timeouts are read once when the class loads, in milliseconds as HttpConnectionParams
	 * uses them, so a later configuration change has no effect on this class.
	 */
	private static int connectTimeOut = CommunicateClientConstants.getConnectionTimeOut();//连接超时
	private static int soTimeOut = CommunicateClientConstants.getSoTimeOut();//等待数据超时

	abstract public String toReqStr(BaseHead head, IReqParam reqParam);

	abstract public IRespParam jsonStr2RespParam(String jsonStr) throws WebControlException;

	/**
	 * Posts reqStr as a single URL-encoded form field named by CommunicateConstants.REQUEST_JSON
	 * and returns the whole body as text. A status other than 200, a missing body and any protocol
	 * or I/O failure all end as RESP_SYSEXCEPTION, so callers cannot tell these cases apart. A new
	 * client is built for each call and shut down in finally, so no connection is reused.
	 */
	@SuppressWarnings({ "static-access", "deprecation", "resource" })
	private static String sendReq(String reqStr, String requestURL) throws WebControlException {
		HttpClient client=new DefaultHttpClient();
		String result=null;
		client.getParams().setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT, connectTimeOut);//连接超时
		client.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT, soTimeOut);// 等待数据超时
		HttpPost post = new HttpPost(requestURL);
		List<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair(CommunicateConstants.REQUEST_JSON, reqStr));

		try {
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			HttpResponse response=client.execute(post);
			if(response.getStatusLine().getStatusCode()==  HttpStatus.SC_OK ){
				HttpEntity entity=response.getEntity();
				if(entity == null){
					throw new WebControlException(ResponseCode.RESP_SYSEXCEPTION);
				}
				InputStream in=entity.getContent();
				result=inputStream2String(in);
			}else{
				throw new WebControlException(ResponseCode.RESP_SYSEXCEPTION);
			}

		} catch (ClientProtocolException e) {
			throw new WebControlException(ResponseCode.RESP_SYSEXCEPTION);

		} catch (IllegalStateException e) {
			throw new WebControlException(ResponseCode.RESP_SYSEXCEPTION);

		} catch (IOException e) {
			throw new WebControlException(ResponseCode.RESP_SYSEXCEPTION);

		} finally{
			client.getConnectionManager().shutdown();
		}

		return result;
	}

	/**
	 * Shared by all threads and controller instances. incrementAndGet gives ids 1, 2, 3 and so on,
	 * and the value wraps to a negative number after Integer.MAX_VALUE.
	 */
	private static AtomicInteger sequenceIdAl = new AtomicInteger();

	public IRespParam sendReq(IReqParam reqParam, String route) throws WebControlException {
		BaseHead head = new BaseHead();
		head.setSequenceId(sequenceIdAl.incrementAndGet());
		// The command id is looked up by the request's class name. An unmapped class yields null,
		// and nothing here stops the request from being sent.
		head.setCmdId(ClientFactory.getInstance().getReqCmdId(reqParam));
		String reqStr = this.toReqStr(head, reqParam);

		String respStr = sendReq(reqStr, route);
		IRespParam respParam = this.jsonStr2RespParam(respStr);

		// Runs after parsing, so an error reported by the server reaches the caller as an
		// exception and only ordinary replies are returned.
		throwExceptionResp(respParam);
		return respParam;
	}
	/**
	 * Delegates to ClientFactory.toException, which builds the exception from the reply's error
	 * code and message.
	 */
	private static void throwExceptionResp(IRespParam respParam) {
		if (respParam instanceof IExceptionRespParam) {
			IExceptionRespParam er = (IExceptionRespParam) respParam;
			throw ClientFactory.getInstance().toException(er);
		}
	}
	private static String inputStream2String(InputStream is) {
		// Lines are joined without their line breaks, decoded as UTF-8 like the request. A read
		// error is printed and reported as RESP_SYSEXCEPTION, as a truncated answer is not complete.
		BufferedReader in = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
		StringBuffer buffer = new StringBuffer();
		String line = "";
		try {
			while ((line = in.readLine()) != null) {
				buffer.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new WebControlException(ResponseCode.RESP_SYSEXCEPTION);
		}
		return buffer.toString();
	}

	/**
	 * Creates the single controller lazily under a class-wide lock. If loading fails, the error is
	 * printed, null is returned, and instance stays null, so the next call tries again.
	 */
	public synchronized static AbsJsonWebController getInstance() {
		AbsJsonWebController result = null;
		try {
			if (instance == null) {
				String className = CommunicateClientConstants.getJsonWebControllerClassName();
				instance = (AbsJsonWebController) Class.forName(className).newInstance();
			}
			result = instance;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
