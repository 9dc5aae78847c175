/*
 * Memberless subtype of the response-parameter interface, implemented by WelcomeRespParamImpl.
 */
package com.velrolor.terminal.protocol;

import com.zendeza.interfaces.comm.communicate.IRespParam;

public interface IWelcomeRespParam extends IRespParam {

}
