/*
 * Request bean with a single fund code string, readable directly or through its getter.
 */
package com.velrolor.terminal.onlydeposit;

import com.velrolor.terminal.common.BaseReqBean;

/**
 * 七日年化收益率查询参数
 * 
 */
public class HebdoYieldReqBean extends BaseReqBean {

	public String fundcode;

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }
}
