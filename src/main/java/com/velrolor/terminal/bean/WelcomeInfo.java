package com.velrolor.terminal.bean;

/**
 * Item bean that the response classes hold; the client reads none of its fields.
 */
public class WelcomeInfo {
}
