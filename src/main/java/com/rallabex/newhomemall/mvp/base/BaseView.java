/*
 * Views receive RxJava Disposables; VipMallFragment passes them to addDisposable.
 */
package com.rallabex.newhomemall.mvp.base;

import io.reactivex.disposables.Disposable;

public interface BaseView {
    void checkDisposable(Disposable disposable);
}
