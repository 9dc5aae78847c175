/*
 * Returns a list of sale holdings with a total; totalcapital is set on its own, not summed from
 * the list, and getList returns the stored list itself, null until set.
 */
package com.velrolor.terminal.sale;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;

/**
 * 销售列表信息
 * 
 *
 */
public class SaleInfoListRespBean extends BaseRespBean {
	/**总资产*/
	private double totalcapital;
	/**销售列表*/
	private List<SaleAccountInfoRespBean> list;

	/**获取销售列表*/
	public List<SaleAccountInfoRespBean> getList() {
		return list;
	}

	/**设置列表*/
	public void setList(List<SaleAccountInfoRespBean> list) {
		this.list = list;
	}

	public double getTotalcapital() {
		return totalcapital;
	}

	public void setTotalcapital(double totalcapital) {
		this.totalcapital = totalcapital;
	}
}
