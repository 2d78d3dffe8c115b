/*
 * Drops repeated clicks on a view, passing on at most one per second.
 */
package com.rallabex.newhomemall.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes a click on to {@link #onMultiClick(View)} only when at least one
 * second has gone by since the last one it passed on.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at minus the delay lets the very first click through even when elapsedRealtime is
     * still below 1000: now 500 gives 500 − (−1000) = 1500 ≥ 1000.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot, so a change of the wall clock cannot block or free
        // clicks.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
