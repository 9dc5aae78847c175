/*
 * Quit request parameter holding only a session key; it implements the request-parameter interface
 * directly rather than extending a base bean.
 */
package com.velrolor.terminal.protocol.quit;

import com.zendeza.interfaces.comm.communicate.IReqParam;

public class QuitReqParam implements IReqParam {
	private String sessionkey;
	public String getSessionkey() {
		return sessionkey;
	}
	public void setSessionkey(String sessionkey) {
		this.sessionkey = sessionkey;
	}
	
}
