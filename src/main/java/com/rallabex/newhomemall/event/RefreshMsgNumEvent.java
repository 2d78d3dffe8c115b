package com.rallabex.newhomemall.event;

/**
 * 功能描述：刷新消息数量
 */
public class RefreshMsgNumEvent {
}
