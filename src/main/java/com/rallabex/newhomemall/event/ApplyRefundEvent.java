package com.rallabex.newhomemall.event;

/**
 * 功能描述：申请售后成功事件
 */
public class ApplyRefundEvent {
}
