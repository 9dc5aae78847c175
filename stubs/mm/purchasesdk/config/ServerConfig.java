package mm.purchasesdk.config;

import mm.purchasesdk.PurchaseCode;

/**
 * Stand-in for the outside billing SDK's server settings (not the real SDK): there is no billing
 * server, so the loaded value is empty.
 */
public class ServerConfig {

	public static class Data {
		public String value = "";
	}

	private static ServerConfig instance;
	public final Data data = new Data();

	public static int load() {
		instance = new ServerConfig();
		return PurchaseCode.OK;
	}

	public static ServerConfig getInstance() {
		return instance;
	}
}
