package com.velrolor.terminal.common;

/**
 * 基金状态返回实体
 */
public class FundCodeStateResp extends BaseRespBean{
	
	/**
	 * 基金代码
	 */
	private String fundcode;
	/**
	 * 申报状态
	 */
	private String declarestate;
	/**
	 * 赎回状态
	 */
	private String withdrawstate;
	/**
	 * 估值状态
	 */
	private String valuagrstate;
	/**
	 * 份额类型
	 */
	private String sharetype;
	/**
	 * 基金名称
	 */
	private String fundname;
	/**
	 * 基金状态
	 */
	private String fundstate;
	/**
	 * 基金状态名称
	 */
	private String fundstateName;
	/**
	 * 基金类型
	 */
	private String fundtype;
	/**
	 * 基金类型名称
	 */
	private String fundtypeName;
	/**
	 * 销售商
	 */
	private String tacode;
	/**
	 * 风险等级
	 */
	private String fundrisklevel;
	/**
	 * 风险等级名称
	 */
	private String fundrisklevelName;
	/**
	 * 认购状态
	 */
	private String subscribestate;
	/**
	 * 申购状态
	 */
	private String trendstate;
	/**
	 * 基金公司代码
	 */
	private String managercode;
	/**
	 * 基金公司名称
	 */
	private String managercodeName;
	
	/**
	 * 基金净值
	 */
	private String pernetvalue;
	/**
	 * 基金净值日期
	 */
	private String navdate;
	/**
	 * 7日年化收益率
	 */
	private String hfincomeratio;
	/**
     * @return taName
     */
    public String getTaName() {
        // taName is separate from fundname. Its field comment marks it as the fund name sent
        // outside the home page.
        return taName;
    }
	
    /**
     * @param taName
     *          the taName to set
     */
    public void setTaName(String taName) {
        this.taName = taName;
    }


    /**
	 * 非首页传输基金名称
	 */
	private String taName;
	
	/**
	 * @return基金代码
	 */
	public String getFundcode() {
		return fundcode;
	}
	
	/**
	 * @param fundcode 基金代码
	 */
	public void setFundcode(String fundcode) {
		this.fundcode = fundcode;
	}
	
	/**
	 * @return申报状态
	 */
	public String getDeclarestate() {
		return declarestate;
	}
	
	/**
	 * @param declarestate 申报状态
	 */
	public void setDeclarestate(String declarestate) {
		// Declaration, redemption and valuation states are raw codes passed through unchanged.
		this.declarestate = declarestate;
	}
	
	/**
	 * @return赎回状态
	 */
	public String getWithdrawstate() {
		return withdrawstate;
	}
	
	/**
	 * @param withdrawstate 赎回状态
	 */
	public void setWithdrawstate(String withdrawstate) {
		this.withdrawstate = withdrawstate;
	}
	
	/**
	 * @return估值状态
	 */
	public String getValuagrstate() {
		return valuagrstate;
	}
	
	/**
	 * @param valuagrstate 估值状态
	 */
	public void setValuagrstate(String valuagrstate) {
		this.valuagrstate = valuagrstate;
	}
	
	/**
	 * @return份额类型
	 */
	public String getSharetype() {
		return sharetype;
	}
	
	/**
	 * @param sharetype 份额类型
	 */
	public void setSharetype(String sharetype) {
		this.sharetype = sharetype;
	}
	
	/**
	 * @return基金名称
	 */
	public String getFundname() {
		return fundname;
	}
	
	/**
	 * @param fundname 基金名称
	 */
	public void setFundname(String fundname) {
		this.fundname = fundname;
	}
	
	/**
	 * @return基金状态
	 */
	public String getFundstate() {
		return fundstate;
	}
	
	/**
	 * @param fundstate 基金状态
	 */
	public void setFundstate(String fundstate) {
		this.fundstate = fundstate;
	}
	
	/**
	 * @return基金状态名称
	 */
	public String getFundstateName() {
		return fundstateName;
	}
	
	/**
	 * @param fundstateName 基金状态名称
	 */
	public void setFundstateName(String fundstateName) {
		this.fundstateName = fundstateName;
	}
	
