package com.xg.xroot.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the xroot wheel picker: a vertical list of items showing offset items above and
 * below the chosen one. It reports the first item once set; when scrolling stops it settles on the
 * nearest item and reports it.
 */
public class WheelView extends ScrollView {

    private final LinearLayout mContainer;
    private final int mItemHeight;
    private final Paint mLinePaint = new Paint();
    private final List<String> mItems = new ArrayList<>();
    private int mOffset = 1;
    private int mSelected;
    private boolean mUserScroll;
    private OnWheelViewListener mListener;
    private final Runnable mSettle = this::settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mItemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        mLinePaint.setColor(0xFFE53935);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
    }

    /** How many items show above and below the chosen one. */
    public void setOffset(int offset) {
        mOffset = offset;
        fill();
    }

    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) mItems.addAll(items);
        mSelected = 0;
        fill();
        scrollTo(0, 0);
        post(mSettle);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    private void fill() {
        mContainer.removeAllViews();
        for (int i = -mOffset; i < mItems.size() + mOffset; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setText(i >= 0 && i < mItems.size() ? mItems.get(i) : "");
            mContainer.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        refreshColors();
        requestLayout();
    }

    private void refreshColors() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(i - mOffset == mSelected ? 0xFF333333 : 0xFFBBBBBB);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mUserScroll = true;
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(mSettle);
            postDelayed(mSettle, 60);
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int index = Math.max(0, Math.min(mItems.size() - 1, Math.round(t / (float) mItemHeight)));
        if (index != mSelected) {
            mSelected = index;
            refreshColors();
        }
        removeCallbacks(mSettle);
        postDelayed(mSettle, 60);
    }

    /** Snaps to the nearest item once scrolling has stopped, then reports it. */
    private void settle() {
        if (mItems.isEmpty()) return;
        int target = mSelected * mItemHeight;
        if (getScrollY() != target) {
            smoothScrollTo(0, target);
            return;
        }
        boolean user = mUserScroll;
        mUserScroll = false;
        if (mListener != null) mListener.onSelected(user, mSelected, mItems.get(mSelected));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getScrollY() + mOffset * mItemHeight;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
    }

    public interface OnWheelViewListener {
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }
}
