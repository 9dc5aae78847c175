package com.velrolor.terminal.onlydeposit;

import com.zendeza.interfaces.comm.communicate.IRespParam;

import java.util.List;
import java.util.Map;

/**
 *  QueryBuyFundT002响应对象字段。
 *  
 */
public class QueryBuyFundT002Return implements IRespParam {
	/**
	 * The capicalmode spelling is kept as-is in both field and accessor names, so it will not line
	 * up by name with the capitalmode spelling used in the bankCard, sale and trade beans.
	 */
	public String capicalmode;
	public String tradeacco;
	public String capicalmodeName;
	public String bankacco;
	public String bankname;
	/**
	 * A raw List of raw Maps with no type arguments. Entries carry no declared key or value types
	 * and need casts when read, while DepositReqBean holds the same name as one String.
	 */
	public List<Map> detailcapitalmode;

    public String getCapicalmodeName() {
        return capicalmodeName;
    }

    public void setCapicalmodeName(String capicalmodeName) {
        this.capicalmodeName = capicalmodeName;
    }

    public String getTradeacco() {
        return tradeacco;
    }

    public void setTradeacco(String tradeacco) {
        this.tradeacco = tradeacco;
    }

    public String getCapicalmode() {
        return capicalmode;
    }

    public void setCapicalmode(String capicalmode) {
        this.capicalmode = capicalmode;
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

    public List<Map> getDetailcapitalmode() {
        return detailcapitalmode;
    }

    public void setDetailcapitalmode(List<Map> detailcapitalmode) {
        this.detailcapitalmode = detailcapitalmode;
    }
}
