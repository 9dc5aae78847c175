/*
 * Generic result envelope holding a status code, a message and optional content of any type, built
 * through static factories. Factories that take a Status copy its code, and also its reason phrase
 * unless a message is supplied; the overload taking a string code accepts any code. There are no
 * setters, so a result is fixed once built, while the public no-argument constructor leaves all
 * three fields null.
 */
package com.velrolor.terminal.common;

import com.zendeza.interfaces.comm.communicate.IRespParam;

/**
 * 返回结果
 */
public class Result<T> implements IRespParam{
	private String status;
	private String message;
	private T content;

	public static enum Status {
		OK("200", "OK"), BAD_REQUEST("400", "Bad Request");

		private String code;
		private String reason;

		private Status(String statusCode, String reasonPhrase) {
			this.code = statusCode;
			this.reason = reasonPhrase;
		}

		public String getCode() {
			return this.code;
		}

		public String getReason() {
			return this.reason;
		}

		/**
		 * Joins code and reason with a colon, so OK renders as "200: OK".
		 */
		public String toString() {
			return this.code + ": " + this.reason;
		}
	}

	public Result() {

	}

	private Result(String status, String message, T content) {
		super();
		this.status = status;
		this.message = message;
		this.content = content;
	}

	private Result(String status, String message) {
		super();
		this.status = status;
		this.message = message;
	}

	public static <T> Result<T> buildResult(Status status, T content) {
		return new Result<T>(status.getCode(), status.getReason(), content);
	}

	protected static <T> Result<T> buildResult(Status status) {
		return new Result<T>(status.getCode(), status.getReason());
	}

	public static <T> Result<T> buildSuccessResult() {
		return buildResult(Status.OK);
	}

	public static <T> Result<T> buildSuccessResult(T content) {
		return buildResult(Status.OK, content);
	}

	/**
	 * Status is 200 but the message is the caller's text instead of "OK", and content stays null.
	 */
	public static <T> Result<T> buildSuccessOkResult(String message) {
		return new Result<T>(Status.OK.getCode(),message);
	}
	
	public static <T> Result<T> buildErrorResult(Status status) {
		return buildResult(status);
	}

	public static <T> Result<T> buildErrorResult(Status status, String message) {
		return new Result<T>(status.getCode(), message);
	}
	
	public static <T> Result<T> buildErrorResult(String code, String message) {
		return new Result<T>(code, message);
	}
	
	public String getMessage() {
		return message;
	}


	public T getContent() {
		return content;
	}

	public String getStatus() {
		return status;
	}

}
