/*
 * Lists hot-selling goods in a grid, ten per page, with pull-to-refresh, load-more and a retry
 * action on the loading wrapper, and opens a goods detail screen when an item is tapped. The
 * presenter reports back through getHotSaleSuc or getHotSaleFail with a flag saying whether the
 * request was a load-more. Unlike the other paged lists here, the page counter moves forward only
 * after a load-more has succeeded.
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
import com.rallabex.newhomemall.adapter.IndexGoodsAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.mvp.contract.MoreHotSaleContract;
import com.rallabex.newhomemall.mvp.presenter.MoreHotSalePresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 热卖推荐
 */
public class MoreHotSaleActivity extends BaseMvpActivity<MoreHotSalePresenter> implements MoreHotSaleContract.View {

  @BindView(R.id.ay_more_grid_gv)
  GridView mGridGv;
  @BindView(R.id.ay_more_refresh_rl)
  SmartRefreshLayout mRefreshRl;
  private int mPage = 1;
  private IndexGoodsAdapter goodsAdapter;
  /**
   * Wraps the refresh layout so the screen can switch between the content and empty views and
   * offer a retry.
   */
  private LoadingLayout mLoading;
  private List<HotSaleBean> hotSaleBeans;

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
    // Retry restarts from page one, the same as a pull-to-refresh.
    mLoading.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getOnePage();
      }
    });
  }

  private void getOnePage() {
    mPage = 1;
    mPresenter.getHotSale(10, mPage, false, mContext);
  }

  private void getMorePage() {
    // Asks for the next page without changing mPage, so a failed request needs no rollback; with
    // mPage at 2 this requests page 3, and mPage becomes 3 only in getHotSaleSuc.
    mPresenter.getHotSale(10, mPage + 1, true, mContext);
  }


  @Override
  protected MoreHotSalePresenter setPresenter() {
    return new MoreHotSalePresenter();
  }

  @Override
  public void getHotSaleSuc(List<HotSaleBean> hotSaleBeans, boolean isLoadMore) {
    if (isLoadMore) {//加载更多操作
      // Advanced even when the page comes back empty; a later refresh resets it to 1.
      mPage++;
      mRefreshRl.finishLoadMore(true);
      if (hotSaleBeans != null && hotSaleBeans.size() > 0) {
        if (this.hotSaleBeans == null) {
          this.hotSaleBeans = new ArrayList<>();
        }
        this.hotSaleBeans.addAll(hotSaleBeans);
        initHotList(this.hotSaleBeans);
      } else {
        mRefreshRl.finishLoadMoreWithNoMoreData();
      }
    } else {//刷新操作
      mRefreshRl.finishRefresh(true);
      mRefreshRl.setNoMoreData(false);
      // The incoming list becomes the stored list, so later pages are appended into it and item
      // clicks index into it.
      this.hotSaleBeans = hotSaleBeans;
      initHotList(this.hotSaleBeans);
      if (this.hotSaleBeans != null && this.hotSaleBeans.size() > 0) {
        mLoading.showContent();
      } else {
        mLoading.showEmpty();
      }
    }
  }

  @Override
  public void getHotSaleFail(int code, String msg) {
    // Both finish calls are made because the failed request's flag isn't passed here; the loading
    // wrapper keeps whatever state it had.
    mRefreshRl.finishLoadMore(true);
    mRefreshRl.finishRefresh(true);
    ToastUtil.toastSystemInfo(msg);
  }


  private void initHotList(List<HotSaleBean> hotSaleBeans) {
    if (goodsAdapter == null) {
      goodsAdapter = new IndexGoodsAdapter(hotSaleBeans);
      mGridGv.setAdapter(goodsAdapter);
    } else {
      goodsAdapter.notifyChanged(hotSaleBeans);
    }
    // The item click listener is replaced on every update and reads the tapped position from the
    // field list, the one last handed to the adapter.
    mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", MoreHotSaleActivity.this.hotSaleBeans.get(i).getProId());
        startAnimActivity(GoodsDetailActivity.class, bundle);
      }
    });
  }

  @Override
  public void checkDisposable(Disposable disposable) {
    addDisposable(disposable);
  }

  @Override
  protected int loadLayout() {
    return R.layout.activity_more_hot_sale;
  }
}
