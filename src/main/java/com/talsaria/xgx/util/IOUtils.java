/*
 * Buffers the whole stream, 4096 bytes per read, and decodes once at the end, so a multi-byte
 * character split across two reads stays intact. An empty stream gives "", and an unknown charset
 * name throws UnsupportedEncodingException, which is an IOException.
 */
package com.talsaria.xgx.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流工具类
 */
public final class IOUtils {
	private IOUtils() {
	}

	/** 读完整个流并按 charsetName 解码；流由调用方关闭 */
	public static String toString(InputStream input, String charsetName) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = input.read(buffer)) != -1) {
			output.write(buffer, 0, len);
		}
		return new String(output.toByteArray(), charsetName);
	}
}
