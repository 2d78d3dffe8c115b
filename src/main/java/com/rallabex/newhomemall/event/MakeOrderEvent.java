package com.rallabex.newhomemall.event;

/**
 * 功能描述：提交订单事件
 */
public class MakeOrderEvent {
}
