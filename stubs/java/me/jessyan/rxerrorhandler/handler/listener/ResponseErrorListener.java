// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener).
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * 收到错误时回调
 */
public interface ResponseErrorListener {
    /**
     * Lacks the library's EMPTY listener constant.
     */
    void handleResponseError(Context context, Throwable t);
}
