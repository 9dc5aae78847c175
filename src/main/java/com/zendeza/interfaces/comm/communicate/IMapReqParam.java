package com.zendeza.interfaces.comm.communicate;

import java.util.Map;

/**
 * Request parameters that round-trip through a plain map for JSON transport.
 */
public interface IMapReqParam extends IReqParam {
	/**
	 * 对象转换成map 此map是应用于json 用于传输的. ,如果要序列化必须是可序列化的数据 例如 不支持数组 立即数 等
	 */
	Map<String, Object> toMap();

	/**
	 * 从map 填充对象，与toMap 类似.
	 */
	IMapReqParam map2ReqParam(Map<String, Object> map);
}
