package com.xg.xroot.pic.crop.callback;

/** Stand-in for the xroot crop view's load callback. */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
