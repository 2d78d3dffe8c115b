/*
 * Shows a paged balance history inside a pull-to-refresh layout, with a loading wrapper that
 * switches between the content and an empty view. Pull-to-refresh and load-more both ask the
 * presenter for a page of ten rows, and results come back through getListSuc, whose isLoadMore
 * flag decides whether to replace or extend the stored list. mPage is the shared cursor: refresh
 * resets it to 1, load-more advances it before asking, and getListFail rolls it back. The stored
 * list and the adapter are created on the first result and reused afterwards.
 */
package com.rallabex.newhomemall.activity;

import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.BalanceDetailAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BalanceDetailBean;
import com.rallabex.newhomemall.mvp.contract.BalanceDetailContract;
import com.rallabex.newhomemall.mvp.presenter.BalanceDetailPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 *  余额明细
 */
public class BalanceDetailActivity extends BaseMvpActivity<BalanceDetailPresenter> implements BalanceDetailContract.View {

    /**
     * Created in init() by wrapping the refresh layout; getListSuc uses it to choose between the
     * content and the empty view.
     */
    private LoadingLayout mLoading;
    @BindView(R.id.ay_balance_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_balance_list_lv)
    ListView mListLv;

    private BalanceDetailAdapter detailAdapter;
    /**
     * 1-based number of the last page requested.
     */
    private int mPage=1;
    private List<BalanceDetailBean> detailBeans;
    @Override
    protected void init() {
        super.init();
        initTitle("余额明细");
        // Wrapping happens before getOnePage() because a reply to the first request reaches
        // mLoading in getListSuc.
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

    private void getOnePage() {
        mPage=1;
        // Page size is fixed at 10, and false marks a refresh, so the reply replaces the list
        // instead of extending it.
        mPresenter.getList(phone,sign,10,mPage,false,mContext);
    }

    private void getMorePage() {
        // Advanced before the request; getListFail undoes this if the page does not load.
        mPage++;
        mPresenter.getList(phone,sign,10,mPage,true,mContext);
    }

    @Override
    public void getListSuc(List<BalanceDetailBean> detailBeans,boolean isLoadMore) {
        if (isLoadMore){
            mRefreshRl.finishLoadMore(true);
            // A null or empty page ends paging: the footer switches to the no-more-data state
            // until a later refresh clears it.
            if (detailBeans!=null&&detailBeans.size()>0){
                // Starts the stored list from this page if no earlier refresh set it.
                if (this.detailBeans==null) this.detailBeans = detailBeans;
                else this.detailBeans.addAll(detailBeans);
                initList(this.detailBeans);
            }else mRefreshRl.finishLoadMoreWithNoMoreData();
        }else {
            mRefreshRl.finishRefresh(true);
            // Clears any no-more-data state an earlier load-more set, so paging works again after
            // a refresh.
            mRefreshRl.setNoMoreData(false);
            // A refresh replaces the stored list outright, even with null, and the empty view is
            // shown when nothing came back.
            this.detailBeans = detailBeans;
            initList(this.detailBeans);
            if (this.detailBeans!=null&&this.detailBeans.size()>0)mLoading.showContent();
            else mLoading.showEmpty();
        }
    }

    @Override
    public void getListFail(int code, String msg) {
        // Both indicators are finished because the failure does not say which gesture started the
        // request.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // Rolls back the page that getMorePage advanced. For example, a failed page 3 leaves mPage
        // at 2, so the next load-more asks for 3 again. A failed refresh leaves mPage at 1.
        if (mPage>1) mPage--;
        ToastUtil.toastSystemInfo(msg);
    }

    private void initList(List<BalanceDetailBean> detailBeans) {
        // The first result creates the adapter and attaches it; later results go to the same
        // adapter through notifyChanged.
        if (detailAdapter==null){
            detailAdapter = new BalanceDetailAdapter(detailBeans);
            mListLv.setAdapter(detailAdapter);
        }else {
            detailAdapter.notifyChanged(detailBeans);
        }
    }

    @Override
    protected BalanceDetailPresenter setPresenter() {
        return new BalanceDetailPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_balance_detail;
    }
}
