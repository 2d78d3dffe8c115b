package com.xg.xroot;

import android.content.Context;

/**
 * Stand-in for the xroot base library's entry point: call {@link #init(Context)} once from the
 * Application so the utilities that take no Context (toasts, preferences, ...) can reach one.
 */
public final class XRoot {

    private static Context sContext;

    private XRoot() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    /** The application context given to {@link #init(Context)}. */
    public static Context getContext() {
        if (sContext == null) throw new IllegalStateException("XRoot.init(Context) was not called");
        return sContext;
    }
}
