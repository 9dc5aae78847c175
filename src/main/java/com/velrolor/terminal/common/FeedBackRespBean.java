package com.velrolor.terminal.common;

/**
 * 意见反馈返回实体
 */
public class FeedBackRespBean extends BaseRespBean{
}
