/*
 * Request bean carrying ten public String fields, among them a bank name, a fund code, an amount
 * and a password. Each field has a getter and a setter that store values unchanged.
 */
package com.velrolor.terminal.onlydeposit;

import com.velrolor.terminal.common.BaseReqBean;

public class DepositReqBean extends BaseReqBean {

	public String bankname;
	public String bankacco;
	/**
	 * The same field name appears in QueryBuyFundT001ReqBean and QueryBuyFundT002ReqBean, so a
	 * value chosen in those queries can be copied over by name.
	 */
	public String businflag;
	public String capsource;
	public String fundcode;
	public String sharetype;
	public String tradeacco;
	public String detailcapitalmode;
	/**
	 * The amount travels as text, so "100" and "100.00" are different strings. Any numeric check
	 * or rounding must happen in the caller after parsing, for instance with BigDecimal to avoid
	 * binary rounding of decimals.
	 */
	public String applysum;
	/**
	 * This is an ordinary public String, readable directly as well as through its getter. Nothing
	 * here masks, copies or clears it.
	 */
	public String tradepassword;


    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankacco() {
        return bankacco;
    }

    public void setBankacco(String bankacco) {
        this.bankacco = bankacco;
    }

    public String getBusinflag() {
        return businflag;
    }

    public void setBusinflag(String businflag) {
        this.businflag = businflag;
    }

    public String getCapsource() {
        return capsource;
    }

    public void setCapsource(String capsource) {
        this.capsource = capsource;
    }

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    public String getTradeacco() {
        return tradeacco;
    }

    public void setTradeacco(String tradeacco) {
        this.tradeacco = tradeacco;
    }

    public String getDetailcapitalmode() {
        return detailcapitalmode;
    }

    public void setDetailcapitalmode(String detailcapitalmode) {
        this.detailcapitalmode = detailcapitalmode;
    }

    public String getApplysum() {
        return applysum;
    }

    public void setApplysum(String applysum) {
        this.applysum = applysum;
    }

    public String getTradepassword() {
        return tradepassword;
    }

    public void setTradepassword(String tradepassword) {
        this.tradepassword = tradepassword;
    }
}
