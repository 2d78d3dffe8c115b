package com.xg.xroot.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xg.xroot.R;

/**
 * Stand-in for the xroot loading layout: {@link #wrap(View)} puts it in the view's place and
 * switches between the view (content) and an empty state. A tap on the empty state or on its
 * retry button (shown once a retry listener is set) calls the retry listener.
 */
public class LoadingLayout extends FrameLayout {

    private View mContent;
    private final View mEmpty;
    private final TextView mEmptyTv;
    private final TextView mRetryTv;
    private View.OnClickListener mRetryListener;

    private LoadingLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.xroot_loading_states, this, true);
        mEmpty = findViewById(R.id.xroot_empty_ll);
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
        mRetryTv.setVisibility(VISIBLE);
    }

    public void showContent() {
        show(mContent);
    }

    public void showEmpty() {
        show(mEmpty);
    }

    private void show(View state) {
        if (mContent != null) mContent.setVisibility(state == mContent ? VISIBLE : GONE);
        mEmpty.setVisibility(state == mEmpty ? VISIBLE : GONE);
    }
}
