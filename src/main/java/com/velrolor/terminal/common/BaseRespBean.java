/*
 * Common base for responses, carrying user id, session id, result code and message, plus the
 * server clock taken at creation. The message accessors swap in fixed notices for two result
 * codes, so the message text depends on code.
 */
package com.velrolor.terminal.common;

import com.zendeza.interfaces.comm.communicate.IRespParam;

public class BaseRespBean implements IRespParam {
	public String userId;// Id 用户id 可以为空
	/**
	 * Set in milliseconds at construction; iosServDate comes from a second clock read, so the two
	 * can differ by a millisecond.
	 */
	public Long servDate = System.currentTimeMillis();// 日期 服务器时间
	public String iosServDate = String.valueOf(System.currentTimeMillis());
	public String sessionid;// 会话id
	public String code;// 操作代码
	public String message;// 提示信息

	public BaseRespBean() {
		super();
	}

	public BaseRespBean(String sessionid) {
		super();

		this.sessionid = sessionid;
	}

	public BaseRespBean(String code, String sessionid) {
		super();
		this.code = code;
		this.sessionid = sessionid;
	}

	public BaseRespBean(String code, String message, String sessionid) {
		super();
		this.code = code;
		this.message = message;
		this.sessionid = sessionid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Overwrites the stored field on read, so text set before the code, or given to the
	 * three-argument constructor, is still replaced once code matches.
	 */
	public String getMessage() {
	    // 风险评估已过期 / 没有支持定期定额业务的银行卡时，使用固定提示信息
	    if("ETS-5BP0010".equals(code)){
            message = "您的风险评估已过期，请前去交易网站重新进行风险评估问卷调查。";
        }else if("ETS-3B001".equals(code)){
            message = "您没有支持定期定额业务的银行卡，请登陆个人版网上交易，E交易——银行卡签约。";
        }
		return message;
	}

	public void setMessage(String message) {
        if("ETS-5BP0010".equals(code)){
            message = "您的风险评估已过期，请前去交易网站重新进行风险评估问卷调查。";
        }else if("ETS-3B001".equals(code)){
            message = "您没有支持定期定额业务的银行卡，请登陆个人版网上交易，E交易——银行卡签约。";
        }
		this.message = message;
	}
}
