package com.xg.xroot.http;

import com.xg.xroot.http.bean.BaseEntity;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the xroot scheduler switch: the request runs on io, the answer comes back on the
 * main thread.
 */
public class SwitchSchedulers {

    public static <T> ObservableTransformer<BaseEntity<T>, BaseEntity<T>> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
