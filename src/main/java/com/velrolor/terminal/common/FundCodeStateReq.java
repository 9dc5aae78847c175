/*
 * Request for a fund's state that carries a fund code or name, plus a business flag held as the
 * text "true" or "false" rather than a boolean.
 */
package com.velrolor.terminal.common;

/**
 * 基金状态请求实体
 */
public class FundCodeStateReq extends BaseReqBean {

    /**
     * 基金代码/名称
     */
    private String fundcode;

    /**
     * 业务标识     true - I/O段 false - 外转段 
     */
    public String businflag;

    public String getBusinflag() {
        return businflag;
    }

    public void setBusinflag(String businflag) {
        this.businflag = businflag;
    }

    /**
     * @return 基金代码/名称
     */
    public String getFundcode() {
        return fundcode;
    }

    /**
     * @param fundcode
     *            基金代码/名称
     */
    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

}
