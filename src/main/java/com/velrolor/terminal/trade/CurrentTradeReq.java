/*
 * Request bean adding applyserial, pageno and applyrecordno as Strings on top of BaseReqBean, with
 * plain getters and setters.
 */
package com.velrolor.terminal.trade;

import com.velrolor.terminal.common.BaseReqBean;

public class CurrentTradeReq extends BaseReqBean {

	private String applyserial;
	private String pageno;
	private String applyrecordno;

	public String getApplyserial() {
		return applyserial;
	}

	public void setApplyserial(String applyserial) {
		this.applyserial = applyserial;
	}

	/**
	 * pageno is a String, so a caller must parse it before any page arithmetic; it is null until
	 * set.
	 */
	public String getPageno() {
		return pageno;
	}

	public void setPageno(String pageno) {
		this.pageno = pageno;
	}

	public String getApplyrecordno() {
		return applyrecordno;
	}

	public void setApplyrecordno(String applyrecordno) {
		this.applyrecordno = applyrecordno;
	}
}
