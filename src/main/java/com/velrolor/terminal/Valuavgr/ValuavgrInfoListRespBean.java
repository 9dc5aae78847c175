/*
 * Holds one page of Valuavgr results. The list, the trading-day flag and totalrecords are set
 * separately, so totalrecords is never derived from list.size().
 */
package com.velrolor.terminal.Valuavgr;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;

public class ValuavgrInfoListRespBean extends BaseRespBean {

    /**
     * 是否交易日
     */
    private boolean isjyDate;

    /**
     * Bean introspection maps this getter and setIsjyDate to a property named isjyDate, which is
     * false until set.
     */
    public boolean isIsjyDate() {
        return isjyDate;
    }

    public void setIsjyDate(boolean isjyDate) {
        this.isjyDate = isjyDate;
    }

    /**
     * 交易列表
     */
    private List<ValuavgrRespBean> list;

    public List<ValuavgrRespBean> getList() {
        return list;
    }

    public void setList(List<ValuavgrRespBean> list) {
        this.list = list;
    }

    /**
     * 总记录数
     */
    private int totalrecords ;

    public int getTotalrecords() {
        return totalrecords;
    }

    public void setTotalrecords(int totalrecords) {
        this.totalrecords = totalrecords;
    }
}
