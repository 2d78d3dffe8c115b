/*
 * Holds the attached view only through a WeakReference, so the presenter does not keep it alive.
 * getIView casts whatever the reference holds to V.
 */
package com.rallabex.newhomemall.mvp.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IView> implements IPresenter {
    private WeakReference actReference;

    @Override
    public void attachView(IView view) {
        actReference = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (actReference != null) {
            actReference.clear();
            actReference = null;
        }
    }

    @Override
    public V getIView() {
        return (V) actReference.get();
    }
}
