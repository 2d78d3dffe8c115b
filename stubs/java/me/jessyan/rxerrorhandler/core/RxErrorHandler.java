// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler.core.RxErrorHandler): hands errors to one ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 统一错误处理：handleError 把错误交给 builder 里设置的监听
 */
public final class RxErrorHandler {

    private final Context mContext;
    private final ResponseErrorListener mListener;

    private RxErrorHandler(Builder builder) {
        mContext = builder.context;
        mListener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void handleError(Throwable t) {
        if (mListener != null) {
            mListener.handleResponseError(mContext, t);
        }
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener listener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * No checks here, whereas RxErrorHandler's build throws IllegalStateException when the
         * context or listener is missing.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
