package com.xg.xroot.utils;

import android.util.Log;

/**
 * Stand-in for the xroot log helper.
 */
public class LogCat {

    private static final String TAG = "LogCat";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
