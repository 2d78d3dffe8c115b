package com.rallabex.newhomemall.event;

/**
 * 功能描述：登录成功事件
 */
public class LoginSucEvent {
}
