/*
 * Shared map keys, status values and the special command id used when request and response maps
 * and JSON are built or read.
 */
package com.zendeza.interfaces.comm.communicate;

public interface CommunicateConstants {
	String MAPKEY_VERSION = "version";
	String MAPKEY_SEQUENCEID = "sequenceId";
	String MAPKEY_CMDID = "cmdId";

	String MAPKEY_STATUS = "status";
	String MAPKEY_RESPDATA = "respData";
	String MAPKEY_REQHEAD = "reqHead";
	String MAPKEY_REQPARAM = "reqParam";
	String MAPKEY_RESPHEAD = "respHead";
	String MAPKEY_RESPPARAM = "respParam";

	String MAPKEY_ERROR = "error";
	String MAPKEY_ERRCODE = "errCode";
	String MAPKEY_ERRMSG = "errMsg";

	String REQUEST_JSON = "req_json";

	int RESP_STATUS_SUCCESS = 0;
	int RESP_STATUS_ERROR = -1;

	/**
	 * JsonControlHelper.createErrorResp puts this command id into the head of every error response
	 * it builds.
	 */
	String CMDID_ERROR_SPECIAL_RESP = "-1";

}
