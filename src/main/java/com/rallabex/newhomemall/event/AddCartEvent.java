package com.rallabex.newhomemall.event;

/**
 * 功能描述：添加购物车事件
 */
public class AddCartEvent {
}
