package com.velrolor.terminal.common;

/**
 * Item bean that the response classes hold; the client reads none of its fields.
 */
public class MoneyLimitBean {
}
