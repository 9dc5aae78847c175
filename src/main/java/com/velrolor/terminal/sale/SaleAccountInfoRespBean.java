/*
 * Carries the details of one fund holding: codes, names and account numbers as Strings, and share
 * quantities, unpaid income and market value as doubles. The nine fields it shares with
 * SaleAccountInfoReqBean have the same names and String types, so values pass between the two
 * without conversion. SaleInfoListRespBean holds a list of these beans. No member validates or
 * derives a value; each getter returns what its setter last stored, or the field's default.
 */
package com.velrolor.terminal.sale;

import com.velrolor.terminal.common.BaseRespBean;

/**
 * 销售信息
 * 
 *
 */
public class SaleAccountInfoRespBean extends BaseRespBean {
	/**基金代码*/
	private String fundcode;
	/**交易账号*/
	private String tradeacco;
	/**银行账号*/
	private String bankacco;
	/**资金方式*/
	private String capitalmode;
	/**资金方式名称*/
	private String capitalmodeName;
	/**开户银行*/
	private String bankName;
	/**现有份额*/
	private double currentremainshare;
	/**外扣帐号*/
	private String fundacco;
	
	/**最高赎回份额*/
	private String ftmaxsharelimit;
	/**可用份额*/
	private double usableremainshare;
	/**钞汇标志*/
	private String sharetype;
	/**到帐已过期未兑付份额*/
	private double expireshares;
	/**累计未付收益 */
	private double unpaidincome;
	/**基金名称*/
	private String fundname;
	/**交易方式*/
	private String saleway;
	/**申购金额*/
	private String applysum;
	/**单笔最低赎回份额*/
	private String mintredeem;
	/**交易日期*/
	private String saleDate;
	/**申请编号*/
	private String applyserial;
	/**查询持有份额市值*/
	private double marketvalue;

	/**
	 * capitalmode and capitalmodeName are two fields set separately; nothing here derives the name
	 * from the code, so a caller must set both.
	 */
	public String getCapitalmode() {
		return capitalmode;
	}

	public void setCapitalmode(String capitalmode) {
		this.capitalmode = capitalmode;
	}

	public String getCapitalmodeName() {
		return capitalmodeName;
	}

	public void setCapitalmodeName(String capitalmodeName) {
		this.capitalmodeName = capitalmodeName;
	}
	
	/**
	 * A String, unlike the double share fields, so comparing it with them needs parsing first, for
	 * example "500.00" becoming 500.0.
	 */
	public String getFtmaxsharelimit() {
		return ftmaxsharelimit;
	}

	public void setFtmaxsharelimit(String ftmaxsharelimit) {
		this.ftmaxsharelimit = ftmaxsharelimit;
	}

	
	
	/**
	 * Returns 0.0 when never set, which cannot be told apart from a real zero market value.
	 */
	public double getMarketvalue() {
		return marketvalue;
	}

	public void setMarketvalue(double marketvalue) {
		this.marketvalue = marketvalue;
	}

	public String getSharetype() {
		return sharetype;
	}
	/**钞汇标志*/
	public void setSharetype(String sharetype) {
		this.sharetype = sharetype;
	}
	public String getFundacco() {
		return fundacco;
	}
	/**外扣帐号*/
	public void setFundacco(String fundacco) {
		this.fundacco = fundacco;
	}
	public String getFundcode() {
		return fundcode;
	}
	/**基金代码*/
	public void setFundcode(String fundcode) {
		this.fundcode = fundcode;
	}
	/**
	 * currentremainshare and usableremainshare are separate values set by the caller; the bean
	 * does not check that the usable amount stays within the current one.
	 */
	public double getCurrentremainshare() {
		return currentremainshare;
	}
	/**现有份额*/
	public void setCurrentremainshare(double currentremainshare) {
		this.currentremainshare = currentremainshare;
	}
	public double getUsableremainshare() {
		return usableremainshare;
	}
	/**可用份额*/
	public void setUsableremainshare(double usableremainshare) {
		this.usableremainshare = usableremainshare;
	}
	public String getBankName() {
		return bankName;
	}
	/**开户银行*/
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public double getExpireshares() {
		return expireshares;
	}
	/**到帐已过期未兑付份额*/
	public void setExpireshares(double expireshares) {
		this.expireshares = expireshares;
	}
	public String getTradeacco() {
		return tradeacco;
	}
	/**交易账号*/
	public void setTradeacco(String tradeacco) {
		this.tradeacco = tradeacco;
	}
	public String getBankacco() {
		return bankacco;
	}
	/**银行账号*/
	public void setBankacco(String bankacco) {
		this.bankacco = bankacco;
	}
	
	public double getUnpaidincome() {
		return unpaidincome;
	}
	/**累计未付收益*/
	public void setUnpaidincome(double unpaidincome) {
		this.unpaidincome = unpaidincome;
	}

	public String getFundname() {
		return fundname;
	}

	/**基金名称*/
	public void setFundname(String fundname) {
		this.fundname = fundname;
	}

	public String getSaleway() {
		return saleway;
	}
	/**交易方式*/
	public void setSaleway(String saleway) {
		this.saleway = saleway;
	}

	/**
	 * A String here, as in SaleAccountInfoReqBean, so it copies straight across; CurrentTrade
	 * keeps applysum as a double instead.
	 */
	public String getApplysum() {
		return applysum;
	}

	/**申购金额*/
	public void setApplysum(String applysum) {
		this.applysum = applysum;
	}

	public String getMintredeem() {
		return mintredeem;
	}
	/**单笔最低赎回份额*/
	public void setMintredeem(String mintredeem) {
		this.mintredeem = mintredeem;
	}

	public String getSaleDate() {
		return saleDate;
	}
	/**交易日期*/
	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	public String getApplyserial() {
		return applyserial;
	}
	/**申请编号*/
	public void setApplyserial(String applyserial) {
		this.applyserial = applyserial;
	}
	
}
