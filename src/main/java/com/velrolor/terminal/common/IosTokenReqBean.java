package com.velrolor.terminal.common;

public class IosTokenReqBean extends BaseReqBean  {

	/**
	 * token, iosKey and pushId are set independently. None is checked against or derived from
	 * another here.
	 */
	private String token;
	private String iosKey;
	private String pushId;

	/**
	 * @return pushId
	 */
	public String getPushId() {
		return pushId;
	}

	/**
	 * @param pushId
	 *          the pushId to set
	 */
	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	/**
	 * @return iosKey
	 */
	public String getIosKey() {
		return iosKey;
	}

	/**
	 * @param iosKey
	 *          the iosKey to set
	 */
	public void setIosKey(String iosKey) {
		this.iosKey = iosKey;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
