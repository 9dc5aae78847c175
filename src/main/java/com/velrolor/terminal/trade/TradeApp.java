/*
 * Holds one fund trade application record as a mutable bean: each field is private with one getter
 * and one setter, and no method reads or writes any field but its own. Coded values such as
 * sharetype sit beside a Str field, and seven double amounts sit beside ios_ String fields, but
 * each member of a pair is set on its own, so a caller must fill both. TradeAppResp carries a list
 * of these records with a total.
 */
package com.velrolor.terminal.trade;

/**
 * 基金交易查询
 *
 */
public class TradeApp {

	/**
	 * Account fields fundacco, tradeacco, bankacco and occurbankacco are separate Strings; nothing
	 * here checks that they belong together, and each stays null until its setter runs.
	 */
	private String fundacco;// [fundacco]

	/**
	 * Set independently of fundname, so changing the code leaves the old name in place until
	 * setFundname is also called.
	 */
	private String fundcode;// [fundcode]基金代码

	private String fundname;// [fundname]

	private String callingcode;// [callingcode]

	private String branchno;// [branchno]

	/**
	 * Same name and String type as the applyserial field of TradeAppReq, CurrentTradeReq and
	 * WithdrawReq, so a value read here can be passed into those requests without conversion.
	 */
	private String applyserial;// [applyserial]

	/**
	 * Text twin of sharetype; no method derives one from the other, so a record with sharetype set
	 * and this field unset returns null from getSharetypeStr.
	 */
	private String sharetypeStr;// [sharetypeStr]

	private String sharetype;// [sharetype]

	/**
	 * Dates and times here are Strings with no parsing or format check, so getApplydate returns
	 * exactly the reference last passed to setApplydate.
	 */
	private String applydate;// [applydate]

	/**
	 * Primitive double defaulting to 0.0, so a share amount that was never set reads the same as a
	 * real zero; it can never be null.
	 */
	private double applyshare;// [applyshare]

	/**
	 * Binary floating point: a sum such as 0.1 is held only approximately, and 0.1 + 0.2 gives
	 * 0.30000000000000004, so equality checks on amounts need a tolerance or rounding.
	 */
	private double applysum;// [applysum]

	private String applytime;// [applytime]

	/**
	 * The three discount values also default to 0.0, so a record whose discounts were never set
	 * reports 0.0 for each.
	 */
	private double commisiondiscount;//[commisiondiscount]

	private double enddiscount;//[enddiscount]

	private double otherdiscount;//[otherdiscount]

	/**
	 * Numeric value kept apart from the String exponentcode and exponentflag fields and their Str
	 * twins; setting any one leaves the rest unchanged.
	 */
	private double exponentvalue;// [exponentvalue]

	/**
	 * Has a String twin, ios_factbala, that is not updated when this value changes.
	 */
	private double factbala;// [factbala]

	private String balancecoin;// [balancecoin]

	/**
	 * The target fields repeat the code, name, type and Str pattern of fundcode, fundname,
	 * sharetype and sharetypeStr for a second fund, and stay null on records that never set them.
	 */
	private String targetfundcode;// [targetfundcode]

	private String targetfundname;// [targetfundname]

	private String targetsharetypeStr;// [targetsharetypeStr]

	private String targetsharetype;// [targetsharetype]

	/**
	 * oppfundcode, oppsaler and opptrusteebranch are independent Strings with no link to the
	 * target fields above.
	 */
	private String oppfundcode;// [oppfundcode]

	private String oppsaler;// [oppsaler]

	private String opptrusteebranch;// [opptrusteebranch]

	private String mintredeem;// [mintredeem]

	/**
	 * Text twin of melonmethod, filled separately like sharetypeStr.
	 */
	private String melonmethodStr;// [melonmethodStr]

	private String melonmethod;// [melonmethod]

	/**
	 * Same String type as applyserial; nothing in this class relates the two values.
	 */
	private String originalapplyserial;// [originalapplyserial]

	private String freezemethod;// [freezemethod]

	/**
	 * confirmflag and confirmstat are stored separately; setting one does not change the other.
	 */
	private String confirmflag;// [confirmflag]

	private String confirmstat;

	/**
	 * capitalmode, capitalmodeStr and detailcapitalmode are three independent Strings; the Str
	 * field is not derived from either code.
	 */
	private String capitalmode;// [capitalmode]

	private String capitalmodeStr;// [capitalmodeStr]

	/**
	 * Coded value with the text twin kkstatStr; as with every pair here, both must be set by the
	 * caller.
	 */
	private String kkstat;// [kkstat]

	private String kkstatStr;// [kkstatStr]

	private String oriapplydate;// [oriapplydate]

	/**
	 * exponentcode and exponentflag each have a Str twin, giving four independent Strings that are
	 * set one by one.
	 */
	private String exponentcode;// [exponentcode]

