/*
 * Builds error payloads from a ResponseCode or from a raw code and message. It can return a bare
 * MapExceptionRespParam, a full MapResp with an error head, or a WebControlException. Every
 * createErrorResp overload ends in the three-argument form.
 */
package com.zendeza.interfaces.comm.communicate;

public class JsonControlHelper {
	public static MapExceptionRespParam createErrorRespParam(ResponseCode response)
	{
		MapExceptionRespParam exceptionRespParam = new MapExceptionRespParam();
		exceptionRespParam.setErrCode(response.getCode());
		exceptionRespParam.setErrMsg(response.getMsg());
		return exceptionRespParam;
	}
	public static MapResp createErrorResp(ResponseCode response)
	{
		// Passes -1 as the sequence id, the same value the three-argument form uses when given
		// null.
		return createErrorResp(response, -1);
	}

	

	public static MapResp createErrorResp(ResponseCode response, Integer sequenceId)
	{
		return createErrorResp(response.getCode(), response.getMsg(), sequenceId);
	}

	public static MapResp createErrorResp(String errCode, String errMsg, Integer sequenceId)
	{
		BaseHead respHead = new BaseHead();
		// A null sequence id falls back to -1, so the head always carries a number; for example,
		// null gives -1 and 7 gives 7.
		if (sequenceId != null)
		{
			respHead.setSequenceId(sequenceId);
		}
		else
		{
			respHead.setSequenceId(-1);
		}
		respHead.setCmdId(CommunicateConstants.CMDID_ERROR_SPECIAL_RESP);
		MapExceptionRespParam exceptionRespParam = new MapExceptionRespParam();
		exceptionRespParam.setErrCode(errCode);
		exceptionRespParam.setErrMsg(errMsg);
		MapResp resp = new MapResp();
		resp.setHead(respHead);
		resp.setRespParam(exceptionRespParam);
		return resp;
	}  
	
	public static WebControlException createWebControlException(ResponseCode response)
	{
		return new WebControlException(response.getCode(), response.getMsg());
	}
	
}
