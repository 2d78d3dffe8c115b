/*
 * Lifecycle callbacks and pager hints all go through one private dispatcher that keeps a single
 * visibility flag, so subclasses get one call per real change. The presenter lives from onCreate
 * to onDestroy. View bindings, cached login values and the EventBus subscription live only from
 * onViewCreated to onDestroyView, and may be rebuilt many times in between.
 */
package com.rallabex.newhomemall.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.base.IView;
import com.rallabex.newhomemall.utils.TokenUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the MVP pages of a ViewPager. The view of {@link #loadLayout()} is bound, the presenter
 * attached and init() called when the view is made; {@link #onFragmentFirstVisible()} comes the
 * first time the page is shown and {@link #onFragmentVisibleChange(boolean)} on every change.
 * Shown means resumed, not hidden and with a true user-visible hint, so it works with the
 * visible-hint pager adapters and with the resume-only ones.
 */
public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends Fragment implements IView {
    protected Context mContext;
    protected Activity mActivity;
    protected P mPresenter;
    /** The login tel and request sign; "" when not logged in. */
    protected String phone;
    protected String sign;

    /**
     * Cleared when the view goes and disposed only in onDestroy. After clear() it still accepts
     * new requests; after dispose() it cancels whatever is added straight away.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private Unbinder unbinder;
    /**
     * Remembers whether onViewCreated registered this instance, so onDestroyView unregisters only
     * what was registered.
     */
    private boolean registered;
    /**
     * Set back to true in onDestroyView, so a page whose view is rebuilt gets
     * onFragmentFirstVisible again.
     */
    private boolean isFirstVisible = true;
    /**
     * The last visibility sent to subclasses. It starts false, so the first showing always counts
     * as a change.
     */
    private boolean isFragmentVisible;

    protected abstract int loadLayout();

    protected abstract P setPresenter();

    protected void init() {
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = setPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(loadLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The login values are read once per view and stay as read until the view is rebuilt or a
        // subclass reads them again.
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        // Whether to register depends on BaseActivity.hasSubscriber for this class. The answer is
        // kept so the same decision drives the unregister.
        registered = BaseActivity.hasSubscriber(getClass());
        if (registered) {
            EventBus.getDefault().register(this);
        }
        // init() runs last, after binding, login values and EventBus are in place, so subclasses
        // can use all of them.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the hint and the hidden state are checked. A pager may resume a page that is off
        // screen with a false hint, and a show/hide transaction may have hidden it.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always counts as not shown; dispatchVisible ignores it when the page was not
        // shown.
        dispatchVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint change before resume is not dispatched; onResume picks it up instead. Example: a
        // true hint while not resumed sends nothing, then onResume sends true once.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden changes before resume are likewise left for onResume to pick up.
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    private void dispatchVisible(boolean visible) {
        // Repeated values are dropped. Resume and a true hint both ask for true, and only the
        // first reaches the subclass.
        if (visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        // The first-visible call comes before the change callback, so a subclass can load data
        // there and then react to being shown.
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    /** The page's views go: its requests are dropped and the next showing counts as the first. */
    @Override
    public void onDestroyView() {
        // clear() rather than dispose(): the fragment may get a new view and add requests again,
        // which a disposed container would cancel at once.
        mDisposables.clear();
        isFirstVisible = true;
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
        // The unbind comes after the EventBus unregister, so no event is delivered into views that
        // are already unbound.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Here the container is ended for good, and the requests stop before the presenter
        // detaches from the view.
        mDisposables.dispose();
        mPresenter.detachView();
        super.onDestroy();
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void startAnimActivity(Class<?> cls) {
        startAnimActivity(cls, null);
    }

    public void startAnimActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // The slide transition is set on the host activity right after startActivity, which is
        // when overridePendingTransition takes effect.
        mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
