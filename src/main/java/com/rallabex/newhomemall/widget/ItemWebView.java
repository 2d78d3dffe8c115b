/*
 * A WebView subclass adding nothing: its constructors only pass through, so its
 * canScrollVertically(-1), which the sliding layout checks before closing, is WebView's own.
 */
package com.rallabex.newhomemall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The goods detail page, the lower panel of {@link SlideDetailsLayout}; the layout slides back
 * only once this page is scrolled to its top.
 */
public class ItemWebView extends WebView {

    public ItemWebView(Context context) {
        super(context);
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
