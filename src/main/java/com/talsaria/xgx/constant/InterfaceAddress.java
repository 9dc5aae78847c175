/*
 * Collects the server endpoints the client calls. Most are complete addresses sharing one fixed
 * host prefix, which is also exposed on its own as SERVER_API_BASE_URL. The version-check and
 * login entries are only relative paths; CommunicationBusiness appends them to a base address
 * supplied by the caller. sendRequest compares the joined login address with the target to decide
 * when to attach a session cookie, so both must be built from the same base. The advert download
 * entry ends in an open query parameter, so the advert id is expected to be appended directly to
 * it.
 */
package com.talsaria.xgx.constant;

/**
 * 各种服务的接口地址
 */
public final class InterfaceAddress {
	/** 数据字典查询请求地址  */
	public static final String DATA_DICT_URL="https://192.168.33.62:8023/queryDictonar";
	/** APP最新版本查询请求地址 */
	public static final String CHECK_NEW_VERSION_URL ="/sjzqc/queryClientVersion";
	/** 登录接口url */
	public static final String LOGIN_URL = "/sjzqc/login";
	/** 用户注销请求地址 */
	public static final String LOGOUT_URL = "https://192.168.33.62:8023/logout";
	/** 验证码请求地址 */
	public static final String VERIFY_CODE_URL = "https://192.168.33.62:8023/captcha";
	/** 单笔存款请求地址 */
	public static final String SINGLE_STORE_URL = "https://192.168.33.62:8023/saveFundOnly";
	/** 定期存付请求地址 */
	public static final String REGULAR_STORE_URL = "https://192.168.33.62:8023/valuavgr/valuTrade";
	/** 查询定时定投日请求地址 */
	public static final String NEXT_TRADE_DATE_URL = "https://192.168.33.62:8023/queryNextworkdate";
	/** 今日交易 */
	public static final String QUERY_CURRENT_TRADE_URL = "https://192.168.33.62:8023/todayAppQuery";
	/** 历史交易 */
	public static final String QUERY_HISTORY_TRADE_URL = "https://192.168.33.62:8023/tradeAppQuery";
	/** 撤单交易 */
	public static final String REVOKE_TRADE_URL = "https://192.168.33.62:8023/draw";
	/** 定投逻辑下显示定投列表 */ 
	public static final String QUERY_FUND_STATE="https://192.168.33.62:8023/queryFundState";
	/** 用户反馈请求地址 */
	public static final String SUBMIT_FEEDBACK_URL = "https://192.168.33.62:8023/feedBack";
	/** 关于我们请求地址 */
	public static final String ABOUT_US_URL = "https://192.168.33.62:8023/about";
	/**取出资产列表请求地址*/
	public static final String TAKE_OUT_ASSERT_LIST_URL="https://192.168.33.62:8023/sale/accountInfoList";
	/**提取请求地址*/
	public static final String TAKE_OUT_URL="https://192.168.33.62:8023/sale/saleMoney";
	/** 下载广告请求地址*/
	public static final String ADVERTISEMENT_LIST = "https://192.168.33.62:8023/advert/searchAdvertInfoList";
	/**广告id请求广告*/
	public static final String DOWNLOAD_ADV_REQUEST_URL = "https://192.168.33.62:8023/downloadPicture?AdvertId=";
	/** 查询收益率请求地址  */
	public static final String STORE_BENIFIT_RATE_URL = "https://192.168.33.62:8023/queryHebdoYield";
	/** 查询定期存付列表请求地址  */
	public static final String REGULAR_STORE_LIST_URL = "https://192.168.33.62:8023/valuavgr/searchValuavgrList";
	/** 修改定期存付请求地址  */
	public static final String MODIFY_REGULAR_STORE_URL = "https://192.168.33.62:8023/valuavgr/tradeChange";
	/**一次存款银行列表*/
	public static final String SINGLE_STORE_BANK_CARD_LIST_URL = "https://192.168.33.62:8023/queryFundBank";
	/**定期存付银行列表*/
	public static final String REGULAR_STORE_BANK_CARD_LIST_URL = "https://192.168.33.62:8023/BankCard/queryBankValuavgr";
	/**文本框提示语*/
	public static final String TEXT_FIELD_TIPS_URL = "https://192.168.33.62:8023/queryInputPromt";
	/**通用提示语接口*/
	public static final String TIPS_URL = "https://192.168.33.62:8023/prompt";
	/**忘记密码 */
	public static final String FORGOT_PSW_URL="https://192.168.33.62:8023/gainPassword";
	/**常见问题 */
	public static final String FAQ_URL="https://192.168.33.62:8023/question";
	/**服务器请求的交易基类地址 **/
	public static final String SERVER_API_BASE_URL = "https://192.168.33.62:8023/";
	/**
	 * Names the charset as a constant, but CommunicationBusiness passes "UTF-8" literally when
	 * encoding forms and reading replies, so changing this value alone does not change how
	 * requests are encoded.
	 */
	public static final String ENCODING="UTF-8";
	
	
}
