package com.velrolor.terminal.onlydeposit;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.ArrayList;

/**
 * Both flags are Strings with no parsing here. Each must be compared by text value and is null
 * when unset.
 */
public class QueryBuyFundT002RespBean extends BaseRespBean {
	// 是否支持货币基金
	public String	issupmoneyfund;
	/**
	 * This is the only mixed-case flag name in the bean. Its accessors keep that casing
	 * (getMoneycapBusinFlag), so name-based mapping must match it exactly.
	 */
	public String	moneycapBusinFlag;
	// 查询可用交易和支付方式,对应的return对象为QueryBuyFundT002Return
	public ArrayList<QueryBuyFundT002Return> queryBuyFundT002ReturnList;

    public String getIssupmoneyfund() {
        return issupmoneyfund;
    }

    public void setIssupmoneyfund(String issupmoneyfund) {
        this.issupmoneyfund = issupmoneyfund;
    }

    public String getMoneycapBusinFlag() {
        return moneycapBusinFlag;
    }

    public void setMoneycapBusinFlag(String moneycapBusinFlag) {
        this.moneycapBusinFlag = moneycapBusinFlag;
    }

    public ArrayList<QueryBuyFundT002Return> getQueryBuyFundT002ReturnList() {
        return queryBuyFundT002ReturnList;
    }

    public void setQueryBuyFundT002ReturnList(ArrayList<QueryBuyFundT002Return> queryBuyFundT002ReturnList) {
        this.queryBuyFundT002ReturnList = queryBuyFundT002ReturnList;
    }
}
