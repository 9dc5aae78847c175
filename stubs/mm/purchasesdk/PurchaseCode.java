package mm.purchasesdk;

/**
 * Stand-in for the outside billing SDK's result codes (not the real SDK): the codes this stand-in
 * answers with, and the status code of the last step.
 */
public class PurchaseCode {

	public static final int OK = 0;
	public static final int INIT_OK = 100;
	public static final int QUERY_OK = 101;
	public static final int ORDER_OK = 102;
	/** An order went through; its OrderId and LeftDay are in the order's bundle. */
	public static final int ORDER_DONE = 104;
	public static final int ENV_ERR = 110;
	public static final int APPINFO_ERR = 111;
	public static final int SESSION_ERR = 120;
	public static final int QUERY_NONE = 201;
	public static final int AUTH_FAIL = 240;
	public static final int ORDER_FAIL = 401;

	private static int statusCode = OK;

	public static int getStatusCode() {
		return statusCode;
	}

	public static void setStatusCode(int code) {
		statusCode = code;
	}
}
