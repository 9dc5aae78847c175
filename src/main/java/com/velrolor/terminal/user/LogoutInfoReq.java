/*
 * Carries a logout request and adds no fields to the shared BaseReqBean base.
 */
package com.velrolor.terminal.user;

import com.velrolor.terminal.common.BaseReqBean;

public class LogoutInfoReq extends BaseReqBean{
	//需要用到的话，参照注册后的登录请求参数类UserReq中的字段一一添加
}
