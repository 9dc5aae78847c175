/*
 * Declares the two hooks, init and reFresh, that a refreshable data cache implements.
 */
package com.zendeza.interfaces.comm;

public interface IRefreshEnableDataCache {
	/**
	 * 跟新缓冲,当系统需要进行刷新时
	 */
	void reFresh();
	
	void init();
}
