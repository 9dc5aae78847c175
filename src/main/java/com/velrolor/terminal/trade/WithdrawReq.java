/*
 * Request bean adding tradeacco, applyserial and tradepassword Strings to BaseReqBean, with plain
 * getters and setters; tradeacco and applyserial match TradeApp fields by name and type.
 */
package com.velrolor.terminal.trade;

import com.velrolor.terminal.common.BaseReqBean;

public class WithdrawReq extends BaseReqBean {
	private String tradeacco;
	private String applyserial;
	private String tradepassword;

	public String getTradeacco() {
		return tradeacco;
	}

	public void setTradeacco(String tradeacco) {
		this.tradeacco = tradeacco;
	}

	public String getApplyserial() {
		return applyserial;
	}

	public void setApplyserial(String applyserial) {
		this.applyserial = applyserial;
	}

	public String getTradepassword() {
		return tradepassword;
	}

	public void setTradepassword(String tradepassword) {
		this.tradepassword = tradepassword;
	}
}
