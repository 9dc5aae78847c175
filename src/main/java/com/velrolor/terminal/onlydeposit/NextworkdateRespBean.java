/*
 * Response bean returning one date as a String behind a private field, with no parsing or format
 * check.
 */
package com.velrolor.terminal.onlydeposit;

import com.velrolor.terminal.common.BaseRespBean;

public class NextworkdateRespBean extends BaseRespBean {

	private String nextworkdate;

    public String getNextworkdate() {
        return nextworkdate;
    }

    public void setNextworkdate(String nextworkdate) {
        this.nextworkdate = nextworkdate;
    }
}
