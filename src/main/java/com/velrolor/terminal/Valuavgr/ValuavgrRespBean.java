/*
 * Describes one Valuavgr record as returned in a response, with every attribute a String that is
 * null until set. It repeats most ValuavgrReqBean fields and adds result-side ones such as
 * dateErr, nextdate, fundacco, valuavgrDate and applyserial, but it has no scjyrq, ywdm or
 * tradepassword. ValuavgrInfoListRespBean holds a list of these, so each list element also carries
 * the fields it inherits from BaseRespBean.
 */
package com.velrolor.terminal.Valuavgr;

import com.velrolor.terminal.common.BaseRespBean;

public class ValuavgrRespBean extends BaseRespBean {

    /**
     * 日期是否有误
     */
    private String dateErr ;

    /**
     * dateErr is a String, not a boolean, so callers compare its text. Nothing here restricts it
     * to a fixed set of values, and null means it was never set.
     */
    public String getDateErr() {
        return dateErr;
    }

    public void setDateErr(String dateErr) {
        this.dateErr = dateErr;
    }

    /**
     * 下次定投时间
     */
    private String nextdate;

    /**
     * nextdate and valuavgrDate are separate fields. Setting one leaves the other unchanged, so
     * code that fills this bean and needs both must call both setters.
     */
    public String getNextdate() {
        return nextdate;
    }

    public void setNextdate(String nextdate) {
        this.nextdate = nextdate;
    }

    /**
     * 信用编码
     */
    private String xybm;

    public String getXybm() {
        return xybm;
    }

    public void setXybm(String xybm) {
        this.xybm = xybm;
    }

    /**
     *  申请金额
     */
    private String applysum;

    /**
     * The amount stays a String, so its text, including any leading zeros or decimal places,
     * reaches the caller exactly as set.
     */
    public String getApplysum() {
        return applysum;
    }

    public void setApplysum(String applysum) {
        this.applysum = applysum;
    }

    /**
     * 银行卡号
     */
    private String bankacco;

    public String getBankacco() {
        return bankacco;
    }

    public void setBankacco(String bankacco) {
        this.bankacco = bankacco;
    }

    /**
     * 银行名称
     */
    private String bankname;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    /**
     * 周期单位
     */
    private String cycleunit;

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
     * 状态
     */
    private String state;

    public String getState() {
        return state;
    }

    /**
     * state is stored as given. The bean keeps no history, and a later setState call simply
     * replaces the earlier value.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 基金名称
     */
    private String fundname;

    public String getFundname() {
        return fundname;
    }

    public void setFundname(String fundname) {
        this.fundname = fundname;
    }

    /**
     * 交易账号
     */
    private String tradeacco;

    public String getTradeacco() {
        return tradeacco;
    }

    public void setTradeacco(String tradeacco) {
        this.tradeacco = tradeacco;
    }

    /**
     * 暂停类型
     */
    private String exptype ;

    public String getExptype() {
        return exptype;
    }

    public void setExptype(String exptype) {
        this.exptype = exptype;
    }

    /**
     * 市场交易原因
     */
    private String scjyy ;

    public String getScjyy() {
        return scjyy;
    }

    public void setScjyy(String scjyy) {
        this.scjyy = scjyy;
    }

    /**
     * 暂停日期
     */
    private String zzrq;

    public String getZzrq() {
        return zzrq;
    }

    public void setZzrq(String zzrq) {
        this.zzrq = zzrq;
    }

    /**
     * 交易日期
     */
    private String jyrq;

    public String getJyrq() {
        return jyrq;
    }

    public void setJyrq(String jyrq) {
        this.jyrq = jyrq;
    }

    /**
     * 基金代码
     */
    private String fundcode;

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    /**
     * 份额类别
     */
    private String sharetype ;

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    /**
     * 协议号
     */
    private String xyh;

    public String getXyh() {
        return xyh;
    }

    public void setXyh(String xyh) {
        this.xyh = xyh;
    }

    /**
     * 基金账号
     */
    private String fundacco;

    /**
     * fundacco exists only on this response bean; ValuavgrReqBean has no field of that name.
     */
    public String getFundacco() {
        return fundacco;
    }

    public void setFundacco(String fundacco) {
        this.fundacco = fundacco;
    }

    /**
     * 下次定投日期 用于显示界面
     */
    private String valuavgrDate ;

    public String getValuavgrDate() {
        return valuavgrDate;
    }

    public void setValuavgrDate(String valuavgrDate) {
        this.valuavgrDate = valuavgrDate;
    }

    /**
     * 申请编号
     */
    private String applyserial;

    /**
     * applyserial has a different name from applyrecordno in ValuavgrInfoListReqBean. Nothing in
     * these beans maps one onto the other, so passing a returned record's number back into a list
     * request is left to the caller.
     */
    public String getApplyserial() {
        return applyserial;
    }

    public void setApplyserial(String applyserial) {
        this.applyserial = applyserial;
    }
}
