/*
 * Holds app-wide settings and fixed values. These include demo and offline switches and a page
 * size, which are mutable so any code can change them at runtime, keys for passing values between
 * screens, and the option lists for regular-payment pickers. The static block fills those lists
 * once, when the class loads.
 */
package com.talsaria.xgx.constant;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * APP级通用常量
 */
public final class AppConstants {
	
	/** Demo模式开关 */
	public static boolean MODE_IS_DEMO = false;
	/**离线模式 */
	public static boolean IS_OFF_LINE = false;
	/**
	 * Not final, so a change here is seen by every reader in the process.
	 */
	public static int PAGE_SIZE = 10;
	public static final String FUND_NO = "180008";
  
	/** Android系统版本 */
	public static final String ANDROID_OS_VERSION = android.os.Build.VERSION.SDK;
	/** 客户端超时未收到服务器响应错误消息 */
	public static final String CLIENT_NOT_CONNECT_SERVER_ERROR = "服务器连接失败或网络连接超时,请重试!";
	/** 不需要登录验证的页面 */
	public static final List<String> ALLOW_ANONYMOUS_ACCESS_LIST = new ArrayList<String>();
	
	public static final String CLASS_NAME = "class_name";
	public static final String SWITCH_ACTIVITY = "switch_activity";
	public static final String TARGET_ACTIVITY = "tagetActivity";
	/**资金额度*/
	public static final String MONEY = "money";
	/**下次交易日*/
	public static final String NEXT_DATE = "next_date";
	public static final String SYSTEM_TIME = "system_time";
	/**别名*/
	public static final String ALIAS = "alias";
	/**性别1:男；2：女*/
	public static final String GENDER_MAN = "1";
	public static final String GENDER_WOMAN = "2";
	/**常量0*/
	public static final String IDCARD_TYPE_VALUE = "0";
	/**定期存付周期，月*/
	public static final String MONTH = "0";
	/**定期存付周期，周*/
	public static final String WEEK = "1";
	/**定期存付周期列表*/
	public static final List<String> PAY_PERIOD = new ArrayList<String>(2);
	/**客户端每月定投日*/
	public static final List<String> PAY_DATE_MONTH;
	/**客户端每周定投日*/
	public static final List<String> PAY_DATE_WEEK;
	
	static{
		// The codes MONTH "0" and WEEK "1" equal the positions of "月" and "周" in this list, so a
		// picker index maps straight to the code.
		PAY_PERIOD.add("月");
		PAY_PERIOD.add("周");
		PAY_DATE_MONTH = new ArrayList<String>(28);
		// Month days stop at 28, so every offered day exists in every month, February included.
		for (int index = 1; index <= 28; index++) {
			PAY_DATE_MONTH.add("每月"+index+"号");
		}
		PAY_DATE_WEEK = new ArrayList<String>(2);
		// Only Monday to Friday are offered, with Monday at position 0.
		PAY_DATE_WEEK.add("每周一");
		PAY_DATE_WEEK.add("每周二");
		PAY_DATE_WEEK.add("每周三");
		PAY_DATE_WEEK.add("每周四");
		PAY_DATE_WEEK.add("每周五");
	}
}
