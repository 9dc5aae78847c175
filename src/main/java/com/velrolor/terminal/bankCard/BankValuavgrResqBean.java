/*
 * Response carrying a list of bank binding parameter entries on top of the shared base's session,
 * code and message.
 */
package com.velrolor.terminal.bankCard;

import com.velrolor.terminal.common.BaseRespBean;

import java.util.List;

public class BankValuavgrResqBean extends BaseRespBean{    
    private List<BankValuavgrInfo> bankValuavgrList;

    public List<BankValuavgrInfo> getBankValuavgrList() {
        return bankValuavgrList;
    }

    public void setBankValuavgrList(List<BankValuavgrInfo> banks) {
        this.bankValuavgrList = banks;
    }   
}
