/*
 * Forwards every scroll of this view to its registered callbacks, which move a sticky bar.
 */
package com.rallabex.newhomemall.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView that tells its {@link StickyScrollViewCallbacks} where it has scrolled to.
 */
public class StickyScrollView extends ScrollView {
    private final List<StickyScrollViewCallbacks> mCallbacks = new ArrayList<>();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addCallbacks(StickyScrollViewCallbacks callbacks) {
        mCallbacks.add(callbacks);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the ScrollView's own handling is done before the callbacks read the
        // position.
        super.onScrollChanged(l, t, oldl, oldt);
        for (StickyScrollViewCallbacks callbacks : mCallbacks) {
            // Only the vertical offset t is passed on. Callbacks run in the order they were added,
            // and one added twice runs twice.
            callbacks.onScrollChanged(t);
        }
    }
}
