package stubserver;

import com.zendeza.interfaces.comm.communicate.CommunicateConstants;
import com.zendeza.interfaces.comm.communicate.ResponseCode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the server side of the com.zendeza JSON transport (the Gson envelope): reads the
 * form field req_json, {"head":{"sequenceId":..,"cmdId":..,"version":..},"reqParam":{..}}, answers
 * the version check from the same settings as /sjzqc/queryClientVersion, and any other command
 * with the error envelope of JsonControlHelper.createErrorResp (cmdId "-1", RESP_SERVERNOTPROCESS).
 * Answers carry the request's sequence id and a version, which the Gson controller requires.
 */
class JsonTransportHandler implements StubServer.Route {
	static final String PATH = "/sjzqc/communicate";
	/** The version check's command id: ClientVersionReqBean -> ClientVersionRespBean. */
	static final String CMDID_CLIENT_VERSION = "queryClientVersion";
	static final String VERSION = "1.0";

	private static final Pattern HEAD = Pattern.compile("\"head\"\\s*:\\s*\\{([^{}]*)\\}");
	private static final Pattern SEQUENCE_ID = Pattern.compile("\"sequenceId\"\\s*:\\s*(-?\\d+)");
	private static final Pattern CMD_ID = Pattern.compile("\"cmdId\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

	private final StubServer server;

	JsonTransportHandler(StubServer server) {
		this.server = server;
	}

	public String answer(Map<String, String> form) throws Exception {
		String reqJson = form.get(CommunicateConstants.REQUEST_JSON);
		Matcher head = HEAD.matcher(reqJson == null ? "" : reqJson);
		if (!head.find()) {
			return envelope(-1, CommunicateConstants.CMDID_ERROR_SPECIAL_RESP, error(ResponseCode.RESP_INVALIDREQ));
		}
		Matcher seq = SEQUENCE_ID.matcher(head.group(1));
		int sequenceId = seq.find() ? Integer.parseInt(seq.group(1)) : -1;
		Matcher cmd = CMD_ID.matcher(head.group(1));
		String cmdId = cmd.find() ? cmd.group(1) : null;
		if (CMDID_CLIENT_VERSION.equals(cmdId)) {
			return envelope(sequenceId, cmdId, server.versionAnswer());
		}
		return envelope(sequenceId, CommunicateConstants.CMDID_ERROR_SPECIAL_RESP, error(ResponseCode.RESP_SERVERNOTPROCESS));
	}

	private static Map<String, Object> error(ResponseCode code) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put(CommunicateConstants.MAPKEY_ERRCODE, code.getCode());
		m.put(CommunicateConstants.MAPKEY_ERRMSG, code.getMsg());
		return m;
	}

	private static String envelope(int sequenceId, String cmdId, Map<String, Object> respParam) {
		Map<String, Object> head = new LinkedHashMap<String, Object>();
		head.put(CommunicateConstants.MAPKEY_SEQUENCEID, sequenceId);
		head.put(CommunicateConstants.MAPKEY_CMDID, cmdId);
		head.put(CommunicateConstants.MAPKEY_VERSION, VERSION);
		Map<String, Object> resp = new LinkedHashMap<String, Object>();
		resp.put("head", head);
		resp.put(CommunicateConstants.MAPKEY_RESPPARAM, respParam);
		return StubServer.toJson(resp);
	}
}
