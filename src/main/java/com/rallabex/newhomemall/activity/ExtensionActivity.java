/*
 * Shows a paged list of ExtendSecondBean entries for the member id passed in the extras, ten per
 * request. Refresh and load-more gestures on the SmartRefreshLayout call getOnePage and
 * getMorePage, which set mPage and ask the presenter for data, and the presenter answers through
 * getListSuc or getListFail. A refresh replaces the list and chooses the content or empty state on
 * the LoadingLayout, while load-more appends to it. mPage is the shared cursor: it moves forward
 * before a request and steps back when a load-more fails.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.ExtensionSecondAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.ExtendSecondBean;
import com.rallabex.newhomemall.mvp.contract.ExtensionContract;
import com.rallabex.newhomemall.mvp.presenter.ExtensionPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ExtensionActivity extends BaseMvpActivity<ExtensionPresenter> implements ExtensionContract.View {
    @BindView(R.id.ay_extension_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_extension_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    private List<ExtendSecondBean> secondBeans;
    /**
     * Page number of the last request, starting at 1. It is incremented before the load-more
     * request is sent, not after it succeeds.
     */
    private int mPage = 1;
    private ExtensionSecondAdapter secondAdapter;
    private LoadingLayout mLoading;
    private String memId;

    @Override
    protected void init() {
        super.init();
        initTitle("我的推广");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras memId stays null and is sent to the presenter as null.
            memId = bundle.getString("id", "");
        }
        // Created before the first request so the success callback can switch between the content
        // and empty states.
        mLoading = LoadingLayout.wrap(mRefreshRl);
        getOnePage();
        //各种刷新的事件
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOnePage();   //刷新的时候重新执行一遍getList方法
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMorePage();   //加载更多的时候执行getList方法
            }
        });
    }

    //加载一页的数据
    private void getOnePage() {
        mPage = 1;
        // The false flag marks this as a refresh, and getListSuc replaces the whole list when its
        // isLoadMore flag is false.
        mPresenter.getList(phone, sign, memId, 10, mPage, false, mContext);
    }

    //加载更多的数据
    private void getMorePage() {
        mPage++;
        mPresenter.getList(phone, sign, memId, 10, mPage, true, mContext);
    }

    @Override
    public void getListSuc(List<ExtendSecondBean> beans, boolean isLoadMore) {
        if (isLoadMore) {   //加载更多
            mRefreshRl.finishLoadMore(true);
            if (beans != null && beans.size() > 0) {
                // With no list from a refresh, this page starts a new one.
                if (secondBeans == null) {
                    secondBeans = new ArrayList<>();
                }
                secondBeans.addAll(beans);
                initList(secondBeans);
            } else {
                // A null or empty page ends paging: the footer shows no more data and blocks
                // load-more until the next refresh.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {    //刷新
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more in case an earlier load-more ended with no more data.
            mRefreshRl.setNoMoreData(false);
            // Keeps the returned list object itself, so later pages are appended into that same
            // list.
            secondBeans = beans;
            initList(secondBeans);
            if (secondBeans != null && secondBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int code, String error) {
        // The failure callback does not carry isLoadMore, so both indicators are stopped.
        // A refresh always resets mPage to 1, so a higher page means a load-more failed.
        if (mPage > 1) {
            // Example: a load-more of page 3 fails, mPage returns to 2, and the next load-more
            // asks for page 3 again.
            mPage--;
        }
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        ToastUtil.toastSystemInfo(error);
    }

    private void initList(List<ExtendSecondBean> beans) {
        if (secondAdapter == null) {
            secondAdapter = new ExtensionSecondAdapter(beans);
            mListLv.setAdapter(secondAdapter);
        } else {
            secondAdapter.notifyChanged(beans);
        }
    }

    @Override
    protected ExtensionPresenter setPresenter() {
        return new ExtensionPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_extension;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
