package com.rallabex.newhomemall.event;

/**
 * 功能描述：添加抬头（刷新列表）
 */
public class InvoiceHeadEvent {
}
