/*
 * Shows a paged list of team-buy items with pull-to-refresh, load-more and a retry view. init asks
 * the presenter for page 1, and the refresh, load-more and retry listeners call getOnePage or
 * getMorePage, which set mPage before each request. The presenter answers through getTeamBuySuc,
 * whose loadMore flag says whether to replace or extend buyBeans, or through getTeamBuyFail, which
 * stops the indicators and rolls the page back. buyBeans is shared by the adapter and the item
 * click handler, so both always see the same list.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.JoinGoodsAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.mvp.contract.JoinListContract;
import com.rallabex.newhomemall.mvp.presenter.JoinListPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class JoinListActivity extends BaseMvpActivity<JoinListPresenter> implements JoinListContract.View{

    @BindView(R.id.ay_join_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_join_list_lv)
    ListView mListLv;

    /**
     * One-based page counter: refresh resets it to 1, load-more raises it before the request, and
     * a failed load-more lowers it again.
     */
    private int mPage=1;
    private LoadingLayout mLoading;
    /**
     * Replaced by a refresh result and appended to by load-more; item clicks index into it by
     * position, so it must match what the adapter shows.
     */
    private List<TeamBuyBean> buyBeans;
    private JoinGoodsAdapter goodsAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.activity_join_list;
    }

    @Override
    protected JoinListPresenter setPresenter() {
        return new JoinListPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("拼团列表");

        // Must run before the first request, because the success callback calls showContent or
        // showEmpty on mLoading.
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
            public void onClick(View view) {
                getOnePage();
            }
        });
    }

    private void getOnePage() {
        mPage=1;
        // Page size is 10; false tells the success callback to replace the list rather than
        // append.
        mPresenter.getTeamBuy(10,mPage,false,mContext);
    }

    private void getMorePage(){
        // For example, after page 1 this requests page 2; if that fails, getTeamBuyFail sets mPage
        // back to 1.
        mPage++;
        mPresenter.getTeamBuy(10,mPage,true,mContext);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void getTeamBuySuc(List<TeamBuyBean> beans, boolean loadMore) {
        if (loadMore){
            mRefreshRl.finishLoadMore(true);

            // A null or empty load-more page is taken as the end of the data, and the footer
            // switches to its no-more-data state.
            if (beans!=null&&beans.size()>0){
                // A refresh that returned null leaves buyBeans null, so the first appended page
                // needs a new list.
                if (buyBeans==null){
                    buyBeans=new ArrayList<>();
                }
                buyBeans.addAll(beans);
                initList(buyBeans);
            }else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }

        }else {
            mRefreshRl.finishRefresh(true);
            // Clears a no-more-data state from an earlier load-more, so loading more works again
            // after a refresh.
            mRefreshRl.setNoMoreData(false);
            // The list object passed in is kept as is, so later load-more pages are appended to
            // it.
            buyBeans=beans;
            initList(buyBeans);

            if (buyBeans!=null&&buyBeans.size()>0){
                mLoading.showContent();
            }else {
                mLoading.showEmpty();

            }
        }
    }

    @Override
    public void getTeamBuyFail(int code, String msg) {
        // The failure callback carries no loadMore flag, so both the refresh and the load-more
        // indicators are stopped.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // A refresh sets the page to 1, so only a failed load-more is rolled back here.
        if (mPage>1){
            mPage--;
        }

        ToastUtil.toastSystemInfo(msg);
    }

    private void initList(List<TeamBuyBean> beans){
        // The adapter is created and attached once, on the first result; later results go through
        // notifyChanged.
        if (goodsAdapter==null) {
            goodsAdapter = new JoinGoodsAdapter(beans);
            mListLv.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyChanged(beans);
        }

        // The listener is set again on every call and reads buyBeans by the clicked position.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Bundle bundle = new Bundle();
                // The detail screen receives the product id and the team id of the clicked item.
                bundle.putString("goodsId",buyBeans.get(position).getProId());
                bundle.putString("teamId",buyBeans.get(position).getTeamId());
                startAnimActivity(GroupGoodsDetailActivity.class,bundle);
            }
        });
    }

}
