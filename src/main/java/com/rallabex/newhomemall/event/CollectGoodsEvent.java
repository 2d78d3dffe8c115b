package com.rallabex.newhomemall.event;

/**
 * 功能描述：收藏商品事件
 */
public class CollectGoodsEvent {
}
