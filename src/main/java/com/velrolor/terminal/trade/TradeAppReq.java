/*
 * Request bean adding five Strings to BaseReqBean: startdate and dateType plus the applyserial,
 * pageno and applyrecordno fields that CurrentTradeReq also has, each with a plain getter and
 * setter.
 */
package com.velrolor.terminal.trade;

import com.velrolor.terminal.common.BaseReqBean;

/**
 * 基金交易查询
 *
 */
public class TradeAppReq extends BaseReqBean {

	private String startdate;
	private String applyserial;
	private String pageno;
	private String applyrecordno;
	/**
	 * Stored as given; nothing here checks dateType against startdate or parses either value.
	 */
	private String dateType;

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getApplyserial() {
		return applyserial;
	}

	public void setApplyserial(String applyserial) {
		this.applyserial = applyserial;
	}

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

	public String getDateType() {
		return dateType;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

}
