/*
 * Memberless subtype of the response-parameter interface; it adds only a distinct type.
 */
package com.velrolor.terminal.protocol;

import com.zendeza.interfaces.comm.communicate.IRespParam;

public interface ILoginRespParam extends IRespParam {

}
