package com.rallabex.newhomemall.event;

/**
 * 功能描述：签到成功事件
 */
public class SignSucEvent {
}
