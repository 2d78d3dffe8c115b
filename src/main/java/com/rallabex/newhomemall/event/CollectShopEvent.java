package com.rallabex.newhomemall.event;

/**
 * 功能描述：收藏店铺事件
 */
public class CollectShopEvent {
}
