/*
 * Holds one fund-account-to-bank row: the fund and its share class, the trade account, the capital
 * mode with its display name and sub-mode, the bank account and bank name, and a risk level with
 * its description. Each value is a plain string passed in and out by a setter and getter with no
 * checking or conversion, so a null stays null. Rows of this type are gathered into the list
 * carried by BankServiceI012Resp.
 */
package com.velrolor.terminal.bankCard;

public class BankServiceI012Info {

    /**
     * 基金代码
     */
    private String fundcode;
    /**
     * 基金名称
     */
    private String fundname;
    /**
     * 份额类型
     */
    private String sharetype;
    /**
     * 份额名称
     */
    private String sharename;
    /**
     * 交易账号
     */
    private String tradeacco;
    /**
     * 资金模式
     */
    private String capitalmode;

    /**
     * 资金模式名称
     */
    private String capitalmodeName;

    /**
     * 资金分模式
     */
    private String detailcapitalmode;
    /**
     * 银行账号
     */
    private String bankacco;
    /**
     * 银行名称
     */
    private String bankname;
    
    /**
     * 风险等级，1-低风险，5-高风险,有外转段的情况,取最低等级
     */
    private String risklevel;

    /**
     * 风险等级说明,有外转段的情况,取最低等级的说明
     */
    private String riskleveldesc;

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getFundname() {
        return fundname;
    }

    public void setFundname(String fundname) {
        this.fundname = fundname;
    }

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    public String getSharename() {
        return sharename;
    }

    public void setSharename(String sharename) {
        this.sharename = sharename;
    }

    public String getTradeacco() {
        return tradeacco;
    }

    public void setTradeacco(String tradeacco) {
        this.tradeacco = tradeacco;
    }

    /**
     * Raw capital mode code only; the readable label in capitalmodeName is not derived from it
     * here, so the caller must set both.
     */
    public String getCapitalmode() {
        return capitalmode;
    }

    public void setCapitalmode(String capitalmode) {
        this.capitalmode = capitalmode;
    }

    /**
     * @return capitalmodeName
     */
    public String getCapitalmodeName() {
        return capitalmodeName;
    }

    /**
     * @param capitalmodeName
     *          the capitalmodeName to set
     */
    public void setCapitalmodeName(String capitalmodeName) {
        this.capitalmodeName = capitalmodeName;
    }

    /**
     * Nothing ties this sub-mode to capitalmode, so any string is accepted whatever the main mode
     * is.
     */
    public String getDetailcapitalmode() {
        return detailcapitalmode;
    }

    public void setDetailcapitalmode(String detailcapitalmode) {
        this.detailcapitalmode = detailcapitalmode;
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
     * @return risklevel
     */
    public String getRisklevel() {
        // Kept as text; nothing here holds it to the 1 to 5 range or keeps it in step with
        // riskleveldesc, so both should be filled from the same source.
        return risklevel;
    }

    /**
     * @param risklevel
     *          the risklevel to set
     */
    public void setRisklevel(String risklevel) {
        this.risklevel = risklevel;
    }

    /**
     * @return riskleveldesc
     */
    public String getRiskleveldesc() {
        return riskleveldesc;
    }

    /**
     * @param riskleveldesc
     *          the riskleveldesc to set
     */
    public void setRiskleveldesc(String riskleveldesc) {
        this.riskleveldesc = riskleveldesc;
    }

}
