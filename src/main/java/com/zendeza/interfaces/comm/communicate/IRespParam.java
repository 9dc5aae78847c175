package com.zendeza.interfaces.comm.communicate;

/**
 * 此接口用于 指定 响应参数的类型<br/>
 * 实现了此接口的类在使用response 时，需要指定泛型 为该类型
 */

public interface IRespParam {
	
}
