/*
 * Holds one row of a trade listing as a flat bean: raw codes and amounts, display descriptions for
 * many of those codes, and a flag for the cancel button, all read and written through plain
 * getters and setters. Seven numeric values are kept twice, as a double and as a String under an
 * ios_ prefix, and most of the *Str fields sit beside the code field they describe. No method here
 * converts, derives or validates anything, so whoever fills a row must set each pair itself and
 * keep the two forms consistent.
 */
package com.velrolor.terminal.trade;

/**
 * 查询交易列表
 */
public class CurrentTrade {

	private String bankname;       //银行名称
	/**
	 * The seven ios_ fields are String twins of the double fields of the same name below; setting
	 * one never touches the other, so a row filled with setApplyshare(12.5) still returns null
	 * from getIos_applyshare until setIos_applyshare is called too.
	 */
	private String ios_applyshare; //ios份额
	private String ios_applysum;   //ios申请金额
	private String ios_commisiondiscount; //ios佣金折扣
	private String ios_enddiscount; //ios后端费率折扣率
	private String ios_otherdiscount;  //ios其他折扣
	private String ios_exponentvalue;  //ios比例值
	private String ios_factbala; //ios 成交金额
	/**
	 * tradeacco, fundacco, fundcode, sharetype and bankacco share names and String types with the
	 * sale beans, so those values copy across unchanged; bankname does not, since the sale beans
	 * spell it bankName.
	 */
	private String tradeacco;        //交易账号
	private String fundacco;         //外扣账号
	private String fundcode;         //基金代码
	private String fundname;         //基金名称
	private String callingcode;      //致电中心代码
	private String branchno;         //网点号码
	private String applyserial;      //申请编号
	private String sharetype;        //钞汇标志
	/**
	 * applydate, applytime and the other date and time fields below are plain Strings; nothing
	 * here parses or checks them, so sorting or comparing them compares text, which only matches
	 * date order when every value uses the same fixed-width format.
	 */
	private String applydate;        //申请日期
	private String applytime;        //申请时间
	private String balancecoin;      //投资币种
	/**
	 * The target* fields and the opp* fields further down each describe the other side of a
	 * transfer; they are independent fields, and nothing in the class fills one group from the
	 * other.
	 */
	private String targetfundcode;   //对方基金代码
	private String targetfundname;   //对方基金名称
	private String targetsharetype;  //对方钞汇标志
	private String oppfundcode;      //份额转换业务转入的基金代码
	private String oppsaler;         //转换的销售渠道
	private String opptrusteebranch; //转换的网点号码
	private String mintredeem;       //单笔最低赎回份额
	private String melonmethod;      //分红方式
	private String freezemethod;     //冻结方式
	/**
	 * originalapplyserial and oriapplydate are separate fields that together refer to an earlier
	 * application; nothing keeps them set as a pair.
	 */
	private String originalapplyserial; //原申请编号
	/**
	 * confirmflag and confirmstat are two distinct String codes with no mapping between them in
	 * this class; read the one the consumer of the row expects.
	 */
	private String confirmflag;      //是否确认标志
	private String confirmstat;      //确认标志
	private String capitalmode;      //资金方式
	/**
	 * kkstat pairs with kkstatStr, which holds its display text; the class sets neither from the
	 * other.
	 */
	private String kkstat;           //kk状态标志
	private String oriapplydate;     //原申请的申请日期
	private String exponentcode;     //比例代码
	private String exponentflag;     //比例方式
	private String hopedate;         //处理日期
	private String trademethod;      //交易方式
	private String xyh;              //基金协议号
	private String partflag;         //本次余额补足标志
	private String combrequestno;    //组合业务申请编号
	/**
	 * The seven doubles below start at 0.0, so a row whose amounts were never set looks the same
	 * as one with real zeros, while their ios_ twins start as null. Being binary doubles, decimal
	 * values are held inexactly: 0.1 + 0.2 evaluates to 0.30000000000000004, so sums need rounding
	 * before they are shown.
	 */
	private double applyshare;       //申请份额
	private double applysum;         //申请金额
	private double commisiondiscount;//佣金折扣
	private double enddiscount;      //后端费率折扣率
	private double otherdiscount;    //其他折扣
	private double exponentvalue;    //比例值
	private double factbala;         //成交金额
	private String combcode;         //组合代码
	private String accepttime;       //受理时间
	private String banknetdate;      //银行网点日期
	/**
	 * cperrorcode and cperrorcode2 are kept side by side; the class does not choose or merge
	 * between them.
	 */
	private String cperrorcode;      //电脑返回错误码
	private String detailcapitalmode; //明细资金方式
	private String riskmatch;        //基金风险匹配标志
	private String batchno;          //批次号
	private String cperrorcode2;      //电脑公司错误码
	private String fixflag;           //是否直接修正标志
	private String explain;           //说明或备注
	private String exptype;           //付费方式
	private String busintype;         //业务类型
	private String bankacco;          //银行账号
	private String businflagStr;      //业务类别说明
	
