package com.rallabex.newhomemall.chat;

/**
 * Chat data cached for the logged-in user. The app caches none: the IM login goes with
 * NimUIKit.logout and the stored values with TokenUtil, so clear() has nothing to drop.
 */
public class DemoCache {

    /** Forgets the user's chat data (at logout). */
    public static void clear() {
    }
}
