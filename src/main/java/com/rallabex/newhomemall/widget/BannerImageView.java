/*
 * An image view for banners that always starts in CENTER_CROP scaling.
 */
package com.rallabex.newhomemall.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A banner picture: it fills its bounds, cropping what does not fit.
 */
public class BannerImageView extends AppCompatImageView {

    public BannerImageView(Context context) {
        this(context, null);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain here, so CENTER_CROP is set however the
        // view is created; a later setScaleType call replaces it.
        setScaleType(ScaleType.CENTER_CROP);
    }
}
