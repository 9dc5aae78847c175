/*
 * Response bean holding a list of HebdoYieldReturn rows, a record count and a list of
 * MoneyLimitBean entries.
 */
package com.velrolor.terminal.onlydeposit;

import com.velrolor.terminal.common.BaseRespBean;
import com.velrolor.terminal.common.MoneyLimitBean;

import java.util.ArrayList;
import java.util.List;

/**7日年化收益率响应对象。
*  
*/
public class HebdoYieldRespBean extends BaseRespBean { 
	
	public ArrayList<HebdoYieldReturn> hebdoYieldReturnList ;

	/**
	 * Defaults to 0 and is set separately from the list, so it need not equal
	 * hebdoYieldReturnList.size().
	 */
	public int totalrecords;

    /**
     * Private, unlike the other two fields, so only its accessors reach it.
     */
    private List<MoneyLimitBean> moneyLimit;

    public List<MoneyLimitBean> getMoneyLimit() {
        return moneyLimit;
    }

    public void setMoneyLimit(List<MoneyLimitBean> moneyLimit) {
        this.moneyLimit = moneyLimit;
    }

    public ArrayList<HebdoYieldReturn> getHebdoYieldReturnList() {
        return hebdoYieldReturnList;
    }

    public void setHebdoYieldReturnList(ArrayList<HebdoYieldReturn> hebdoYieldReturnList) {
        this.hebdoYieldReturnList = hebdoYieldReturnList;
    }

    public int getTotalrecords() {
        return totalrecords;
    }

    public void setTotalrecords(int totalrecords) {
        this.totalrecords = totalrecords;
    }
}
