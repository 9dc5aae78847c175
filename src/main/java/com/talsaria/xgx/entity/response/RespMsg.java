/*
 * Base for server replies. msgCode carries the status, and isResponseSuccess accepts only
 * STATUS_OK or STATUS_SUCCESS; any other code, including null, counts as failure.
 */
package com.talsaria.xgx.entity.response;

import com.talsaria.xgx.entity.BaseBean;

public abstract class RespMsg extends BaseBean{

	public final static String STATUS_OK = "ETS-5BP0000";
	public final static String STATUS_SUCCESS = "SER-100";
	
	public String msgCode;
	public String msgDesc;
	public long serverMillis;

	public String userIdInSession;

	
	public boolean isResponseSuccess() {
		if (STATUS_OK.equals(msgCode)||STATUS_SUCCESS.equals(msgCode)) {
			return true;
		} else {
			return false;
		}
	}
	
}
