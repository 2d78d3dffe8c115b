/*
 * Shows a paged list of NewsBean items and opens ShowWebActivity for a tapped item. init loads
 * page 1, pull-to-refresh reloads page 1, and load-more asks the presenter for mPage + 1.
 * getListSuc replaces newsBeans on refresh or appends to it on load-more. mPage advances only when
 * a load-more returns items, so a failed or empty load-more leaves it on the last filled page.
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
import com.rallabex.newhomemall.adapter.NewsAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.mvp.contract.NewsContract;
import com.rallabex.newhomemall.mvp.presenter.NewsPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseMvpActivity<NewsPresenter> implements NewsContract.View {

    @BindView(R.id.ay_news_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_news_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    private LoadingLayout mLoading;
    private NewsAdapter newsAdapter;
    private List<NewsBean> newsBeans;

    /**
     * Number of the last page whose items were added to newsBeans.
     */
    private int mPage = 1;

    @Override
    protected void init() {
        super.init();
        initTitle("头条快报");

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
        mPage = 1;
        // Pages are fixed at 10 items, and loadMore false makes getListSuc replace the list.
        mPresenter.getList(phone, 10, mPage, false, mContext);
    }

    private void getMorePage() {
        mPresenter.getList(phone, 10, mPage + 1, true, mContext);
    }

    @Override
    public void getListSuc(List<NewsBean> beans, boolean loadMore) {
        if (loadMore) {
            mRefreshRl.finishLoadMore(true);
            if (beans != null && beans.size() > 0) {
                // Example: with mPage 1, a load-more requests page 2. If items arrive, mPage
                // becomes 2. An empty reply keeps it at 1 and marks the footer as having no more
                // data.
                mPage++;
                // newsBeans is null when the last refresh returned no list, so a new list is made
                // before appending.
                if (newsBeans == null) {
                    newsBeans = new ArrayList<>();
                }
                newsBeans.addAll(beans);
                initList(newsBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more after an earlier page reported no more data.
            mRefreshRl.setNoMoreData(false);

            // The refresh adopts the returned list object itself, and later load-mores append to
            // it.
            newsBeans = beans;
            initList(newsBeans);

            // The empty state is decided only on refresh, so an empty load-more keeps the current
            // items visible.
            if (newsBeans != null && newsBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int code, String message) {
        // Both finish calls run because the callback does not say which kind of request failed.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        ToastUtil.toastSystemInfo(message);
    }

    private void initList(List<NewsBean> beans) {
        // The adapter is created once. Later calls pass the current list to notifyChanged.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(beans);
            mListLv.setAdapter(newsAdapter);
        } else {
            newsAdapter.notifyChanged(beans);
        }

        // Set on every initList call, replacing the previous listener. It reads newsBeans at click
        // time, so position indexes the combined list of all loaded pages.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The web screen gets the constant type "1", the item's memo as showUrl, its id,
                // and its support value under isZan.
                bundle.putString("type", "1");
                bundle.putString("showUrl", newsBeans.get(position).getMemo());
                bundle.putString("newsId", newsBeans.get(position).getToutiaoId());
                bundle.putInt("isZan", newsBeans.get(position).getIfSupport());
                startAnimActivity(ShowWebActivity.class, bundle);
            }
        });
    }

    @Override
    protected NewsPresenter setPresenter() {
        return new NewsPresenter();
    }

    @Override
    public void checkDisposable(Disposable subscription) {
        addDisposable(subscription);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_news;
    }
}
