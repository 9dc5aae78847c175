/*
 * Serializes requests and parses replies with one Gson instance obtained from a configured
 * IGsonCreator. A reply is read twice: first as GsonResp to check the head and find the command
 * id, then its respParam part is read into the response class that ClientFactory maps to that id.
 * Every failure during parsing, including failed head checks, is reported as RESP_INVALIDRESP.
 */
package com.zendeza.communicate.client;

import com.google.gson.Gson;
import com.zendeza.interfaces.comm.communicate.BaseHead;
import com.zendeza.interfaces.comm.communicate.BaseReq;
import com.zendeza.interfaces.comm.communicate.IReqParam;
import com.zendeza.interfaces.comm.communicate.IRespParam;
import com.zendeza.interfaces.comm.communicate.JsonControlHelper;
import com.zendeza.interfaces.comm.communicate.ResponseCode;
import com.zendeza.interfaces.comm.communicate.WebControlException;
import com.zendeza.interfaces.comm.communicate.gson.GsonResp;
import com.zendeza.interfaces.comm.communicate.gson.IGsonCreator;

public class GsonJsonWebController extends AbsJsonWebController {
	private static Gson gson;
	static {
		// If the creator cannot be loaded, the error is printed and gson stays null. Later
		// conversions then fail with a NullPointerException, which jsonStr2RespParam reports as
		// RESP_INVALIDRESP.
		try {
			String gsonCreateClassName = CommunicateClientConstants.getGsonCreatorClassName();
			IGsonCreator gsonCreator = (IGsonCreator)Class.forName(gsonCreateClassName).newInstance();
			gson = gsonCreator.getGsonSingleton();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public String toReqStr(BaseHead head, IReqParam reqParam) {
		BaseReq<IReqParam> req = new BaseReq<IReqParam>();
		req.setHead(head);
		req.setReqParam(reqParam);
		return gson.toJson(req);
	}
	public IRespParam jsonStr2RespParam(String jsonStr) throws WebControlException {
		try {
			GsonResp gsonResp = gson.fromJson(jsonStr, GsonResp.class);
			validateHead(gsonResp.getHead());
			IRespParam respParam = ClientFactory.getInstance().respParamNewInstance(gsonResp.getHead().getCmdId());
			// respParam only supplies the target class. A null from the factory fails here and is
			// caught below.
			return gson.fromJson(gsonResp.getRespParam(), respParam.getClass());
		} catch (Exception e) {
			throw new WebControlException(ResponseCode.RESP_INVALIDRESP);
		}
	}
	/**
	 * Requires a sequence id, a command id and a version. The RESP_INVALIDREQ thrown here is
	 * replaced by RESP_INVALIDRESP in the caller's catch.
	 */
	private static void validateHead(BaseHead head) {
		if (head.getSequenceId() == null) {
			throw JsonControlHelper.createWebControlException(ResponseCode.RESP_INVALIDREQ);
		}
		if (head.getCmdId() == null) {
			throw JsonControlHelper.createWebControlException(ResponseCode.RESP_INVALIDREQ);
		}
		if (head.getVersion() == null) {
			throw JsonControlHelper.createWebControlException(ResponseCode.RESP_INVALIDREQ);
		}
	}
}
