/*
 * Holds the server's answer to a login as a flat set of string fields with plain getters and
 * setters and no validation. The existing note ties sessionkey and logtime to the calls made after
 * login, while the remaining fields describe the user. Any shared response fields come from
 * BaseRespBean. Values reach this object through the setters, and nothing here checks or converts
 * them.
 */
package com.velrolor.terminal.user;

import com.velrolor.terminal.common.BaseRespBean;

public class UserResp extends BaseRespBean{
	//sessionkey和logtime是登录后接口的验证
	//其它字段为验证成功后服务器端返回的用户信息，可根据需求自行添加

	private String sessionkey;
	/**
	 * logtime is kept as text next to sessionkey; this class never parses, compares or expires it.
	 */
	private String logtime;

	private String custno;

	private String idtype;

	private String idno;

	private String workcode;

	private String email;

	private String customerappellation;

	private String sex;

	/**
	 * birthday stays a String and no date format is enforced here, so a caller that needs a date
	 * must parse it itself.
	 */
	private String birthday;

	private String handset;

	private String invalidate;

	private String fundacco;

	/**
	 * The accessors list logtime before sessionkey, the reverse of the field order; each pair only
	 * reads or writes its own field.
	 */
	public String getLogtime() {
		return logtime;
	}
	public void setLogtime(String logtime) {
		this.logtime = logtime;
	}
	public String getSessionkey() {
		return sessionkey;
	}
	public void setSessionkey(String sessionkey) {
		this.sessionkey = sessionkey;
	}

	/**
	 * Every remaining getter and setter pair copies its value straight through, with null allowed
	 * and no trimming or checks.
	 */
	public String getCustno() {
		return custno;
	}

	public void setCustno(String custno) {
		this.custno = custno;
	}

	public String getIdtype() {
		return idtype;
	}

	public void setIdtype(String idtype) {
		this.idtype = idtype;
	}

	public String getIdno() {
		return idno;
	}

	public void setIdno(String idno) {
		this.idno = idno;
	}

	public String getWorkcode() {
		return workcode;
	}

	public void setWorkcode(String workcode) {
		this.workcode = workcode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCustomerappellation() {
		return customerappellation;
	}

	public void setCustomerappellation(String customerappellation) {
		this.customerappellation = customerappellation;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getHandset() {
		return handset;
	}

	public void setHandset(String handset) {
		this.handset = handset;
	}

	public String getInvalidate() {
		return invalidate;
	}

	public void setInvalidate(String invalidate) {
		this.invalidate = invalidate;
	}

	public String getFundacco() {
		return fundacco;
	}

	public void setFundacco(String fundacco) {
		this.fundacco = fundacco;
	}
}