	/**
	 * A Boolean object rather than a boolean, so it has three states: true, false, or null before
	 * setIsDraw is called; code that unboxes it, as in if (row.getIsDraw()), throws
	 * NullPointerException while it is null.
	 */
	private Boolean isDraw;           //撤单按钮是否可点击 true可点击 false不可点击
	/**
	 * capitalmodeStr and the other *Str fields after it hold display text for the code field whose
	 * name precedes Str, such as melonmethodStr for melonmethod; the class never computes them, so
	 * each stays null until a caller sets it.
	 */
	private String capitalmodeStr;      //资金方式说明
	private String exponentflagStr;     //比例方式说明
	private String riskmatchStr;        //基金风险匹配标志的说明
	private String sharetypeStr;        //钞汇标志说明 要在页面显示的说明
	private String targetsharetypeStr;  //基金转换的钞汇说明 
	private String melonmethodStr;      //分红方式说明
	private String kkstatStr;           //kk标志说明
	private String exponentcodeStr;     //比例代码说明
	
	public String getBankname() {
		return bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	/**
	 * Accessor names keep the ios_ prefix and underscore, so under JavaBeans naming the property
	 * is ios_applyshare, and any mapping by property name must use that exact spelling.
	 */
	public String getIos_applyshare() {
		return ios_applyshare;
	}
	public void setIos_applyshare(String ios_applyshare) {
		this.ios_applyshare = ios_applyshare;
	}
	public String getIos_applysum() {
		return ios_applysum;
	}
	public void setIos_applysum(String ios_applysum) {
		this.ios_applysum = ios_applysum;
	}
	public String getIos_commisiondiscount() {
		return ios_commisiondiscount;
	}
	public void setIos_commisiondiscount(String ios_commisiondiscount) {
		this.ios_commisiondiscount = ios_commisiondiscount;
	}
	public String getIos_enddiscount() {
		return ios_enddiscount;
	}
	public void setIos_enddiscount(String ios_enddiscount) {
		this.ios_enddiscount = ios_enddiscount;
	}
	public String getIos_otherdiscount() {
		return ios_otherdiscount;
	}
	public void setIos_otherdiscount(String ios_otherdiscount) {
		this.ios_otherdiscount = ios_otherdiscount;
	}
	public String getIos_exponentvalue() {
		return ios_exponentvalue;
	}
	public void setIos_exponentvalue(String ios_exponentvalue) {
		this.ios_exponentvalue = ios_exponentvalue;
	}
	public String getIos_factbala() {
		return ios_factbala;
	}
	public void setIos_factbala(String ios_factbala) {
		this.ios_factbala = ios_factbala;
	}
	/**
	 * Uses the get prefix because the field is a Boolean object; the JavaBeans is prefix is only
	 * recognised for primitive boolean, so this getter is what exposes a property named isDraw.
	 */
	public Boolean getIsDraw() {
		return isDraw;
	}
	public void setIsDraw(Boolean isDraw) {
		this.isDraw = isDraw;
	}

	public String getCapitalmodeStr() {
		return capitalmodeStr;
	}
	public void setCapitalmodeStr(String capitalmodeStr) {
		this.capitalmodeStr = capitalmodeStr;
	}
	public String getExponentflagStr() {
		return exponentflagStr;
	}
	public void setExponentflagStr(String exponentflagStr) {
		this.exponentflagStr = exponentflagStr;
	}
	public String getRiskmatchStr() {
		return riskmatchStr;
	}
	public void setRiskmatchStr(String riskmatchStr) {
		this.riskmatchStr = riskmatchStr;
	}
	public String getSharetypeStr() {
		return sharetypeStr;
	}
	public void setSharetypeStr(String sharetypeStr) {
		this.sharetypeStr = sharetypeStr;
	}
	public String getTargetsharetypeStr() {
		return targetsharetypeStr;
	}
	public void setTargetsharetypeStr(String targetsharetypeStr) {
		this.targetsharetypeStr = targetsharetypeStr;
	}
	public String getMelonmethodStr() {
		return melonmethodStr;
	}
	public void setMelonmethodStr(String melonmethodStr) {
		this.melonmethodStr = melonmethodStr;
	}
	public String getKkstatStr() {
		return kkstatStr;
	}
	public void setKkstatStr(String kkstatStr) {
		this.kkstatStr = kkstatStr;
	}
	public String getExponentcodeStr() {
		return exponentcodeStr;
	}
	public void setExponentcodeStr(String exponentcodeStr) {
		this.exponentcodeStr = exponentcodeStr;
	}
	public String getTradeacco() {
		return tradeacco;
	}
	public void setTradeacco(String tradeacco) {
		this.tradeacco = tradeacco;
	}
	public String getFundacco() {
		return fundacco;
	}
	public void setFundacco(String fundacco) {
		this.fundacco = fundacco;
	}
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
	public String getCallingcode() {
		return callingcode;
	}
	public void setCallingcode(String callingcode) {
		this.callingcode = callingcode;
	}
	public String getBranchno() {
		return branchno;
	}
	public void setBranchno(String branchno) {
		this.branchno = branchno;
	}
	public String getApplyserial() {
		return applyserial;
	}
	public void setApplyserial(String applyserial) {
		this.applyserial = applyserial;
	}
	public String getSharetype() {
		return sharetype;
	}
	public void setSharetype(String sharetype) {
		this.sharetype = sharetype;
	}
	public String getApplydate() {
		return applydate;
	}
	public void setApplydate(String applydate) {
		this.applydate = applydate;
	}
	public String getApplytime() {
		return applytime;
	}
	public void setApplytime(String applytime) {
		this.applytime = applytime;
	}
	public String getBalancecoin() {
		return balancecoin;
	}
	public void setBalancecoin(String balancecoin) {
		this.balancecoin = balancecoin;
	}
	public String getTargetfundcode() {
		return targetfundcode;
	}
	public void setTargetfundcode(String targetfundcode) {
		this.targetfundcode = targetfundcode;
	}
	public String getTargetfundname() {
		return targetfundname;
	}
	public void setTargetfundname(String targetfundname) {
		this.targetfundname = targetfundname;
	}
	public String getTargetsharetype() {
		return targetsharetype;
	}
	public void setTargetsharetype(String targetsharetype) {
		this.targetsharetype = targetsharetype;
	}
	public String getOppfundcode() {
		return oppfundcode;
	}
	public void setOppfundcode(String oppfundcode) {
		this.oppfundcode = oppfundcode;
	}
	public String getOppsaler() {
		return oppsaler;
	}
	public void setOppsaler(String oppsaler) {
		this.oppsaler = oppsaler;
	}
	public String getOpptrusteebranch() {
		return opptrusteebranch;
	}
	public void setOpptrusteebranch(String opptrusteebranch) {
		this.opptrusteebranch = opptrusteebranch;
	}
	/**
	 * mintredeem is a String here as in both sale beans, so it copies across without conversion.
	 */
	public String getMintredeem() {
		return mintredeem;
	}
	public void setMintredeem(String mintredeem) {
		this.mintredeem = mintredeem;
	}
	public String getMelonmethod() {
		return melonmethod;
	}
	public void setMelonmethod(String melonmethod) {
		this.melonmethod = melonmethod;
	}
	public String getFreezemethod() {
		return freezemethod;
	}
	public void setFreezemethod(String freezemethod) {
		this.freezemethod = freezemethod;
	}
	public String getOriginalapplyserial() {
		return originalapplyserial;
	}
	public void setOriginalapplyserial(String originalapplyserial) {
		this.originalapplyserial = originalapplyserial;
	}
	public String getConfirmflag() {
		return confirmflag;
	}
	public void setConfirmflag(String confirmflag) {
		this.confirmflag = confirmflag;
	}
	public String getConfirmstat() {
		return confirmstat;
	}
	public void setConfirmstat(String confirmstat) {
		this.confirmstat = confirmstat;
	}
	public String getCapitalmode() {
		return capitalmode;
	}
	public void setCapitalmode(String capitalmode) {
		this.capitalmode = capitalmode;
	}
	public String getKkstat() {
		return kkstat;
	}
	public void setKkstat(String kkstat) {
		this.kkstat = kkstat;
	}
	public String getOriapplydate() {
		return oriapplydate;
	}
	public void setOriapplydate(String oriapplydate) {
		this.oriapplydate = oriapplydate;
	}
	public String getExponentcode() {
		return exponentcode;
	}
	public void setExponentcode(String exponentcode) {
		this.exponentcode = exponentcode;
	}
	public String getExponentflag() {
		return exponentflag;
	}
	public void setExponentflag(String exponentflag) {
		this.exponentflag = exponentflag;
	}
	public String getHopedate() {
		return hopedate;
	}
	public void setHopedate(String hopedate) {
		this.hopedate = hopedate;
	}
	public String getTrademethod() {
		return trademethod;
	}
	public void setTrademethod(String trademethod) {
		this.trademethod = trademethod;
	}
	public String getXyh() {
		return xyh;
	}
	public void setXyh(String xyh) {
		this.xyh = xyh;
	}
	public String getPartflag() {
		return partflag;
	}
	public void setPartflag(String partflag) {
		this.partflag = partflag;
	}
	public String getCombrequestno() {
		return combrequestno;
	}
	public void setCombrequestno(String combrequestno) {
		this.combrequestno = combrequestno;
	}
	public String getCombcode() {
		return combcode;
	}
	public void setCombcode(String combcode) {
		this.combcode = combcode;
	}
	public String getAccepttime() {
		return accepttime;
	}
	public void setAccepttime(String accepttime) {
		this.accepttime = accepttime;
	}
	public String getBanknetdate() {
		return banknetdate;
	}
	public void setBanknetdate(String banknetdate) {
		this.banknetdate = banknetdate;
	}
	public String getCperrorcode() {
		return cperrorcode;
	}
	public void setCperrorcode(String cperrorcode) {
		this.cperrorcode = cperrorcode;
	}
	public String getDetailcapitalmode() {
		return detailcapitalmode;
	}
	public void setDetailcapitalmode(String detailcapitalmode) {
		this.detailcapitalmode = detailcapitalmode;
	}
	public String getRiskmatch() {
		return riskmatch;
	}
	public void setRiskmatch(String riskmatch) {
		this.riskmatch = riskmatch;
	}
	public String getBatchno() {
		return batchno;
	}
	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	public String getCperrorcode2() {
		return cperrorcode2;
	}
	public void setCperrorcode2(String cperrorcode2) {
		this.cperrorcode2 = cperrorcode2;
	}
	public String getFixflag() {
		return fixflag;
	}
	public void setFixflag(String fixflag) {
		this.fixflag = fixflag;
	}
	public String getExplain() {
		return explain;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public String getExptype() {
		return exptype;
	}
	public void setExptype(String exptype) {
		this.exptype = exptype;
	}
	public String getBusintype() {
		return busintype;
	}
	public void setBusintype(String busintype) {
		this.busintype = busintype;
	}
	public String getBankacco() {
		return bankacco;
	}
	public void setBankacco(String bankacco) {
		this.bankacco = bankacco;
	}
	public String getBusinflagStr() {
		return businflagStr;
	}
	public void setBusinflagStr(String businflagStr) {
		this.businflagStr = businflagStr;
	}
	/**
	 * Returns 0.0, never null, when unset; getIos_applyshare returns null in that case, so only
	 * the String form can show that no value was supplied.
	 */
	public double getApplyshare() {
		return applyshare;
	}
	public void setApplyshare(double applyshare) {
		this.applyshare = applyshare;
	}
	/**
	 * applysum is a double here but a String in both sale beans, so copying between them needs
	 * conversion: Double.parseDouble("100.50") gives 100.5, and String.valueOf(100.5) gives back
	 * "100.5", not "100.50".
	 */
	public double getApplysum() {
		return applysum;
	}
	public void setApplysum(double applysum) {
		this.applysum = applysum;
	}
	/**
	 * commisiondiscount, enddiscount and otherdiscount are held as separate doubles; no method
	 * combines them into one rate, so any total discount is left to callers.
	 */
	public double getCommisiondiscount() {
		return commisiondiscount;
	}
	public void setCommisiondiscount(double commisiondiscount) {
		this.commisiondiscount = commisiondiscount;
	}
	public double getEnddiscount() {
		return enddiscount;
	}
	public void setEnddiscount(double enddiscount) {
		this.enddiscount = enddiscount;
	}
	public double getOtherdiscount() {
		return otherdiscount;
	}
	public void setOtherdiscount(double otherdiscount) {
		this.otherdiscount = otherdiscount;
	}
	public double getExponentvalue() {
		return exponentvalue;
	}
	public void setExponentvalue(double exponentvalue) {
		this.exponentvalue = exponentvalue;
	}
	/**
	 * Returns the double form of the traded amount; getIos_factbala returns the String form, and
	 * the two can disagree because each has its own setter.
	 */
	public double getFactbala() {
		return factbala;
	}
	public void setFactbala(double factbala) {
		this.factbala = factbala;
	}
}
