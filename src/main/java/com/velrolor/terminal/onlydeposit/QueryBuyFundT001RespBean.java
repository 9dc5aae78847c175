/*
 * Response bean wrapping an ArrayList of QueryBuyFundT001Return rows. The field and setter are
 * typed as ArrayList rather than List, so callers must pass that concrete class.
 */
package com.velrolor.terminal.onlydeposit;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.ArrayList;

public class QueryBuyFundT001RespBean extends BaseRespBean {

	// 查询基金列表,对应的return对象为QueryBuyFundT001Return
	public ArrayList<QueryBuyFundT001Return> queryBuyFundReturnList;

    public ArrayList<QueryBuyFundT001Return> getQueryBuyFundReturnList() {
        return queryBuyFundReturnList;
    }

    public void setQueryBuyFundReturnList(ArrayList<QueryBuyFundT001Return> queryBuyFundReturnList) {
        this.queryBuyFundReturnList = queryBuyFundReturnList;
    }
}
