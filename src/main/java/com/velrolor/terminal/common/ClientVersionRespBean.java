package com.velrolor.terminal.common;

import java.util.List;

public class ClientVersionRespBean extends BaseRespBean{

	public String versionNb;
	public String address;
	public String updateContent;
	public String fileName;
	/**
	 * iosPromote is a string while promote is a boolean. They are set independently, and nothing
	 * here keeps them in agreement.
	 */
	public String iosPromote;
	/**
	 * kkList is public, and its getter returns the same reference without copying.
	 */
	public List<String> kkList;
	

	/**
	 * 版本升级提示
	 */
	public boolean promote;
	/**
	 * 截止日期(格式为yyyy-MM-dd)
	 */
	public String endDate;


	public List<String> getKkList() {
		return kkList;
	}

	public void setKkList(List<String> kkList) {
		this.kkList = kkList;
	}

	/**
	 * @return iosPromote
	 */
	public String getIosPromote() {
		return iosPromote;
	}

	/**
	 * @param iosPromote
	 *          the iosPromote to set
	 */
	public void setIosPromote(String iosPromote) {
		this.iosPromote = iosPromote;
	}

	/**
	 * @return fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName
	 *          the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return versionNb
	 */
	public String getVersionNb() {
		return versionNb;
	}

	/**
	 * @param versionNb
	 *          the versionNb to set
	 */
	public void setVersionNb(String versionNb) {
		this.versionNb = versionNb;
	}

	/**
	 * @return address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address
	 *          the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @return updateContent
	 */
	public String getUpdateContent() {
		return updateContent;
	}

	/**
	 * @param updateContent
	 *          the updateContent to set
	 */
	public void setUpdateContent(String updateContent) {
		this.updateContent = updateContent;
	}

	/**
	 * @return promote
	 */
	public boolean isPromote() {
		return promote;
	}

	/**
	 * @param promote
	 *          the promote to set
	 */
	public void setPromote(boolean promote) {
		// Defaults to false when it is never set.
		this.promote = promote;
	}

	/**
	 * @return endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 * the endDate to set
	 */
	public void setEndDate(String endDate) {
		// Stored without parsing, so a value outside the yyyy-MM-dd format is not rejected here.
		this.endDate = endDate;
	}

}
