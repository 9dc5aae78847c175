/*
 * Welcome response parameter wrapping one WelcomeInfo object; toString embeds that object's own
 * toString, or the text null when none has been set, as in WelcomeRespParamImpl
 * [welcomeInfo=null].
 */
package com.velrolor.terminal.protocol.impl;

import com.velrolor.terminal.bean.WelcomeInfo;
import com.velrolor.terminal.protocol.IWelcomeRespParam;

/**
 * 开始界面响应参数
 * 
 *
 */
public class WelcomeRespParamImpl implements IWelcomeRespParam {

	private WelcomeInfo welcomeInfo;

	/**获取开始界面信息bean*/
	public WelcomeInfo getWelcomeInfo() {
		return welcomeInfo;
	}

	/**设置开始界面信息bean*/
	public void setWelcomeInfo(WelcomeInfo welcomeInfo) {
		this.welcomeInfo = welcomeInfo;
	}

	@Override
	public String toString() {
		return "WelcomeRespParamImpl [welcomeInfo=" + welcomeInfo + "]";
	}
	
}
