/*
 * Supplies one shared Gson, built once when the class loads. It skips fields marked with
 * ExcludeAnnotation, writes null fields and formats dates as yyyy-MM-dd.
 */
package com.zendeza.interfaces.comm.communicate.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 默认Gson 单列
 *
 */
public class DefaultGsonCreator implements IGsonCreator {
	private static Gson gson;
	static {
		ExclusionStrategy myExclusionStrategy = new ExcludeAnnotationStrategy();
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setExclusionStrategies(myExclusionStrategy);
		// Without this call, Gson would drop null fields from its output instead of writing them
		// as null.
		gsonBuilder.serializeNulls();
		gsonBuilder.setDateFormat("yyyy-MM-dd");
		gson = gsonBuilder.create();
	}

	@Override
	public Gson getGsonSingleton() {
		return gson;
	}

}
