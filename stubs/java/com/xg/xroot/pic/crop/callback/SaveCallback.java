package com.xg.xroot.pic.crop.callback;

import android.net.Uri;

/** Stand-in for the xroot crop view's save callback: gets the Uri written. */
public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError(Throwable e);
}
