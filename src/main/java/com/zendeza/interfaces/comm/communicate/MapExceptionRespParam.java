/*
 * Converts the error code and message to and from a two-key map through the IMapRespParam methods,
 * so an error can travel like any other map parameter.
 */
package com.zendeza.interfaces.comm.communicate;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 统一异常响应参数: the server's error code and message, readable by both controllers.
 */
public class MapExceptionRespParam implements IExceptionRespParam, IMapRespParam {
	private String errCode;
	private String errMsg;
	public String getErrCode() {
		return errCode;
	}
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the code before the message in the output.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put(CommunicateConstants.MAPKEY_ERRCODE, errCode);
		map.put(CommunicateConstants.MAPKEY_ERRMSG, errMsg);
		return map;
	}
	@Override
	public IMapRespParam map2RespParam(Map<String, Object> map) {
		// Overwrites both fields. A missing key gives null and a non-String value throws
		// ClassCastException. It returns this object, not a new one.
		errCode = (String) map.get(CommunicateConstants.MAPKEY_ERRCODE);
		errMsg = (String) map.get(CommunicateConstants.MAPKEY_ERRMSG);
		return this;
	}
}
