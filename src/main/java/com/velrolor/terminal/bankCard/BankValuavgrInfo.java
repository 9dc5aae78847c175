package com.velrolor.terminal.bankCard;

import com.zendeza.interfaces.comm.communicate.IRespParam;

/**
 * 通过银行卡绑定或解绑用到的参数
 */
public class BankValuavgrInfo implements IRespParam {

    /**
     * 资金模式
     */
    private String capitalmode;
    /**
     * 资金模式名称
     */
    private String capitalmodeName;
    /**
     * 银行简称
     */
    private String bankname;
    /**
     * 银行类型
     */
    private String bankserial;
    /**
     * 银行账号编码
     */
    private String bankidtype;
    /**
     * 银行账号
     */
    private String bankidcard;
    /**
     * 银行账号别称
     */
    private String bankacco;
    /**
     * 银行账户名称
     */
    private String bankacconame;
    /**
     * 银行全称
     */
    private String bankfullname;
    /**
     * 交易账号 
     */
    private String tradeacco;
    /**
     * 基金账号
     */
    private String fundacco;
    /**
     * 登录密码
     */
    private String password;
    /**
     * 是否是网上委托
     * Y :是
     * N :否
     */
    private String netconsign;
    /**
     * 省
     */
    private String provincecode;
    /**
     * 城市
     */
    private String cityno;
    /**
     * 资金分模式
     * 0 绑卡 1 绑卡不入账
     */
    private String detailcapitalmode;
    /**
     * 网上委托变更银行账号(为空时表示不变更)
     */
    private String netmodifybankacco;
    /**
     * 银联卡卡号
     */
    private String yinliancdcard;
    /**
     * 返回标志
     * Y : 1 
     * N : 0
     */
    private String backfalg;
    /**
     * 状态
     */
    private String state;
    
    
    /**
     * @return 资金模式名称
     */
    public String getCapitalmodeName() {
        return capitalmodeName;
    }
    /**
     * @param capitalmodeName 资金模式名称
     */
    public void setCapitalmodeName(String capitalmodeName) {
        this.capitalmodeName = capitalmodeName;
    }
    /**
     * @return 银行简称
     */
    public String getBankname() {
        return bankname;
    }
    /**
     * @param bankname 银行简称
     */
    public void setBankname(String bankname) {
        this.bankname = bankname;
    }
    /**
     * @return 银行类型
     */
    public String getBankserial() {
        return bankserial;
    }
    /**
     * @param bankserial 银行类型
     */
    public void setBankserial(String bankserial) {
        this.bankserial = bankserial;
    }
    /**
     * @return 银行账号编码
     */
    public String getBankidtype() {
        return bankidtype;
    }
    /**
     * @param bankidtype 银行账号编码
     */
    public void setBankidtype(String bankidtype) {
        this.bankidtype = bankidtype;
    }
    /**
     * @return 银行账号
     */
    public String getBankidcard() {
        return bankidcard;
    }
    /**
     * @param bankidcard 银行账号
     */
    public void setBankidcard(String bankidcard) {
        // bankidcard holds the account number and bankacco holds its alias. This differs from
        // BankCardInfo, where bankacco is the account number itself.
        this.bankidcard = bankidcard;
    }
    /**
     * @return 银行账号别称
     */
    public String getBankacco() {
        return bankacco;
    }
    /**
     * @param bankacco 银行账号别称
     */
    public void setBankacco(String bankacco) {
        // This is the alias of the account, not the number in bankidcard.
        this.bankacco = bankacco;
    }
    /**
     * @return 资金模式
     */
    public String getCapitalmode() {
        return capitalmode;
    }
    /**
     * @param capitalmode 资金模式
     */
    public void setCapitalmode(String capitalmode) {
        this.capitalmode = capitalmode;
    }
    /**
     * @return 银行账户名称
     */
    public String getBankacconame() {
        return bankacconame;
    }
    /**
     * @param bankacconame 银行账户名称
     */
    public void setBankacconame(String bankacconame) {
        this.bankacconame = bankacconame;
    }
    /**
     * @return 银行全称
     */
    public String getBankfullname() {
        return bankfullname;
    }
    /**
     * @param bankfullname 银行全称
     */
    public void setBankfullname(String bankfullname) {
        this.bankfullname = bankfullname;
    }
    /**
     * @return 交易账号 
     */
    public String getTradeacco() {
        return tradeacco;
    }
    /**
     * @param tradeacco 交易账号 
     */
    public void setTradeacco(String tradeacco) {
        this.tradeacco = tradeacco;
    }
    /**
     * @return 基金账号
     */
    public String getFundacco() {
        return fundacco;
    }
    /**
     * @param fundacco 基金账号
     */
    public void setFundacco(String fundacco) {
        this.fundacco = fundacco;
    }
    /**
     * @return 登录密码
     */
    public String getPassword() {
        // Returns the login password exactly as stored. Anything that logs or serializes this bean
        // carries it as well.
        return password;
    }
    /**
     * @param password 登录密码
     */
    public void setPassword(String password) {
        this.password = password;
    }
    /**
     * @return 是否是网上委托
     */
    public String getNetconsign() {
        return netconsign;
    }
    /**
     * @param netconsign 是否是网上委托
     */
    public void setNetconsign(String netconsign) {
        // Expected to be Y or N, as the field comment says. Any other value is stored unchanged.
        this.netconsign = netconsign;
    }
    /**
     * @return 省
     */
    public String getProvincecode() {
        return provincecode;
    }
    /**
     * @param provincecode 省
     */
    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }
    /**
     * @return 城市
     */
    public String getCityno() {
        return cityno;
    }
    /**
     * @param cityno 城市
     */
    public void setCityno(String cityno) {
        this.cityno = cityno;
    }
    /**
     * @return 资金分模式
     */
    public String getDetailcapitalmode() {
        return detailcapitalmode;
    }
    /**
     * @param detailcapitalmode 资金分模式
     */
    public void setDetailcapitalmode(String detailcapitalmode) {
        // 0 means binding a card and 1 means binding without crediting. The value is not checked
        // here.
        this.detailcapitalmode = detailcapitalmode;
    }
    /**
     * @return 网上委托变更银行账号(为空时表示不变更)
     */
    public String getNetmodifybankacco() {
        // An empty value means the bank account is not changed. Check for empty before treating it
        // as a new account number.
        return netmodifybankacco;
    }
    /**
     * @param netmodifybankacco 网上委托变更银行账号(为空时表示不变更)
     */
    public void setNetmodifybankacco(String netmodifybankacco) {
        this.netmodifybankacco = netmodifybankacco;
    }
    /**
     * @return 银联卡卡号
     */
    public String getYinliancdcard() {
        return yinliancdcard;
    }
    /**
     * @param yinliancdcard 银联卡卡号
     */
    public void setYinliancdcard(String yinliancdcard) {
        // The UnionPay card number is separate from bankidcard, and nothing here keeps the two in
        // agreement.
        this.yinliancdcard = yinliancdcard;
    }
    /**
     * @return 返回标志 Y : 1 N : 0
     */
    public String getBackfalg() {
        // The accessors define the property name backfalg as spelled, so renaming them changes
        // that name. Values may arrive as Y or N, or as 1 or 0, and nothing here converts between
        // the forms.
        return backfalg;
    }
    /**
     * @param backfalg 返回标志 Y : 1 N : 0
     */
    public void setBackfalg(String backfalg) {
        this.backfalg = backfalg;
    }
    /**
     * @return 状态
     */
    public String getState() {
        return state;
    }
    /**
     * @param state 状态
     */
    public void setState(String state) {
        this.state = state;
    }
    
    
}
