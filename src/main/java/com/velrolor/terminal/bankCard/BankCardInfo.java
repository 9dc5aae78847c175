package com.velrolor.terminal.bankCard;

import java.io.Serializable;

/**
 * 银行帐户信息实体 I012
 */
public class BankCardInfo implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 银行名称
     */
    private String bankname;
    /**
     * 银行账号
     */
    private String bankacco;
    /**
     * 资金模式
     */
    private String capitalmode;
    /**
     * 交易账号
     */
    private String tradeacco;
    /**
     * 状态
     */
    private String state;
    /**
     * 银行全称
     */
    private String bankfullname;
    /**
     * 资金分模式 0 绑卡 1绑卡不入账
     */
    private String subcapitalmode;
    
    /**
     * 基金账号
     */
    private String fundacco;
    
    /**
     * 基金账号状态
     */
    private String fundaccostate;
    
    /**
     * @return String
     */
    public String getBankname() {
        return bankname;
    }

    /**
     * @param bankname
     */
    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    /**
     * @return String
     */
    public String getBankacco() {
        return bankacco;
    }

    /**
     * @param bankacco
     */
    public void setBankacco(String bankacco) {
        this.bankacco = bankacco;
    }

    /**
     * @return String
     */
    public String getCapitalmode() {
        return capitalmode;
    }

    /**
     * @param capitalmode
     */
    public void setCapitalmode(String capitalmode) {
        this.capitalmode = capitalmode;
    }

    /**
     * @return String
     */
    public String getTradeacco() {
        return tradeacco;
    }

    /**
     * @param tradeacco
     */
    public void setTradeacco(String tradeacco) {
        this.tradeacco = tradeacco;
    }

    /**
     * @return String
     */
    public String getState() {
        return state;
    }

    /**
     * @param state
     */
    public void setState(String state) {
        // State is kept as a raw string code, and this bean enforces no set of allowed values.
        this.state = state;
    }

    /**
     * @return String
     */
    public String getBankfullname() {
        return bankfullname;
    }

    /**
     * @param bankfullname
     */
    public void setBankfullname(String bankfullname) {
        this.bankfullname = bankfullname;
    }

    /**
     * @return String
     */
    public String getSubcapitalmode() {
        return subcapitalmode;
    }

    /**
     * @param subcapitalmode
     */
    public void setSubcapitalmode(String subcapitalmode) {
        // Stored as given. The field comment lists 0 for binding a card and 1 for binding without
        // crediting, but nothing here limits it to those values.
        this.subcapitalmode = subcapitalmode;
    }

    /**
     * @return fundacco
     */
    public String getFundacco() {
        return fundacco;
    }

    /**
     * @param fundacco
     *          the fundacco to set
     */
    public void setFundacco(String fundacco) {
        // fundacco and fundaccostate are set independently, so set both when either changes to
        // keep them in agreement.
        this.fundacco = fundacco;
    }

    /**
     * @return fundaccostate
     */
    public String getFundaccostate() {
        return fundaccostate;
    }

    /**
     * @param fundaccostate
     *          the fundaccostate to set
     */
    public void setFundaccostate(String fundaccostate) {
        this.fundaccostate = fundaccostate;
    }

    
}
