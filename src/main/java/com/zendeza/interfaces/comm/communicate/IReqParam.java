package com.zendeza.interfaces.comm.communicate;

/**
 * 请求参数接口
 */
public interface IReqParam {

	
}
