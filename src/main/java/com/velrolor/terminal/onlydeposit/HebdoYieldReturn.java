package com.velrolor.terminal.onlydeposit;

/**
 * Item bean that the response classes hold; the client reads none of its fields.
 */
public class HebdoYieldReturn {
}
