/*
 * Holds one version record through setters and getters with no checks; version_number is also a
 * public field. In the update flow the test drives, version_content is shown in the upgrade prompt
 * and version_url is the file that gets downloaded.
 */
package com.talsaria.xgx.entity;

import java.io.Serializable;

/**
 * 服务器返回的apk版本信息
 */
public class LogVersionPo implements Serializable {
	/**
	 * Fixed, so serialized copies keep matching this class after compatible changes.
	 */
	private static final long serialVersionUID = 1L;

	public String version_number;    //版本号
	private String version_content;  //版本说明
	private String version_url;      //下载地址
	private String version_nei_url;  //内网下载地址
	private String versionType;      //版本类型

	public void setVersion_number(String version_number) {
		this.version_number = version_number;
	}

	public String getVersion_content() {
		return version_content;
	}

	public void setVersion_content(String version_content) {
		this.version_content = version_content;
	}

	public String getVersion_url() {
		return version_url;
	}

	public void setVersion_url(String version_url) {
		this.version_url = version_url;
	}

	public void setVersion_nei_url(String version_nei_url) {
		this.version_nei_url = version_nei_url;
	}

	public String getVersionType() {
		return versionType;
	}

	public void setVersionType(String versionType) {
		this.versionType = versionType;
	}
}
