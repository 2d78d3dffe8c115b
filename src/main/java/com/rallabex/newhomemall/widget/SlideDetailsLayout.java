/*
 * Stacks two full-size children, the second laid out one height below the first, and moves both by
 * the same translationY, kept in mOffset between 0 and minus the height. Touch handling first
 * decides in onInterceptTouchEvent whether a vertical pull at the panel's scroll edge starts a
 * drag, then onTouchEvent follows the finger and on release picks the state by how far it went.
 * setStatus is the single place that animates to a state's offset and tells the listener, and it
 * is used both by the public open/close calls and by the end of a drag. Exactly two children are
 * expected after inflation.
 */
package com.rallabex.newhomemall.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-height panels on top of each other: the first child (the goods, a scroll view) and the
 * second (the detail page) below it. Pulling up at the bottom of the first opens the second;
 * pulling down at the top of the second closes it again. Each change of state is reported.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        /** The first panel is shown. */
        CLOSE,
        /** The detail panel is shown. */
        OPEN
    }

    public interface OnSlideDetailsListener {
        /**
         * Called only when the status actually changes, after the offset animation has started,
         * not when it ends.
         */
        void onStateChanged(SlideDetailsLayout.Status status);
    }

    /** Part of the height a drag must pass for the panels to switch when it is let go. */
    private static final float SWITCH_PERCENT = 0.2f;

    /**
     * Distance a finger must move before a pull counts as a drag, scaled to the screen density.
     */
    private final int mTouchSlop;
    private View mFrontView;
    private View mBehindView;
    private Status mStatus = Status.CLOSE;
    private OnSlideDetailsListener mListener;
    private ValueAnimator mAnimator;
    /** 0 when closed, minus the height when open. */
    private float mOffset;
    private float mDownX;
    private float mDownY;
    /**
     * Set in onInterceptTouchEvent once a pull qualifies; while true the layout takes the events
     * and onTouchEvent moves the panels.
     */
    private boolean mDragging;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        mListener = listener;
    }

    /** Shows the detail panel. */
    public void smoothOpen(boolean smooth) {
        setStatus(Status.OPEN, smooth);
    }

    /** Shows the first panel. */
    public void smoothClose(boolean smooth) {
        setStatus(Status.CLOSE, smooth);
    }

    private void setStatus(Status status, boolean smooth) {
        // Animating even when the status stays the same is what snaps the panels back after a drag
        // too short to switch.
        animateTo(status == Status.OPEN ? -getHeight() : 0, smooth);
        if (mStatus != status) {
            mStatus = status;
            if (mListener != null) {
                mListener.onStateChanged(status);
            }
        }
    }

    private void animateTo(float target, boolean smooth) {
        // A running animation is cancelled first so it does not keep writing offsets against the
        // new target.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (!smooth) {
            setOffset(target);
            return;
        }
        // The animation starts from the current offset, so a release halfway through a drag
        // continues from where the finger left the panels.
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(300);
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        // Both children move together, so with the second one laid out one height lower it comes
        // into view as the first goes up.
        mFrontView.setTranslationY(offset);
        mBehindView.setTranslationY(offset);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first two children are used; the views are fixed here, after the XML children
        // have been added.
        mFrontView = getChildAt(0);
        mBehindView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both children get exactly the layout's own size, so each panel is always one full screen
        // of this view.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        mFrontView.measure(childWidth, childHeight);
        mBehindView.measure(childWidth, childHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        mFrontView.layout(0, 0, r - l, height);
        // The second panel sits just below the visible area; only translation brings it in, layout
        // never moves it.
        mBehindView.layout(0, height, r - l, height * 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reapplies the offset for the new height, so an open layout that is resized stays fully
        // open rather than keeping the old pixel offset.
        setOffset(mStatus == Status.OPEN ? -h : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // A pull counts only past the touch slop and when it is more vertical than
                // horizontal, so sideways swipes stay with the children.
                if (!mDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    // Only from the bottom of the first panel upwards, or from the top of the
                    // detail panel downwards.
                    mDragging = mStatus == Status.CLOSE ? dy < 0 && !mFrontView.canScrollVertically(1)
                            : dy > 0 && !mBehindView.canScrollVertically(-1);
                    if (mDragging) {
                        // Taking the start point again here means the panels move from the
                        // finger's present position, without a jump by the slop distance.
                        mDownY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the child, which then receives a
        // cancel.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When no child took the touch, events come straight here; passing them to the intercept
        // check lets a drag still start, and returning true keeps the events coming.
        if (!mDragging) {
            onInterceptTouchEvent(ev);
            return true;
        }
        // The drag is measured from the offset of the current state, 0 or minus the height.
        float start = mStatus == Status.OPEN ? -getHeight() : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is clamped to [−height, 0]: closed and pulled up 300 with height 1000
                // gives −300; pulling down from closed stays at 0.
                setOffset(Math.max(-getHeight(), Math.min(0, start + ev.getY() - mDownY)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // With height 1000 the limit is 200: from closed, a release at −250 opens; a
                // release at −150 animates back to 0.
                boolean pass = Math.abs(mOffset - start) > getHeight() * SWITCH_PERCENT;
                Status next = pass ? (mStatus == Status.OPEN ? Status.CLOSE : Status.OPEN) : mStatus;
                setStatus(next, true);
                break;
            default:
                break;
        }
        return true;
    }
}
