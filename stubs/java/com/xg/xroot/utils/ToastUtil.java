package com.xg.xroot.utils;

import android.widget.Toast;

import com.xg.xroot.XRoot;

/**
 * Stand-in for the xroot toast helper (needs {@link XRoot#init}).
 */
public class ToastUtil {

    public static void toastSystemInfo(String msg) {
        Toast.makeText(XRoot.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
