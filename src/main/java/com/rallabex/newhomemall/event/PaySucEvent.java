package com.rallabex.newhomemall.event;

/**
 * 功能描述：支付成功事件
 */
public class PaySucEvent {
}
