/*
 * Bean with public string fields for OS type (OS_TYPE_ANDROID "1" or OS_TYPE_IOS "2"), OS version,
 * devicesn and app version.
 */
package com.talsaria.xgx.entity;

public class VersionInfo extends BaseBean {

	public static final String OS_TYPE_ANDROID = "1";
	public static final String OS_TYPE_IOS = "2";
	public String osType;
	public String osVersion;
	public String devicesn;
	public String versionName;
	public String versionCode;
}
