/*
 * Carries the query parameters for a paged list request of Valuavgr records, each held as a String
 * that stays null until its setter runs. It adds no logic to BaseReqBean: callers fill the fields
 * through the setters, and the getters return exactly the reference stored, with no trimming,
 * parsing or defaulting.
 */
package com.velrolor.terminal.Valuavgr;

import com.velrolor.terminal.common.BaseReqBean;

public class ValuavgrInfoListReqBean extends BaseReqBean {

    /**
     * 信用号
     */
    private String xyh;

    public String getXyh() {
        return xyh;
    }

    public void setXyh(String xyh) {
        this.xyh = xyh;
    }

    /**
     * 市场交易日期
     */
    private String scjyrq ;

    public String getScjyrq() {
        return scjyrq;
    }

    public void setScjyrq(String scjyrq) {
        this.scjyrq = scjyrq;
    }

    /**
     * 周期单位
     */
    private String cycleunit ;

    public String getCycleunit() {
        return cycleunit;
    }

    public void setCycleunit(String cycleunit) {
        this.cycleunit = cycleunit;
    }

    /**
     * 交易周期
     */
    private String jyzq;

    public String getJyzq() {
        return jyzq;
    }

    public void setJyzq(String jyzq) {
        this.jyzq = jyzq;
    }

    /**
     * 交易日期
     */
    private String jyrq ;

    public String getJyrq() {
        return jyrq;
    }

    public void setJyrq(String jyrq) {
        this.jyrq = jyrq;
    }

    /**
     * 业务代码
     */
    private String ywdm;

    /**
     * 交易帐号
     */
    private String tradeacco;

    public String getTradeacco() {
        return tradeacco;
    }

    public void setTradeacco(String tradeacco) {
        this.tradeacco = tradeacco;
    }

    public String getYwdm() {
        return ywdm;
    }

    public void setYwdm(String ywdm) {
        this.ywdm = ywdm;
    }

    /**
     * 申请编号
     */
    private String applyrecordno;

    /**
     * 页码
     */
    private String pageno;

    public String getApplyrecordno() {
        return applyrecordno;
    }

    public void setApplyrecordno(String applyrecordno) {
        this.applyrecordno = applyrecordno;
    }

    /**
     * pageno is a String, so no numeric range is checked here. A page value such as "0" or "-1"
     * passes through unchanged, and an unset page is null rather than a default first page.
     */
    public String getPageno() {
        return pageno;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }
}
