/*
 * Ties a presenter to the activity's life: setPresenter() builds it in onCreate and it gets this
 * screen as its view. On destroy, every Rx request registered through addDisposable is disposed
 * first, and only then does the presenter let go of the view.
 */
package com.rallabex.newhomemall.base;

import android.os.Bundle;

import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.base.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the MVP screens: the presenter of {@link #setPresenter()} is attached before init() and
 * detached on destroy, after the requests kept by {@link #addDisposable(Disposable)} are disposed.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IView {
    protected P mPresenter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract P setPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = setPresenter();
        mPresenter.attachView(this);
        // The presenter is attached before super.onCreate, so anything the base class runs in its
        // own onCreate already finds it bound.
        super.onCreate(savedInstanceState);
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending requests before the presenter drops the view. After
        // dispose() the container also disposes anything added later at once.
        mDisposables.dispose();
        mPresenter.detachView();
        super.onDestroy();
    }
}
