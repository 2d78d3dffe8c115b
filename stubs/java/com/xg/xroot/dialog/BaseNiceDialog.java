package com.xg.xroot.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.xg.xroot.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the xroot dialog base: inflates {@link #intLayoutId()}, hands its views to
 * {@link #convertView} and sizes the window from the fluent setters (sizes in dp).
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private int mMargin;
    private int mHeight;
    private boolean mShowBottom;
    private boolean mOutCancel = true;
    @StyleRes
    private int mAnimStyle;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @LayoutRes
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.XRootNiceDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(mOutCancel);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.dimAmount = 0.5f;
        if (mShowBottom) lp.gravity = Gravity.BOTTOM;
        lp.width = dm.widthPixels - 2 * Math.round(mMargin * dm.density);
        lp.height = mHeight > 0 ? Math.round(mHeight * dm.density) : WindowManager.LayoutParams.WRAP_CONTENT;
        if (mAnimStyle != 0) lp.windowAnimations = mAnimStyle;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    /** Keeps a request's Disposable until the dialog is destroyed. */
    public void addDisposable(Disposable d) {
        mDisposables.add(d);
    }

    /** Space in dp left and right of the dialog. */
    public BaseNiceDialog setMargin(int margin) {
        mMargin = margin;
        return this;
    }

    /** Height in dp; 0 wraps the content. */
    public BaseNiceDialog setHeight(int height) {
        mHeight = height;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        mShowBottom = showBottom;
        return this;
    }

    /** Whether back and a touch outside close the dialog. */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
        mAnimStyle = animStyle;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        super.show(manager, getClass().getName());
        return this;
    }
}
