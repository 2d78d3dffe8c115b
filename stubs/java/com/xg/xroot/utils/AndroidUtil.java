package com.xg.xroot.utils;

import android.content.res.Resources;

/**
 * Stand-in for the xroot device helper.
 */
public class AndroidUtil {

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
