/*
 * Serializable holder for seven values about an APK package: its package name, a title and message
 * for a prompt, a download URL with its own title and message, and an int request code. Values
 * arrive either through the all-fields constructor or through setters after the no-argument
 * constructor. Nothing is validated, so any String field may be null.
 */
package com.talsaria.xgx.entity;

import java.io.Serializable;

public class APKDriver implements Serializable {
    /**
     * Fixed serial version, so instances serialized earlier stay readable while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 5108727182677739099L;
    
    /**
     * Leaves every String field null and requestCode 0 until the setters run.
     */
    public APKDriver() {}
    
    
    
    /**
     * Copies each argument into its field without checks, in this order: package name, tips title,
     * tips message, URL, download title, download message, request code.
     */
    public APKDriver(String apkPackageName, String tipsTitle,
			String tipsMessage, String downloadUrl, String downloadTitle,
			String downloadMessage, int requestCode) {
		super();
		this.apkPackageName = apkPackageName;
		this.tipsTitle = tipsTitle;
		this.tipsMessage = tipsMessage;
		this.downloadUrl = downloadUrl;
		this.downloadTitle = downloadTitle;
		this.downloadMessage = downloadMessage;
		this.requestCode = requestCode;
	}



	private String apkPackageName;  //packageName   
     private String tipsTitle;       //提示的标题
     private String tipsMessage;     //提示的消息
     private String downloadUrl;     //下载url
     private String downloadTitle;   //下载显示的名称
     private String downloadMessage; //下载显示的消息
     private int requestCode;        //请求码
     
     
     
    public String getTipsTitle() {
		return tipsTitle;
	}


	public String getApkPackageName() {
		return apkPackageName;
	}
	public void setApkPackageName(String apkPackageName) {
		this.apkPackageName = apkPackageName;
	}
	public void setTipsTitle(String tipsTitle) {
		this.tipsTitle = tipsTitle;
	}
	public String getTipsMessage() {
		return tipsMessage;
	}
	public void setTipsMessage(String tipsMessage) {
		this.tipsMessage = tipsMessage;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public String getDownloadTitle() {
		return downloadTitle;
	}
	public void setDownloadTitle(String downloadTitle) {
		this.downloadTitle = downloadTitle;
	}
	public String getDownloadMessage() {
		return downloadMessage;
	}
	public void setDownloadMessage(String downloadMessage) {
		this.downloadMessage = downloadMessage;
	}
	public int getRequestCode() {
		return requestCode;
	}
	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}
    
    
}
