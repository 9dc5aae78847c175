/*
 * Generic response envelope pairing a BaseHead with a typed result object; the bound limits
 * results to IRespParam implementations.
 */
package com.zendeza.interfaces.comm.communicate;

public class BaseResp <T extends IRespParam> {

	private BaseHead head;
	private T respParam;
	public BaseHead getHead() {
		return head;
	}
	public void setHead(BaseHead head) {
		this.head = head;
	}
	public T getRespParam() {
		return respParam;
	}
	public void setRespParam(T respParam) {
		this.respParam = respParam;
	}
	
}
