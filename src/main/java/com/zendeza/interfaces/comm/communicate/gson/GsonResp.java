/*
 * Response envelope that keeps its result as an unparsed JsonElement, so the result can later be
 * converted to whatever concrete type the head calls for.
 */
package com.zendeza.interfaces.comm.communicate.gson;

import com.google.gson.JsonElement;
import com.zendeza.interfaces.comm.communicate.BaseHead;

public class GsonResp {
	private BaseHead head;
	private JsonElement respParam;
	public BaseHead getHead() {
		return head;
	}
	public void setHead(BaseHead head) {
		this.head = head;
	}
	public JsonElement getRespParam() {
		return respParam;
	}
	public void setRespParam(JsonElement respParam) {
		this.respParam = respParam;
	}
	
}
