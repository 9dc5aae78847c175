/*
 * Welcome request parameter holding one int version number, which is 0 until set; toString renders
 * it as, for example, WelcomeReqParamImpl [currVersion=3].
 */
package com.velrolor.terminal.protocol.impl;

import com.velrolor.terminal.protocol.IWelcomeReqParam;

/**
 * 开始界面请求参数
 * 
 *
 */
public class WelcomeReqParamImpl implements IWelcomeReqParam {
	
	/**
	 * 版本号
	 */
	private int currVersion;

	/**获取版本号*/
	public int getCurrVersion() {
		return currVersion;
	}

	/**设置版本号*/
	public void setCurrVersion(int currVersion) {
		this.currVersion = currVersion;
	}
	@Override
	public String toString() {
		return "WelcomeReqParamImpl [currVersion=" + currVersion + "]";
	}

	
}
