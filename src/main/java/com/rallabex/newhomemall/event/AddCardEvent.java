package com.rallabex.newhomemall.event;

/**
 * 功能描述：添加卡事件
 */
public class AddCardEvent {
}
