/*
 * Carries the parameters of one sale request: account numbers, fund code, bank name, share-type
 * flag, trade method, apply amount and minimum redemption share, all as Strings that default to
 * null. Every field exists under the same name and type on SaleAccountInfoRespBean, so a response
 * can be filled from a request field by field.
 */
package com.velrolor.terminal.sale;

import com.velrolor.terminal.common.BaseReqBean;

/**
 * 请求销售信息
 * 
 *
 */
public class SaleAccountInfoReqBean extends BaseReqBean {

	/**交易账号*/
	private String tradeacco;
	/**外扣帐号*/
	private String fundacco;
	/**基金代码*/
	private String fundcode;
	/**银行名称*/
	private String bankName ;
	/**钞汇标志*/
	private String sharetype;
	/**银行账号*/
	private String bankacco ;
	/**交易方式*/
	private String saleway;
	/**申购金额*/
	private String applysum;	
	/**单笔最低赎回份额*/
	private String mintredeem;
	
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
	public String getBankName() {
		return bankName;
	}
	/**银行名称*/
	public void setBankName(String bankName) {
		this.bankName = bankName;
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
	
	public String getSaleway() {
		return saleway;
	}
	/**交易方式*/
	public void setSaleway(String saleway) {
		this.saleway = saleway;
	}

	/**
	 * The amount travels as a String, so this bean does not check that it is numeric; a value such
	 * as "1000.00" is passed on exactly as it was set.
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

	 
	


}
