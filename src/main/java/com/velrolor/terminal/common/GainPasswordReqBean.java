package com.velrolor.terminal.common;

/**
 * 忘记密码发送邮箱实体
 */
public class GainPasswordReqBean extends BaseReqBean {
}
