/*
 * Builds the same four-key ordered map as MapReq, with the response parameter's map in place of
 * the request's; head must be set before toMap, or toMap throws NullPointerException.
 */
package com.zendeza.interfaces.comm.communicate;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Response envelope for the map transport: the head's fields and the parameter's map sit side by
 * side at the top level, where MapJsonWebController reads cmdId and respParam.
 */
public class MapResp {
	private BaseHead head;
	private IMapRespParam respParam;
	public BaseHead getHead() {
		return head;
	}
	public void setHead(BaseHead head) {
		this.head = head;
	}
	public IMapRespParam getRespParam() {
		return respParam;
	}
	public void setRespParam(IMapRespParam respParam) {
		this.respParam = respParam;
	}
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put(CommunicateConstants.MAPKEY_VERSION, head.getVersion());
		map.put(CommunicateConstants.MAPKEY_SEQUENCEID, head.getSequenceId());
		map.put(CommunicateConstants.MAPKEY_CMDID, head.getCmdId());
		// A null respParam keeps the key with a null value instead of dropping it.
		map.put(CommunicateConstants.MAPKEY_RESPPARAM, respParam == null ? null : respParam.toMap());
		return map;
	}
}
