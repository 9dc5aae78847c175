/*
 * Generic request envelope pairing a BaseHead with a typed parameter object; the bound limits
 * parameters to IReqParam implementations.
 */
package com.zendeza.interfaces.comm.communicate;

public class BaseReq <T extends IReqParam> {
	private BaseHead head;
	private T reqParam;
	public BaseHead getHead() {
		return head;
	}
	public void setHead(BaseHead head) {
		this.head = head;
	}
	public T getReqParam() {
		return reqParam;
	}
	public void setReqParam(T reqParam) {
		this.reqParam = reqParam;
	}
	
}
