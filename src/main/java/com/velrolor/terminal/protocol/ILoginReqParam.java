/*
 * Memberless subtype of the request-parameter interface; it adds only a distinct type.
 */
package com.velrolor.terminal.protocol;

import com.zendeza.interfaces.comm.communicate.IReqParam;

public interface ILoginReqParam extends IReqParam {

}
