/*
 * Request envelope that keeps its parameter as an unparsed JsonElement, so the parameter can later
 * be converted to whatever concrete type the head calls for.
 */
package com.zendeza.interfaces.comm.communicate.gson;

import com.google.gson.JsonElement;
import com.zendeza.interfaces.comm.communicate.BaseHead;

public class GsonReq {
	private BaseHead head;
	private JsonElement reqParam;
	public BaseHead getHead() {
		return head;
	}
	public void setHead(BaseHead head) {
		this.head = head;
	}
	public JsonElement getReqParam() {
		return reqParam;
	}
	public void setReqParam(JsonElement reqParam) {
		this.reqParam = reqParam;
	}
	
}
