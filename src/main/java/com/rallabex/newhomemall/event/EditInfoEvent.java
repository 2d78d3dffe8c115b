package com.rallabex.newhomemall.event;

/**
 * 功能描述：编辑个人信息
 */
public class EditInfoEvent {
}
