package com.velrolor.terminal.prompt;

/**
 * Item bean that the response classes hold; the client reads none of its fields.
 */
public class InputPrompt {
}
