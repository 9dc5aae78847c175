/*
 * Encodes requests and decodes replies through plain maps and org.json. A request becomes
 * MapReq.toMap() written out as JSON. A reply is read into a map, its command id selects the
 * response class from ClientFactory, and that class fills itself from the respParam sub-map. Any
 * failure while decoding, including the specific codes thrown inside, is reported as
 * RESP_INVALIDRESP.
 */
package com.zendeza.communicate.client;

import com.zendeza.interfaces.comm.communicate.BaseHead;
import com.zendeza.interfaces.comm.communicate.CommunicateConstants;
import com.zendeza.interfaces.comm.communicate.IMapReqParam;
import com.zendeza.interfaces.comm.communicate.IMapRespParam;
import com.zendeza.interfaces.comm.communicate.IReqParam;
import com.zendeza.interfaces.comm.communicate.IRespParam;
import com.zendeza.interfaces.comm.communicate.MapReq;
import com.zendeza.interfaces.comm.communicate.ResponseCode;
import com.zendeza.interfaces.comm.communicate.WebControlException;

import java.util.Map;

public class MapJsonWebController extends AbsJsonWebController{

	public String toReqStr(BaseHead head, IReqParam reqParam) {
		MapReq req = new MapReq();
		req.setHead(head);
		// Request parameters must implement IMapReqParam; any other type throws a
		// ClassCastException before anything is sent.
		req.setReqParam((IMapReqParam)reqParam);
		return JsonUtil.convert2Json(req.toMap());
	}
	@SuppressWarnings("unchecked")
	public IRespParam jsonStr2RespParam(String jsonStr) throws WebControlException {
		try {
			Map<String,Object> respMap = JsonUtil.json2Map(jsonStr);
			if (respMap == null) {
				throw new WebControlException(ResponseCode.RESP_INVALIDRESP);
			}
			String cmdId = (String)respMap.get(CommunicateConstants.MAPKEY_CMDID);
			if (cmdId == null) {
				throw new WebControlException(ResponseCode.RESP_INVALIDCMDID);
			}
			// A missing respParam key gives null here, which is passed to map2RespParam as it is.
			// A non-object value fails the cast and ends in the catch.
			Map<String,Object> respParamMap = (Map<String,Object>)respMap.get(CommunicateConstants.MAPKEY_RESPPARAM);
			IMapRespParam respParam = (IMapRespParam)ClientFactory.getInstance().respParamNewInstance(cmdId);
			return respParam.map2RespParam(respParamMap);
		} catch (Exception e) {
			throw new WebControlException(ResponseCode.RESP_INVALIDRESP);
		}
	}
}
