package com.rallabex.newhomemall.event;

/**
 * 功能描述：添加地址事件
 */
public class AddAddressEvent {
}
