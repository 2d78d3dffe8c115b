package com.rallabex.newhomemall.event;

/**
 * 功能描述：我的订单拉起支付
 */
public class PullOrderEvent {
}
