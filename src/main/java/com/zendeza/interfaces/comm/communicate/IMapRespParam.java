package com.zendeza.interfaces.comm.communicate;

import java.util.Map;

/**
 * Response parameters that round-trip through a plain map for JSON transport.
 */
public interface IMapRespParam extends IRespParam {
	/**
	 * 对象转换成map 此map是应用于json 用于传输的. ,如果要序列化必须是可序列化的数据 例如 不支持数组 立即数 等
	 */
	Map<String, Object> toMap();

	/**
	 * 从map 填充对象，与toMap类似.
	 */
	IMapRespParam map2RespParam(Map<String, Object> map);
}
