package com.rallabex.newhomemall.chat;

/**
 * The IM account of the logged-in user.
 */
public class DemoCache {
    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /** Forgets the account (at logout). */
    public static void clear() {
        account = null;
    }
}
