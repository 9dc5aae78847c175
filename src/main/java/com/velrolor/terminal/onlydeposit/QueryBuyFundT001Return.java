/*
 * Row object for a fund list: twelve public String fields with plain accessors, implementing
 * IRespParam. It is the element type of the list in QueryBuyFundT001RespBean.
 */
package com.velrolor.terminal.onlydeposit;

import com.zendeza.interfaces.comm.communicate.IRespParam;

public class QueryBuyFundT001Return implements IRespParam {

	public String fundcode;
	public String fundname;
	public String sharetype;
	public String risklevel;
	public String fundstate;
	/**
	 * A String, not a boolean, so callers must compare it against whatever text the source sends.
	 * An absent value is null.
	 */
	public String ismoneyfund;
	public String fundtype;
	/**
	 * This value, income and the two ratio fields are all kept as text. Sorting them as strings
	 * puts "10.5" before "9.2", so parse them to numbers first.
	 */
	public String pernetvalue;
	/**
	 * Kept as text with no date layout enforced, so compare or sort it only after parsing.
	 */
	public String navdate;
	public String income;
	public String incomeratio;
	/**
	 * The only field with an underscore, and its accessors keep it (getHf_incomeratio). Name-based
	 * mapping must use that exact spelling.
	 */
	public String hf_incomeratio;

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getFundname() {
        return fundname;
    }

    public void setFundname(String fundname) {
        this.fundname = fundname;
    }

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    public String getRisklevel() {
        return risklevel;
    }

    public void setRisklevel(String risklevel) {
        this.risklevel = risklevel;
    }

    public String getFundstate() {
        return fundstate;
    }

    public void setFundstate(String fundstate) {
        this.fundstate = fundstate;
    }

    public String getIsmoneyfund() {
        return ismoneyfund;
    }

    public void setIsmoneyfund(String ismoneyfund) {
        this.ismoneyfund = ismoneyfund;
    }

    public String getFundtype() {
        return fundtype;
    }

    public void setFundtype(String fundtype) {
        this.fundtype = fundtype;
    }

    public String getPernetvalue() {
        return pernetvalue;
    }

    public void setPernetvalue(String pernetvalue) {
        this.pernetvalue = pernetvalue;
    }

    public String getNavdate() {
        return navdate;
    }

    public void setNavdate(String navdate) {
        this.navdate = navdate;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIncomeratio() {
        return incomeratio;
    }

    public void setIncomeratio(String incomeratio) {
        this.incomeratio = incomeratio;
    }

    public String getHf_incomeratio() {
        return hf_incomeratio;
    }

    public void setHf_incomeratio(String hf_incomeratio) {
        this.hf_incomeratio = hf_incomeratio;
    }
}
