/*
 * Adapts StickyScrollViewCallbacks to a view tree's global layout listener, so the placeholder
 * size and the bar position are redone whenever the layout changes.
 */
package com.rallabex.newhomemall.scroll;

import android.view.ViewTreeObserver;

/**
 * Places the sticky bar again after every layout pass.
 */
public class StickyScrollViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickyScrollViewCallbacks mCallbacks;

    public StickyScrollViewGlobalLayoutListener(StickyScrollViewCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void onGlobalLayout() {
        mCallbacks.onGlobalLayout();
    }
}
