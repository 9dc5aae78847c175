package com.velrolor.terminal.common;

public class ThisTimeRespBean extends BaseRespBean {
	
	// 服务器时间
	private Long isTime = System.currentTimeMillis();

	/**
	 * Holds the server clock in milliseconds: read when the bean is constructed, or the value set.
	 */
	public Long getIsTime() {
		return isTime;
	}

	public void setIsTime(Long isTime) {
		this.isTime = isTime;
	}
	
}
