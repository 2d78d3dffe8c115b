/*
 * Computes where the sticky bar should sit for a given scroll offset and moves it there with a
 * translation.
 */
package com.rallabex.newhomemall.scroll;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a bar sticky. The sticky view lies over the scroll view (same parent, e.g. a FrameLayout);
 * the placeholder is an empty view in the scrolled content where the bar belongs. The bar follows
 * the placeholder until that reaches the top of the scroll view, then stays there.
 */
public class StickyScrollViewCallbacks {
    private final View mStickyView;
    private final View mPlaceholderView;
    private final StickyScrollView mScrollView;

    public StickyScrollViewCallbacks(View stickyView, View placeholderView, StickyScrollView scrollView) {
        mStickyView = stickyView;
        mPlaceholderView = placeholderView;
        mScrollView = scrollView;
    }

    public void onScrollChanged(int scrollY) {
        int top = 0;
        // Adds up the tops of the placeholder and its parents up to the scroll view, which gives
        // the placeholder's offset inside the scrolled content.
        for (View v = mPlaceholderView; v != mScrollView && v != null; v = (View) v.getParent()) {
            top += v.getTop();
        }
        // For example, with the placeholder at 300, scrollY 100 and both views at top 0, the
        // translation is 200. At scrollY 400, max turns -100 into 0 and the bar stays at the
        // scroll view's top.
        mStickyView.setTranslationY(Math.max(0, top - scrollY) + mScrollView.getTop() - mStickyView.getTop());
    }

    /** Gives the placeholder the bar's height, then places the bar. */
    public void onGlobalLayout() {
        // Setting the layout params starts another layout pass, and this check stops the repeats
        // once the heights agree.
        if (mPlaceholderView.getHeight() != mStickyView.getHeight()) {
            ViewGroup.LayoutParams lp = mPlaceholderView.getLayoutParams();
            lp.height = mStickyView.getHeight();
            mPlaceholderView.setLayoutParams(lp);
        }
        onScrollChanged(mScrollView.getScrollY());
    }
}
