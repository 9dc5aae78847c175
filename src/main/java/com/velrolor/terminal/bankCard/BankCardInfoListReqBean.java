/*
 * Request that adds only a fund account number on top of the shared request base.
 */
package com.velrolor.terminal.bankCard;

import com.velrolor.terminal.common.BaseReqBean;

public class BankCardInfoListReqBean extends BaseReqBean{

    private String fundacco;
    
    public String getFundacco() {
        return fundacco;
    }

    public void setFundacco(String fundacco) {
        this.fundacco = fundacco;
    }

}
