/*
 * Reply type that adds one typed result payload to RespMsg's status fields.
 */
package com.talsaria.xgx.entity.response;

public class UniqueResult<T> extends RespMsg {

	public T result;
}
