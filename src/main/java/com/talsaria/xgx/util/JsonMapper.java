/*
 * Wraps one Gson instance built with default settings; the private constructor means mappers come
 * only from buildNormalMapper. Gson keeps no per-call state, so one mapper can be shared.
 */
package com.talsaria.xgx.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON 与对象互转（基于 Gson）
 */
public final class JsonMapper {
	private final Gson gson;

	private JsonMapper(Gson gson) {
		this.gson = gson;
	}

	/** 普通 mapper：值为 null 的属性不输出 */
	public static JsonMapper buildNormalMapper() {
		return new JsonMapper(new GsonBuilder().create());
	}

	public String toJson(Object object) {
		return gson.toJson(object);
	}

	public <T> T fromJson(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}
}
