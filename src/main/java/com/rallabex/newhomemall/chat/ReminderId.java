/*
 * Integer reminder kind identifiers, with -1 marking an invalid one.
 */
package com.rallabex.newhomemall.chat;

public class ReminderId {

    public static final int INVALID = -1;

    public static final int SESSION = 0;
    // 通讯录
    public static final int CONTACT = 1;
}
