/*
 * Logs an exception at error level with its stack trace; when the message is null, String.valueOf
 * logs the text "null" in its place.
 */
package com.talsaria.core.exception;

import android.util.Log;

/**
 * 异常日志输出
 */
public final class Logger {

	private Logger() {
	}

	/**
	 * 以error级别输出异常及其堆栈
	 * 
	 * @param tag
	 *            String
	 * @param e
	 *            Exception
	 */
	public static void printStackTrace(String tag, Exception e) {
		Log.e(tag, String.valueOf(e.getMessage()), e);
	}
}
