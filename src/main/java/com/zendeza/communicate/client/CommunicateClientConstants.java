/*
 * Reads client class names and timeouts from the communicate_client resource bundle, which is
 * loaded once when the class initializes.
 */
package com.zendeza.communicate.client;

import java.util.ResourceBundle;

public class CommunicateClientConstants {
	private static ResourceBundle rb = ResourceBundle.getBundle("communicate_client");
	private static String RESOURCEKEY_CLIENT_FACTORY = "CLASS_CLIENT_FACTORY";
	private static String RESOURCEKEY_CLIENT_CONNECT_TIMEOUT = "CLIENT_CONNCT_TIMEOUT";
	private static String RESOURCEKEY_CLIENT_SO_TIMEOUT = "CLIENT_SO_TIMEOUT";
	private static String RESOURCEKEY_GSON_CREATOR = "CLIENT_GSON_CREATOR";
	private static String RESOURCEKEY_JSONWEB_CONTROLLER = "CLIENT_JSONWEB_CONTROLLER";
	/**
	 * The class-name getters throw MissingResourceException when their key is absent, unlike the
	 * timeout getters, which fall back to defaults.
	 */
	public static String getClientFactoryClassName() {
		return rb.getString(RESOURCEKEY_CLIENT_FACTORY);
	}
	public static int getConnectionTimeOut() {
		// Falls back to 30000 when the key is missing or not a whole number; for example, "30s"
		// fails to parse and 30000 is kept.
		int r = 30000;
		try {
			r = Integer.parseInt(rb.getString(RESOURCEKEY_CLIENT_CONNECT_TIMEOUT));
		} catch (Exception e) {
		}
		return r;
	}
	public static int getSoTimeOut() {
		// Defaults to 5000 in the same way. There is no range check, so 0 or a negative value is
		// returned as configured.
		int r = 5000;
		try {
			r = Integer.parseInt(rb.getString(RESOURCEKEY_CLIENT_SO_TIMEOUT));
		} catch (Exception e) {
		}
		return r;
	}
	public static String getGsonCreatorClassName() {
		return rb.getString(RESOURCEKEY_GSON_CREATOR);
	}
	public static String getJsonWebControllerClassName() {
		return rb.getString(RESOURCEKEY_JSONWEB_CONTROLLER);
	}
}
