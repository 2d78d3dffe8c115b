package com.xg.xroot.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xg.xroot.R;

/**
 * Stand-in for the xroot loading layout: {@link #wrap(View)} puts it in the view's place and
 * switches between the view (content) and an empty, an error (retry) or a loading state.
 * A tap on the empty state or on the retry button calls the retry listener.
 */
public class LoadingLayout extends FrameLayout {

    private View mContent;
    private final View mEmpty;
    private final View mError;
    private final View mLoading;
    private final TextView mEmptyTv;
    private final TextView mRetryTv;
    private View.OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.xroot_loading_states, this, true);
        mEmpty = findViewById(R.id.xroot_empty_ll);
        mError = findViewById(R.id.xroot_error_ll);
        mLoading = findViewById(R.id.xroot_loading_pb);
        mEmptyTv = findViewById(R.id.xroot_empty_tv);
        mRetryTv = findViewById(R.id.xroot_retry_tv);
        View.OnClickListener retry = v -> {
            if (mRetryListener != null) mRetryListener.onClick(v);
        };
        mEmpty.setOnClickListener(retry);
        mRetryTv.setOnClickListener(retry);
    }

    /** Replaces view in its parent by a LoadingLayout that holds it as content, and shows it. */
    public static LoadingLayout wrap(View view) {
        LoadingLayout layout = new LoadingLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, lp);
        }
        layout.mContent = view;
        layout.addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    public void setEmptyText(String text) {
        mEmptyTv.setText(text);
    }

    public void setRetryText(String text) {
        mRetryTv.setText(text);
    }

    public void setRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
    }

    public void showContent() {
        show(mContent);
    }

    public void showEmpty() {
        show(mEmpty);
    }

    public void showError() {
        show(mError);
    }

    public void showLoading() {
        show(mLoading);
    }

    private void show(View state) {
        if (mContent != null) mContent.setVisibility(state == mContent ? VISIBLE : GONE);
        mEmpty.setVisibility(state == mEmpty ? VISIBLE : GONE);
        mError.setVisibility(state == mError ? VISIBLE : GONE);
        mLoading.setVisibility(state == mLoading ? VISIBLE : GONE);
    }
}
