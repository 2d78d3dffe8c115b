package com.xg.xroot.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xg.xroot.XRoot;

/**
 * Stand-in for the xroot preferences helper (needs {@link XRoot#init}); values live in the
 * preferences file "xroot".
 */
public class SharedPreferencesUtil {

    public static class NormalKey {
        /** True until the app has been opened once. */
        public static final String IS_FIRST = "is_first";
    }

    public static class Function {

        private static SharedPreferences prefs() {
            return XRoot.getContext().getSharedPreferences("xroot", Context.MODE_PRIVATE);
        }

        public static boolean getData(String key, boolean defValue) {
            return prefs().getBoolean(key, defValue);
        }

        public static void putData(String key, boolean value) {
            prefs().edit().putBoolean(key, value).apply();
        }
    }
}
