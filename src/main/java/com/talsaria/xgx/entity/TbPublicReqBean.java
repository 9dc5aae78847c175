/*
 * Carries both dates as plain public strings; nothing here checks their format or order.
 */
package com.talsaria.xgx.entity;

import com.zendeza.interfaces.comm.communicate.IReqParam;

/**
 * 按日期查询股票信息的请求（日期格式 yyyy-MM-dd）
 */
public class TbPublicReqBean implements IReqParam {
	public String startTime;
	public String endTime;
}
