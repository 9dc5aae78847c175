/*
 * Flattens a head and a request parameter into one ordered map; head must be set before toMap, or
 * toMap throws NullPointerException.
 */
package com.zendeza.interfaces.comm.communicate;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request envelope for the map transport: the head's fields and the parameter's map sit side by
 * side at the top level.
 */
public class MapReq {
	private BaseHead head;
	private IMapReqParam reqParam;
	public BaseHead getHead() {
		return head;
	}
	public void setHead(BaseHead head) {
		this.head = head;
	}
	public IMapReqParam getReqParam() {
		return reqParam;
	}
	public void setReqParam(IMapReqParam reqParam) {
		this.reqParam = reqParam;
	}
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put(CommunicateConstants.MAPKEY_VERSION, head.getVersion());
		map.put(CommunicateConstants.MAPKEY_SEQUENCEID, head.getSequenceId());
		map.put(CommunicateConstants.MAPKEY_CMDID, head.getCmdId());
		// A missing parameter still writes the key, with a null value, so every request map has
		// the same key set.
		map.put(CommunicateConstants.MAPKEY_REQPARAM, reqParam == null ? null : reqParam.toMap());
		return map;
	}
}
