package com.xg.xroot.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.xg.xroot.R;
import com.xg.xroot.http.bean.BaseEntity;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the xroot answer observer. It unwraps {@link BaseEntity}: code
 * {@link BaseEntity#SUCCESS} goes to {@link #onSuccess}, any other code to {@link #onFailure}.
 * A network or parse error goes to onFailure with {@link #ERROR_CODE}. A loading dialog shows
 * while the request runs unless the constructor is told not to.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    /** The code onFailure gets for a network or parse error. */
    public static final int ERROR_CODE = -1;
    /** Callers that report the failure themselves pass this code on, and no toast is shown. */
    private static final int HANDLED_CODE = 1001;

    private final Context mContext;
    private final boolean mShowLoading;
    private Dialog mLoading;

    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context, boolean showLoading) {
        mContext = context;
        mShowLoading = showLoading;
    }

    public abstract void onSuccess(T data);

    public abstract void disposableBack(Disposable d);

    /** Shows msg as a toast. */
    public void onFailure(int code, String msg) {
        if (code != HANDLED_CODE && !TextUtils.isEmpty(msg)) ToastUtil.toastSystemInfo(msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposableBack(d);
        if (mShowLoading && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mLoading = new Dialog(mContext, R.style.XRootLoadingDialog);
            mLoading.setContentView(R.layout.xroot_dialog_loading);
            mLoading.setCanceledOnTouchOutside(false);
            mLoading.setOnCancelListener(dialog -> d.dispose());
            mLoading.show();
        }
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        hideLoading();
        if (entity.getCode() == BaseEntity.SUCCESS) {
            onSuccess(entity.getData());
        } else {
            onFailure(entity.getCode(), entity.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        LogCat.e("BaseObserver", String.valueOf(e));
        onFailure(ERROR_CODE, e instanceof IOException ? "网络连接失败，请检查网络" : "数据异常，请稍后重试");
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            try {
                mLoading.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
        }
        mLoading = null;
    }
}
