/*
 * Enumerates response error codes, each with a string code from "-1" to "-6" or "-91" and a
 * message. JsonControlHelper and WebControlException copy both values into error payloads.
 */
package com.zendeza.interfaces.comm.communicate;

public enum ResponseCode {
	RESP_INVALIDRESP("-1","响应信息格式错误"),
	/**
	 * 命令id错误
	 */
	RESP_INVALIDCMDID("-2","响应命令ID错误"),
	/**
	 * 消息体错误
	 */
	RESP_INVALIDRESPPARAM("-3","响应参数错误"),
	/**
	 * 服务端无法处理此消息
	 */
	RESP_SERVERNOTPROCESS("-4","服务端无法处理此消息"),
	/**
	 * 服务端异常
	 */
	RESP_SERVEREXCEPTION("-5","服务端处理异常"),
	
	/**
	 * 请求信息格式错误
	 */
	RESP_INVALIDREQ("-6","请求信息格式错误"),
	
	RESP_SYSEXCEPTION("-91","系统异常"),
	;

	private ResponseCode(String code, String msg)
	{
		this.code = code;
		this.msg = msg;
	}
	public String getCode() {
		return code;
	}
	public String getMsg() {
		return msg;
	}
	private String code;
	private String msg;
	
	/**
	 * This is a static string rather than a constant of the enum, so it carries no message and
	 * values() does not return it.
	 */
	public static String CODE_RESP_BUSINESSEXCEPTION = "-51";
	
}
