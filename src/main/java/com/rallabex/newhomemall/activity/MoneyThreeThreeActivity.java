/*
 * Shows a paged list of income records for the member and kind given in the launching Bundle. Page
 * 1 is loaded on start and on pull-to-refresh, and later pages are appended on load-more. Requests
 * go through the presenter, which reports back through getListSuc or getListFail. Those callbacks
 * close the refresh layout's indicators, merge rows into listBeans and pass the list to a single
 * adapter. mPage is shared by both request methods and the failure callback, so the page number
 * stays consistent across a failed request.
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
import com.rallabex.newhomemall.adapter.MoneyThreeThreeAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.MoneyThreeThreeBean;
import com.rallabex.newhomemall.mvp.contract.MoneyThreeThreeContract;
import com.rallabex.newhomemall.mvp.presenter.MoneyThreeThreePresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级3
 */

public class MoneyThreeThreeActivity  extends BaseMvpActivity<MoneyThreeThreePresenter> implements MoneyThreeThreeContract.View {

    @BindView(R.id.ay_money_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_money_list_lv)
    ListView mListLv;
    private LoadingLayout mLoading;

    /**
     * The page last requested. Every refresh resets it to 1, and every load-more raises it before
     * the request is sent.
     */
    private int mPage = 1;
    private int tabNum;
    private String memId;

    private List<MoneyThreeThreeBean.ListBean> listBeans;
    private MoneyThreeThreeAdapter threeThreeAdapter;

    @Override
    protected void init() {
        super.init();
        initTitle("收益详情");
        mLoading = LoadingLayout.wrap(mRefreshRl);

        // With no extras at all, tabNum stays 0 and memId stays null. With extras that lack these
        // keys, they fall back to 1 and an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tabNum = bundle.getInt("kind", 1);
            memId = bundle.getString("memId", "");
        }

        // The first load passes isLoadMore false, so its result goes through the refresh branch,
        // which chooses between the content and empty views.
        getOnePage();

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOnePage();
            }
        });
        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMorePage();
            }
        });
    }

    private void getOnePage() {
        mPage = 1;
        mPresenter.getList(phone, sign, 10, mPage, tabNum, memId, false, mContext);
    }

    private void getMorePage() {
        ++mPage;
        mPresenter.getList(phone, sign, 10, mPage, tabNum, memId, true, mContext);
    }

    @Override
    public void getListSuc(MoneyThreeThreeBean bean, boolean isLoadMore) {
        if(isLoadMore){
            mRefreshRl.finishLoadMore(true);
            // A null or empty page ends paging: no-more-data blocks further load-more until a
            // refresh clears it.
            if(bean.getList() != null && bean.getList().size() > 0){
                if (this.listBeans == null) {
                    this.listBeans = new ArrayList<>();
                }
                this.listBeans.addAll(bean.getList());
                initList(this.listBeans);
            }else{
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // Clears any no-more-data state left by earlier load-mores, so paging works again
            // after a refresh.
            mRefreshRl.setNoMoreData(false);
            // A refresh replaces the list instead of appending to it, so only page 1 is shown
            // afterwards.
            this.listBeans = bean.getList();
            initList(this.listBeans);

            if(this.listBeans != null && this.listBeans .size()>0){
                mLoading.showContent();
            }else{
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int type, String message) {
        // Both indicators are finished, so whichever of refresh or load-more was running stops.
        // A failed load-more gives its page back so the next load-more asks for it again.
        if (mPage > 1) {
            --mPage;
        }
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        ToastUtil.toastSystemInfo(message);
    }

    /**
     * Builds the adapter on the first call and later hands the list to notifyChanged, so the
     * ListView keeps the same adapter for the rest of the activity's life.
     */
    private void initList(List<MoneyThreeThreeBean.ListBean> listBeans){
        if(threeThreeAdapter == null){
            threeThreeAdapter = new MoneyThreeThreeAdapter(listBeans);
            mListLv.setAdapter(threeThreeAdapter);
        }else{
            threeThreeAdapter.notifyChanged(listBeans);
        }
    }

    @Override
    protected MoneyThreeThreePresenter setPresenter() {
        return new MoneyThreeThreePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
    @Override
    protected int loadLayout() {
        return R.layout.activity_money_three_three;
    }
}
