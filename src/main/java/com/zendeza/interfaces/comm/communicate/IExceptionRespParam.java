package com.zendeza.interfaces.comm.communicate;

/**
 * 统一异常处理响应
 */

public interface IExceptionRespParam extends IRespParam {

}
