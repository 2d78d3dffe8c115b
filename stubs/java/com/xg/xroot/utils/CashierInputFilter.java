package com.xg.xroot.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Stand-in for the xroot money input filter: digits with at most two decimals, no leading zeros;
 * a leading point becomes "0.".
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) return null;
        String inserted = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (result.matches("(0|[1-9]\\d*)(\\.\\d{0,2})?")) return null;
        if (result.startsWith(".") && ("0" + result).matches("0\\.\\d{0,2}")) return "0" + inserted;
        return "";
    }
}
