/*
 * Request bean with three public String fields, businflag, fundcode and sharetype, each with a
 * getter and setter that store values unchanged.
 */
package com.velrolor.terminal.onlydeposit;

import com.velrolor.terminal.common.BaseReqBean;

/**
 * 查询基金
 * 
 * 
 */
public class QueryBuyFundT002ReqBean extends BaseReqBean {

	/**
	 * businflag, fundcode and sharetype share names with DepositReqBean fields, so values chosen
	 * in this query can be carried over by name.
	 */
	public String businflag;

	public String fundcode;

	public String sharetype;

    public String getBusinflag() {
        return businflag;
    }

    public void setBusinflag(String businflag) {
        this.businflag = businflag;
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
}
