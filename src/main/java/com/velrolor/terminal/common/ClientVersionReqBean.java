/*
 * Request for a client version check that carries the installed version number and name, a device
 * code, the OS version and the OS type, all as plain strings on top of the shared request base.
 * The fields are public and also have getters and setters, so both paths read and write the same
 * value, and nothing here checks them.
 */
package com.velrolor.terminal.common;

public class ClientVersionReqBean extends BaseReqBean{

    public String oldVersionNb;
    public String oldVersionName;
    public String deviceCode;
    public String systemVer;
    public String systemType;
    
    
	/**
	 * @return oldVersionNb
	 */
	public String getOldVersionNb() {
		return oldVersionNb;
	}

	/**
	 * @param oldVersionNb
	 *          the oldVersionNb to set
	 */
	public void setOldVersionNb(String oldVersionNb) {
		this.oldVersionNb = oldVersionNb;
	}

	/**
	 * @return oldVersionName
	 */
	public String getOldVersionName() {
		return oldVersionName;
	}

	/**
	 * @param oldVersionName
	 *          the oldVersionName to set
	 */
	public void setOldVersionName(String oldVersionName) {
		this.oldVersionName = oldVersionName;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public String getSystemVer() {
		return systemVer;
	}

	public void setSystemVer(String systemVer) {
		this.systemVer = systemVer;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

   
}
