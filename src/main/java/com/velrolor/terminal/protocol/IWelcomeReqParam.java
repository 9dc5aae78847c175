/*
 * Memberless subtype of the request-parameter interface, implemented by WelcomeReqParamImpl.
 */
package com.velrolor.terminal.protocol;

import com.zendeza.interfaces.comm.communicate.IReqParam;

public interface IWelcomeReqParam extends IReqParam {

}
