package com.rallabex.newhomemall.event;

/**
 * 功能描述：退出登录事件
 */
public class ExitLoginEvent {
}
