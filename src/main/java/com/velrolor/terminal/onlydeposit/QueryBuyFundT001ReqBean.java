/*
 * Request bean carrying only a businflag string. The same name is used in QueryBuyFundT002ReqBean
 * and DepositReqBean.
 */
package com.velrolor.terminal.onlydeposit;

import com.velrolor.terminal.common.BaseReqBean;

/**
 * 查询基金
 * 
 * 
 */
public class QueryBuyFundT001ReqBean extends BaseReqBean {

	public String businflag;

    public String getBusinflag() {
        return businflag;
    }

    public void setBusinflag(String businflag) {
        this.businflag = businflag;
    }
}
