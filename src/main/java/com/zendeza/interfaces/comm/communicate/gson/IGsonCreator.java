/*
 * Supplies a Gson instance; DefaultGsonCreator returns one shared, preconfigured object.
 */
package com.zendeza.interfaces.comm.communicate.gson;

import com.google.gson.Gson;

/***
 * gson 创建器
 *
 */
public interface IGsonCreator {
	Gson getGsonSingleton();
}
