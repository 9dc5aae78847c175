/*
 * Gson exclusion rule that drops any class or field carrying ExcludeAnnotation; DefaultGsonCreator
 * installs it.
 */
package com.zendeza.interfaces.comm.communicate.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * 排除策略, 排除掉带 ExcludeAnnotation 注解的类和属性
 */
public class ExcludeAnnotationStrategy implements ExclusionStrategy {
	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return (clazz.getAnnotation(ExcludeAnnotation.class) != null);
	}

	@Override
	public boolean shouldSkipField(FieldAttributes f) {
		// This check works at run time because ExcludeAnnotation has RUNTIME retention.
		return (f.getAnnotation(ExcludeAnnotation.class) != null);
	}
}
