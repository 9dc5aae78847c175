/*
 * Holds the login request values as plain strings, each read and written through its own getter
 * and setter with no checks. Any shared request handling comes from BaseReqBean.
 */
package com.velrolor.terminal.user;

import com.velrolor.terminal.common.BaseReqBean;

public class UserReq extends BaseReqBean{

	/**
	 * 登录类型:KT – 客户号登录 ZH – 资金帐号登录 OTHER – 其他
	 */
	private String logtype;
	/**
	 * 证件类型
	 */
	private String certificatetype;
	/**
	 * 登录号
	 */
	private String lognumber;
	/**
	 * 密码
	 */
	private String password;
	/**
	 * 验证码 不输可为空
	 */
	private String authcode;

	public String getLogtype() {
		return logtype;
	}
	public void setLogtype(String logtype) {
		this.logtype = logtype;
	}
	public String getCertificatetype() {
		return certificatetype;
	}
	public void setCertificatetype(String certificatetype) {
		this.certificatetype = certificatetype;
	}
	public String getLognumber() {
		return lognumber;
	}
	public void setLognumber(String lognumber) {
		this.lognumber = lognumber;
	}
	public String getPassword() {
		return password;
	}
	/**
	 * The password is kept exactly as given; this class does no encoding or masking of it.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	public String getAuthcode() {
		return authcode;
	}
	/**
	 * Nothing here requires an auth code, so it may be left null.
	 */
	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}

}
