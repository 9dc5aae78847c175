package com.velrolor.terminal.dictionar;

/**
 * Item bean that the response classes hold; the client reads none of its fields.
 */
public class DictionarContent {
}
