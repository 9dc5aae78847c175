/*
 * Request that adds no fields to the shared request base.
 */
package com.velrolor.terminal.common;

public class ThisTimeReqBean extends BaseReqBean{
}
