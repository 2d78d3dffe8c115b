/*
 * Lists hot-sale goods page by page in a grid inside a pull-to-refresh layout. The first load,
 * pull-down and the loading layout's retry all call getOnePage; pull-up calls getMorePage. Both
 * request pages of 10 and tell the presenter whether the request is a load-more; getHotSaleSuc
 * uses that flag to either append to goodsListBeans or replace it. mPage is the only paging state:
 * it is reset to 1 for a refresh, raised before each load-more and lowered again by
 * getHotSaleFail.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.VipHotGoodsAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.VipHotGoodsBean;
import com.rallabex.newhomemall.mvp.contract.VipHotMoreContract;
import com.rallabex.newhomemall.mvp.presenter.VipHotMorePresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VipHotMoreActivity extends BaseMvpActivity<VipHotMorePresenter> implements VipHotMoreContract.View {
    @BindView(R.id.ay_vip_grid_gv)
    GridView mGridGv;
    @BindView(R.id.ay_vip_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    private VipHotGoodsAdapter goodsAdapter;
    private List<VipHotGoodsBean> goodsListBeans;
    /**
     * Wraps the refresh layout to switch between content and empty states and to offer a retry; it
     * is created in init.
     */
    private LoadingLayout mLoading;
    private int mPage = 1;

    @Override
    protected int loadLayout() {
        return R.layout.activity_vip_hot_more;
    }

    @Override
    protected VipHotMorePresenter setPresenter() {
        return new VipHotMorePresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("热卖推荐");
        mLoading = LoadingLayout.wrap(mRefreshRl);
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
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnePage();
            }
        });
    }

    /**
     * Resetting mPage to 1 means the next load-more asks for page 2, however far paging had gone
     * before.
     */
    private void getOnePage() {
        mPage = 1;
        mPresenter.getHotSale(10, mPage, false, mContext);
    }

    /**
     * The page is raised before the request: after a refresh mPage is 1, so the first pull-up asks
     * for page 2 and the next one for page 3.
     */
    private void getMorePage() {
        mPage++;
        mPresenter.getHotSale(10, mPage, true, mContext);
    }

    @Override
    public void getHotSaleSuc(List<VipHotGoodsBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (list != null && list.size() > 0) {
                // With no list from a refresh, this page starts a new one.
                if (goodsListBeans == null) {
                    goodsListBeans = new ArrayList<>();
                }
                goodsListBeans.addAll(list);
                initList(goodsListBeans);
            } else {
                // A null or empty page ends paging: load-more stays off until a refresh calls
                // setNoMoreData(false); mPage keeps its raised value.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Turns load-more back on after an earlier page reported no more data.
            mRefreshRl.setNoMoreData(false);
            // The refresh answer replaces the whole list, even when it is null or empty; in that
            // case the empty view is shown.
            goodsListBeans = list;
            initList(goodsListBeans);
            if (goodsListBeans != null && goodsListBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    private void initList(List<VipHotGoodsBean> list) {
        if (goodsAdapter == null) {
            goodsAdapter = new VipHotGoodsAdapter(list);
            mGridGv.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyChanged(list);
        }
        // The listener is replaced on every call and indexes goodsListBeans at click time, so it
        // always reads the list last handed to the adapter.
        mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               Bundle bundle = new Bundle();
               bundle.putString("goodsId", goodsListBeans.get(position).getProId());
                startAnimActivity(GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void getHotSaleFail(int code, String msg) {
        // Both finish calls are made because the failed request may have been either a refresh or
        // a load-more.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // A refresh always requests page 1, so a page above 1 belongs to a failed load-more; step
        // back so the next load-more asks for the same page again.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtil.toastSystemInfo(msg);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