	private String exponentcodeStr;// [exponentcodeStr]

	private String exponentflag;// [exponentflag]

	private String exponentflagStr;// [exponentflagStr]

	/**
	 * riskmatch and riskmatchStr follow the same code-plus-text pattern with no conversion between
	 * them.
	 */
	private String riskmatch;// [riskmatch]

	private String riskmatchStr;// [riskmatchStr]

	private String hopedate;// [hopedate]

	private String trademethod;// [trademethod]

	private String explain;// [explain]

	private String xyh;// [xyh]

	private String partflag;// [partflag]

	private String combrequestno;// [combrequestno]

	private String combcode;// [combcode]

	/**
	 * accepttime, applytime and banknetdate are separate Strings; nothing here compares or orders
	 * them.
	 */
	private String accepttime;// [accepttime]

	private String banknetdate;// [banknetdate]

	/**
	 * Two independent slots: setting cperrorcode2 never clears or copies cperrorcode, so both may
	 * hold values at once.
	 */
	private String cperrorcode;// [cperrorcode]

	private String cperrorcode2;// [cperrorcode2]

	private String detailcapitalmode;// [detailcapitalmode]

	private String batchno;// [batchno]

	private String exptype;// [exptype]

	/**
	 * A String rather than a boolean, so any text is accepted and null marks a value that was
	 * never set.
	 */
	private String fixflag;// [fixflag]-定投标识

	/**
	 * Unlike the paired fields above, busintype has no Str twin and businflagStr has no coded
	 * twin; the two are unrelated in this class.
	 */
	private String busintype;

	private String tradeacco;// [tradeacco]

	private String bankacco;// [bankacco]

	private String agencyno;// [agencyno]

	private String businflagStr;// [businflagStr]

	/**
	 * occurbankno, occurbankacco and bankname are plain Strings filled independently of bankacco.
	 */
	private String occurbankno;

	private String occurbankacco;

	private String bankname;

	/**
	 * The seven ios_ fields are String twins of the seven double amounts from applyshare to
	 * factbala; no method converts between them, so after setApplyshare(100.0) alone getApplyshare
	 * returns 100.0 while getIos_applyshare returns null.
	 */
	private String ios_applyshare;

	private String ios_applysum;

	private String ios_commisiondiscount;

	private String ios_enddiscount;

	private String ios_otherdiscount;

	private String ios_exponentvalue;

	private String ios_factbala;

	// 是否可以提现
	private Boolean isDraw;

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	/**
	 * JavaBeans naming lowercases only the first letter after get, so this getter exposes a
	 * property named ios_applyshare, matching the field.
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
	 * Boxed Boolean, so three states are possible: true, false or null when never set; unboxing
	 * the null result into a boolean throws NullPointerException.
	 */
	public Boolean getIsDraw() {
		return isDraw;
	}

	/**
	 * With a Boolean wrapper the get prefix is used, since the JavaBeans is prefix applies only to
	 * primitive boolean, so bean tools see a property named isDraw.
	 */
	public void setIsDraw(Boolean isDraw) {
		this.isDraw = isDraw;
	}

	public String getCapitalmodeStr() {
		return capitalmodeStr;
	}

	public void setCapitalmodeStr(String capitalmodeStr) {
		this.capitalmodeStr = capitalmodeStr;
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

	public void setCperrorcode2( 	String cperrorcode2) {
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

	public String getAgencyno() {
		return agencyno;
	}

	public void setAgencyno(String agencyno) {
		this.agencyno = agencyno;
	}

	public String getBusinflagStr() {
		return businflagStr;
	}

	public void setBusinflagStr(String businflagStr) {
		this.businflagStr = businflagStr;
	}

	public String getOccurbankno() {
		return occurbankno;
	}

	public void setOccurbankno(String occurbankno) {
		this.occurbankno = occurbankno;
	}

	public String getOccurbankacco() {
		return occurbankacco;
	}

	public void setOccurbankacco(String occurbankacco) {
		this.occurbankacco = occurbankacco;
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

	/**
	 * Returns 0.0 rather than null when setApplyshare was never called.
	 */
	public double getApplyshare() {
		return applyshare;
	}

	public void setApplyshare(double applyshare) {
		this.applyshare = applyshare;
	}

	/**
	 * Returns the stored double as is; no rounding to a currency scale happens here.
	 */
	public double getApplysum() {
		return applysum;
	}

	public void setApplysum(double applysum) {
		this.applysum = applysum;
	}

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
	 * Not tied to ios_factbala: updating the String twin leaves this value as it was, and vice
	 * versa.
	 */
	public double getFactbala() {
		return factbala;
	}

	public void setFactbala(double factbala) {
		this.factbala = factbala;
	}

}
