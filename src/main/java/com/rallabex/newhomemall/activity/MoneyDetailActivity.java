/*
 * Loads page 1 on start and on pull-to-refresh, and the next page on load-more, all for the kind
 * from the intent. Each answer comes back to getListSuc with the same refresh or load-more flag. A
 * refresh replaces the list and shows content or the empty state. A load-more appends, or, when
 * the page is empty, marks that nothing more exists.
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
import com.rallabex.newhomemall.adapter.MoneyDetailAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.MoneyDetailBean;
import com.rallabex.newhomemall.mvp.contract.MoneyDetailContract;
import com.rallabex.newhomemall.mvp.presenter.MoneyDetailPresenter;
import com.xg.xroot.loading.LoadingLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细: the income entries of one promotion tab ("kind"), 10 per page.
 */
public class MoneyDetailActivity extends BaseMvpActivity<MoneyDetailPresenter> implements MoneyDetailContract.View {

    @BindView(R.id.ay_money_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_money_list_lv)
    ListView mListLv;
    /**
     * Wraps the refresh layout to switch between the list and an empty view.
     */
    private LoadingLayout mLoading;

    /**
     * The page last requested; a refresh resets it to 1.
     */
    private int mPage = 1;
    private int kind;
    /**
     * Read from the intent extra and handed to the adapter; it is 0 when absent, as is kind.
     */
    private int userIdentity;

    private List<MoneyDetailBean.ListBean> listBeans;
    private MoneyDetailAdapter detailAdapter;

    @Override
    protected void init() {
        super.init();
        initTitle("收益明细");
        mLoading = LoadingLayout.wrap(mRefreshRl);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userIdentity = bundle.getInt("userIdentity", 0);
            kind = bundle.getInt("kind", 0);
        }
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
        // The false flag marks a refresh, so getListSuc replaces the list instead of appending.
        mPresenter.getMoneyDetail(phone, sign, 10, mPage, kind, false, mContext);
    }

    private void getMorePage() {
        // Incremented before the request: after page 1, the first load-more asks for page 2 and
        // the next for page 3.
        ++mPage;
        mPresenter.getMoneyDetail(phone, sign, 10, mPage, kind, true, mContext);
    }

    @Override
    public void getListSuc(MoneyDetailBean bean, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (bean.getList() != null && bean.getList().size() > 0) {
                if (this.listBeans == null) {
                    this.listBeans = new ArrayList<>();
                }
                this.listBeans.addAll(bean.getList());
                initList(this.listBeans);
            } else {
                // An empty page ends loading more and leaves the list as it was.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more, which an earlier empty page had switched off.
            mRefreshRl.setNoMoreData(false);
            // A null list becomes empty, so the size check below and later appends work on a real
            // list.
            this.listBeans = bean.getList() != null ? bean.getList() : new ArrayList<MoneyDetailBean.ListBean>();
            initList(this.listBeans);
            if (this.listBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    private void initList(List<MoneyDetailBean.ListBean> listBeans) {
        // The adapter is created once, with userIdentity; later calls only swap its data.
        if (detailAdapter == null) {
            detailAdapter = new MoneyDetailAdapter(listBeans, userIdentity);
            mListLv.setAdapter(detailAdapter);
        } else {
            detailAdapter.notifyChanged(listBeans);
        }
    }

    @Override
    protected MoneyDetailPresenter setPresenter() {
        return new MoneyDetailPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_money_detail;
    }
}
