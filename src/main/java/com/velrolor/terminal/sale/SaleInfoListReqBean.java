/*
 * Request for a list of sales, carrying only a String query type, which is null until set.
 */
package com.velrolor.terminal.sale;

import com.velrolor.terminal.common.BaseReqBean;

/**
 * 请求销售列表信息
 * 
 *
 */
public class SaleInfoListReqBean extends BaseReqBean {

	/**查询类型*/
	private String querytype;

	public String getQuerytype() {
		return querytype;
	}

	public void setQuerytype(String querytype) {
		this.querytype = querytype;
	}
	
}
