/*
 * Carries the fields of one Valuavgr request as plain Strings. It adds nothing to BaseReqBean
 * beyond getters and setters, so every value is null until set and is returned unchanged. No field
 * is checked against another here. Most fields share names with ValuavgrRespBean, but nothing in
 * these beans copies values between the two.
 */
package com.velrolor.terminal.Valuavgr;

import com.velrolor.terminal.common.BaseReqBean;

public class ValuavgrReqBean extends BaseReqBean {

    /**
     * 市场交易日期
     */
    private String scjyrq;

    public String getScjyrq() {
        return scjyrq;
    }

    public void setScjyrq(String scjyrq) {
        this.scjyrq = scjyrq;
    }

    /**
     * 业务代码
     */
    private String ywdm;

    /**
     * 信用编码
     */
    private String xybm;

    public String getYwdm() {
        return ywdm;
    }

    public void setYwdm(String ywdm) {
        this.ywdm = ywdm;
    }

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
     * 银行卡号
     */
    private String bankacco;

    /**
     * 银行名称
     */
    private String bankname;

    /**
     * 周期单位
     */
    private String cycleunit;

    /**
     * 交易周期
     */
    private String jyzq;

    /**
     * 状态
     */
    private String state;

    /**
     * 基金名称
     */
    private String fundname;

    /**
     * applysum is a String, so no parsing, scale or rounding happens here. An amount such as
     * "100.50" is stored and returned character for character, and an empty or non-numeric value
     * is not rejected.
     */
    public String getApplysum() {
        return applysum;
    }

    public void setApplysum(String applysum) {
        this.applysum = applysum;
    }

    public String getBankacco() {
        return bankacco;
    }

    public void setBankacco(String bankacco) {
        this.bankacco = bankacco;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    /**
     * cycleunit and jyzq are independent fields. Neither setter checks that the other is set or
     * that the pair is consistent.
     */
    public String getCycleunit() {
        return cycleunit;
    }

    public void setCycleunit(String cycleunit) {
        this.cycleunit = cycleunit;
    }

    public String getJyzq() {
        return jyzq;
    }

    public void setJyzq(String jyzq) {
        this.jyzq = jyzq;
    }

    /**
     * state is free text; this bean enforces no set of allowed values.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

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

    /**
     * jyrq, scjyrq and zzrq are all held as Strings, with no date format check and no ordering
     * check between them, so a malformed date is stored exactly as given.
     */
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
     * 交易密码
     */
    private String tradepassword;

    /**
     * Unlike ValuavgrRespBean, this request bean has a tradepassword field; the getter returns the
     * reference passed to the setter.
     */
    public String getTradepassword() {
        return tradepassword;
    }

    public void setTradepassword(String tradepassword) {
        this.tradepassword = tradepassword;
    }
}
