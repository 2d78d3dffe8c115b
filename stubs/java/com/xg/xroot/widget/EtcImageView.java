package com.xg.xroot.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the xroot square image view: unless the layout fixes its height, it is as tall
 * as it is wide.
 */
public class EtcImageView extends ImageView {

    public EtcImageView(Context context) {
        super(context);
    }

    public EtcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EtcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }
}
