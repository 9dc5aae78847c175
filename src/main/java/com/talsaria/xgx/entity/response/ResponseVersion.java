/*
 * Public-field holder for an upgrade check reply; newVersionCode is a double and expireDate a
 * String.
 */
package com.talsaria.xgx.entity.response;

public class ResponseVersion {

	public double newVersionCode;
	public boolean forceUpgrade;
	public String updateContent;
	public String newApkFileName;
	public String downloadUrl;
	public String expireDate;
}