	/**
	 * @return基金类型
	 */
	public String getFundtype() {
		return fundtype;
	}
	
	/**
	 * @param fundtype 基金类型
	 */
	public void setFundtype(String fundtype) {
		this.fundtype = fundtype;
	}
	
	/**
	 * @return基金类型名称
	 */
	public String getFundtypeName() {
		return fundtypeName;
	}
	
	/**
	 * @param fundtypeName 基金类型名称
	 */
	public void setFundtypeName(String fundtypeName) {
		this.fundtypeName = fundtypeName;
	}
	
	/**
	 * @return销售商
	 */
	public String getTacode() {
		return tacode;
	}
	
	/**
	 * @param tacode 销售商
	 */
	public void setTacode(String tacode) {
		// tacode and managercode are distinct codes, and neither is derived from the other here.
		this.tacode = tacode;
	}
	
	/**
	 * @return风险等级
	 */
	public String getFundrisklevel() {
		return fundrisklevel;
	}
	
	/**
	 * @param fundrisklevel 风险等级
	 */
	public void setFundrisklevel(String fundrisklevel) {
		// fundrisklevel holds the code and fundrisklevelName its display text. Set them together
		// so they agree, as with fundstate, fundtype and managercode.
		this.fundrisklevel = fundrisklevel;
	}
	
	/**
	 * @return风险等级名称
	 */
	public String getFundrisklevelName() {
		return fundrisklevelName;
	}
	
	/**
	 * @param fundrisklevelName 风险等级名称
	 */
	public void setFundrisklevelName(String fundrisklevelName) {
		this.fundrisklevelName = fundrisklevelName;
	}
	
	/**
	 * @return认购状态
	 */
	public String getSubscribestate() {
		return subscribestate;
	}
	
	/**
	 * @param subscribestate 认购状态
	 */
	public void setSubscribestate(String subscribestate) {
		this.subscribestate = subscribestate;
	}
	
	/**
	 * @return申购状态
	 */
	public String getTrendstate() {
		// trendstate is the purchase state and subscribestate is the subscription state. They are
		// separate fields, so set each one explicitly.
		return trendstate;
	}
	
	/**
	 * @param trendstate 申购状态
	 */
	public void setTrendstate(String trendstate) {
		this.trendstate = trendstate;
	}
	
	/**
	 * @return基金公司代码
	 */
	public String getManagercode() {
		return managercode;
	}
	
	/**
	 * @param managercode 基金公司代码
	 */
	public void setManagercode(String managercode) {
		this.managercode = managercode;
	}
	
	/**
	 * @return基金公司名称
	 */
	public String getManagercodeName() {
		return managercodeName;
	}
	
	/**
	 * @param managercodeName 基金公司名称
	 */
	public void setManagercodeName(String managercodeName) {
		this.managercodeName = managercodeName;
	}

	/**
	 * 基金净值
	 * @return pernetvalue
	 */
	public String getPernetvalue() {
		return pernetvalue;
	}

	/**
	 * 基金净值
	 * @param pernetvalue  基金净值
	 */
	public void setPernetvalue(String pernetvalue) {
		// Kept as a string so the decimal text passes through without floating-point rounding.
		// Parse it with BigDecimal if arithmetic is needed.
		this.pernetvalue = pernetvalue;
	}

	/**
	 * 基金净值日期
	 * @return navdate
	 */
	public String getNavdate() {
		return navdate;
	}

	/**
	 * 基金净值日期
	 * @param navdate 基金净值日期
	 */
	public void setNavdate(String navdate) {
		// navdate is the date pernetvalue belongs to, so update the two together.
		this.navdate = navdate;
	}

	/**
	 * 7日年化收益率
	 * @return hfincomeratio
	 */
	public String getHfincomeratio() {
		return hfincomeratio;
	}

	/**
	 * 7日年化收益率
	 * @param hfincomeratio 7日年化收益率
	 */
	public void setHfincomeratio(String hfincomeratio) {
		// The seven-day annualized yield is also a string, and no unit or percent sign is added
		// here.
		this.hfincomeratio = hfincomeratio;
	}
	
}
