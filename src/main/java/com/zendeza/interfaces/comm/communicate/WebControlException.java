/*
 * Unchecked exception that carries an error code and message, set either directly or from a
 * ResponseCode.
 */
package com.zendeza.interfaces.comm.communicate;

/**
 * 携带错误码和错误信息的运行时异常
 */
public class WebControlException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private String errCode;
	private String errMsg;

	/**
	 * The code and message live in their own fields; the superclass message stays null because no
	 * argument is passed to super.
	 */
	public WebControlException(String errCode, String errMsg) {
		this.errCode = errCode;
		this.errMsg = errMsg;
	}

	public WebControlException(ResponseCode responseCode) {
		this.errCode = responseCode.getCode();
		this.errMsg = responseCode.getMsg();
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

}
