/*
 * Lists the user's after-sale requests in pages of 10, with pull-to-refresh and load-more.
 * getOnePage and getMorePage set mPage and ask the presenter. getListSuc either replaces the list
 * or appends to it, and switches the loading wrapper between content and empty. A failed load-more
 * rolls mPage back one step, so the same page is asked for again. Tapping a row opens refund
 * details for most states, and a CancelEvent reloads from the first page.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.AfterSaleAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.ApplySaleBean;
import com.rallabex.newhomemall.event.CancelEvent;
import com.rallabex.newhomemall.mvp.contract.AfterSaleContract;
import com.rallabex.newhomemall.mvp.presenter.AfterSalePresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description ：售后列表页
 */
public class AfterSaleActivity extends BaseMvpActivity<AfterSalePresenter> implements AfterSaleContract.View{

    @BindView(R.id.ay_after_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_after_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    private LoadingLayout mLoading;
    private AfterSaleAdapter saleAdapter;
    private List<ApplySaleBean> saleBeans;
    /**
     * The page last requested, starting at 1. getListFail steps it back when a load-more fails.
     */
    private int mPage = 1;

    @Override
    protected void init() {
        super.init();
        initTitle("退款售后");
        // Wraps the refresh layout so its area can switch between showing the content and an empty
        // state.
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
    }

    @Subscribe
    public void onEventMainThread(CancelEvent events) {
        getOnePage();
    }

    private void getOnePage() {
        mPage = 1;
        // The false flag marks a fresh first page; getMorePage passes true for an append.
        mPresenter.getList(phone, sign, 10, mPage, false, mContext);
    }

    private void getMorePage() {
        mPage++;
        mPresenter.getList(phone, sign, 10, mPage, true, mContext);
    }

    @Override
    public void getListSuc(List<ApplySaleBean> saleBeans, boolean isMore) {
        // Load-more results are appended: 10 items on page 1 plus 4 on page 2 leave 14 in the
        // list. An empty or null page ends paging and shows the no-more-data footer.
        if (isMore) {
            mRefreshRl.finishLoadMore(true);
            if (saleBeans != null && saleBeans.size() > 0) {
                if (this.saleBeans == null) {
                    this.saleBeans = new ArrayList<>();
                }
                this.saleBeans.addAll(saleBeans);
                initList(this.saleBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Turns load-more back on in case an earlier empty page switched it off.
            mRefreshRl.setNoMoreData(false);
            // The refreshed list replaces the old one outright, even when it is null. initList
            // receives it as is, and the check below shows the empty state in that case.
            this.saleBeans = saleBeans;
            initList(this.saleBeans);
            if (this.saleBeans != null && this.saleBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int rcode, String msg) {
        ToastUtil.toastSystemInfo(msg);
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // Undoes getMorePage's increment so the next load-more retries the same page; for example,
        // a failed page 3 leaves mPage at 2. mPage never drops below 1.
        if (mPage > 1) {
            mPage--;
        }
    }

    private void initList(List<ApplySaleBean> saleBeans) {
        // The adapter is built once, and later calls hand it the new list. The row listener is set
        // again on every call.
        if (saleAdapter == null) {
            saleAdapter = new AfterSaleAdapter(saleBeans);
            mListLv.setAdapter(saleAdapter);
        } else {
            saleAdapter.notifyChanged(saleBeans);
        }
        saleAdapter.setOnAfterSaleListener(new AfterSaleAdapter.AfterSaleListen() {
            @Override
            public void onRefundDetail(View view, int position, int isUseJifen, String orderId, String bId) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("bId", bId);
                // isUseJifen values 1, 3 and 4 open RefundDetailActivity with orderId and bId.
                // Value 2 only shows a rejected toast, and any other value does nothing.
                switch (isUseJifen) {
                    case 1:
                        startAnimActivity(RefundDetailActivity.class, bundle);
                        break;
                    case 2://拒绝
                        ToastUtil.toastSystemInfo("已拒绝申请");
                        break;
                    case 3:
                        startAnimActivity(RefundDetailActivity.class, bundle);
                        break;
                    case 4:
                        startAnimActivity(RefundDetailActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected AfterSalePresenter setPresenter() {
        return new AfterSalePresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_after_sale;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
