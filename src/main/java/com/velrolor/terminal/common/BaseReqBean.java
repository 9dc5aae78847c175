/*
 * Declares sessionid as a public field that subclasses inherit; nothing here sets or checks it.
 */
package com.velrolor.terminal.common;

import com.zendeza.interfaces.comm.communicate.IReqParam;

/**
 * Base of the request beans: the session of the logged-in client travels with each request.
 */
public class BaseReqBean implements IReqParam {

	public String sessionid;
}
