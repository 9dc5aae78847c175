/*
 * Response that puts a list of fund-account/bank rows on top of the shared response base and its
 * session, code and message fields.
 */
package com.velrolor.terminal.bankCard;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;

/**
 * 基金账户、银行关系查询业务返回实体
 */
public class BankServiceI012Resp extends BaseRespBean {

    /**
     * 银行账户信息
     */
    private List<BankServiceI012Info> bankList;

    /**
     * @return bankList
     */
    public List<BankServiceI012Info> getBankList() {
        return bankList;
    }

    /**
     * @param bankList
     *          the bankList to set
     */
    public void setBankList(List<BankServiceI012Info> bankList) {
        this.bankList = bankList;
    }

    

}
