package com.xg.xroot.utils;

import android.widget.EditText;

/**
 * Stand-in for the xroot input checks.
 */
public class CheckUtil {

    /** True for an 11-digit mainland mobile number; otherwise toasts why and returns false. */
    public static boolean isPhone(EditText editText) {
        String phone = editText.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.toastSystemInfo("请输入手机号");
            return false;
        }
        if (!phone.matches("1[3-9]\\d{9}")) {
            ToastUtil.toastSystemInfo("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
