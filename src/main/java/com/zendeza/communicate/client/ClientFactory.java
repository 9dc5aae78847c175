/*
 * Maps request classes to command ids and command ids to response classes, and builds response
 * objects and exceptions from those maps. A single concrete factory, named in the
 * communicate_client bundle, is created on first use. Its init is called once, before the instance
 * is handed out, and fills the two maps.
 */
package com.zendeza.communicate.client;

import com.zendeza.interfaces.comm.communicate.IExceptionRespParam;
import com.zendeza.interfaces.comm.communicate.IReqParam;
import com.zendeza.interfaces.comm.communicate.IRespParam;
import com.zendeza.interfaces.comm.communicate.MapExceptionRespParam;
import com.zendeza.interfaces.comm.communicate.WebControlException;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

public abstract class ClientFactory{
	private static ResourceBundle rb = ResourceBundle.getBundle("communicate_client");
	private static String RESOURCEKEY_CLIENT_FACTORY = "CLASS_CLIENT_FACTORY";
	private static ClientFactory factory;
	/**
	 * Maps a command id to a full response class name. reqParamMap below is keyed by full request
	 * class name and gives the command id.
	 */
	protected Map<String, String> respParamMap = new HashMap<String, String>();
	protected Map<String, String> reqParamMap = new HashMap<String, String>();
	/**
	 * For an unknown cmdId, Class.forName receives null and fails. The error is printed and null
	 * is returned, so callers must cope with a null response object.
	 */
	public IRespParam respParamNewInstance(String cmdId) {
		String className = respParamMap.get(cmdId);
		IRespParam respParam = null;
		try {
			respParam = (IRespParam)Class.forName(className).newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return respParam;
	}
	public String getReqCmdId(IReqParam req) {
		return reqParamMap.get(req.getClass().getName());
	}
	/**
	 * The cast means that any IExceptionRespParam other than MapExceptionRespParam causes a
	 * ClassCastException here.
	 */
	public WebControlException toException(IExceptionRespParam exceptionRespParam) {
		MapExceptionRespParam mrp = (MapExceptionRespParam)exceptionRespParam;
		return new WebControlException(mrp.getErrCode(), mrp.getErrMsg());
	}
	abstract protected void init();
	/**
	 * Failures are printed and null returned, and the next call tries again.
	 */
	public synchronized static ClientFactory getInstance() {
		ClientFactory result = null;
		try {
			if (factory == null) {
				String className = rb.getString(RESOURCEKEY_CLIENT_FACTORY);
				factory = (ClientFactory)Class.forName(className).newInstance();
				factory.init();
			}
			result = factory;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
