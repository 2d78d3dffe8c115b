/*
 * Shows a paged list of ExtendDetailBean entries with a money figure on top, filtered by one of
 * three tabs. The tabs set type to 0, 1 or 2, recolour themselves and restart from page 1. Refresh
 * and load-more gestures go through getOnePage and getMorePage, which send type, a page size of 10
 * and mPage to the presenter. Results come back in getListSuc: a refresh replaces the list,
 * updates the money text and picks the content or empty state, while load-more appends.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.ExtensionDetailAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.ExtendDetailBean;
import com.rallabex.newhomemall.mvp.contract.ExtensionDetailContract;
import com.rallabex.newhomemall.mvp.presenter.ExtensionDetailPresenter;
import com.xg.xroot.loading.LoadingLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ExtensionDetailActivity extends BaseMvpActivity<ExtensionDetailPresenter> implements ExtensionDetailContract.View {
    @BindView(R.id.ay_detail_top_rl)
    RelativeLayout mTopRl;
    @BindView(R.id.ay_detail_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_detail_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_detail_money_tv)
    TextView mMoneyTv;
    @BindView(R.id.ay_detail_all_tv)
    TextView mAllTv;
    @BindView(R.id.ay_detail_center_tv)
    TextView mCenterTv;
    @BindView(R.id.ay_detail_right_tv)
    TextView mRightTv;
    private int mPage = 1;
    private List<ExtendDetailBean.ListBean> listBeans;
    private ExtensionDetailAdapter detailAdapter;
    private LoadingLayout mLoading;
    /**
     * Current filter. It is 0 by default, so the first load matches the first tab, and every
     * request reads it, load-more included.
     */
    private int type;

    /**
     * Ignores the argument and always hands mTopRl to setFullScreen.
     */
    @Override
    protected void initImmersionBar(int immersionBar) {
        //设置沉浸
        setFullScreen(mTopRl);
    }

    /**
     * Always passes false to the base class, whatever value the caller gives.
     */
    @Override
    protected void initStatusBar(boolean test) {
        super.initStatusBar(false);
    }

    @Override
    protected void init() {
        super.init();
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
        mPresenter.getExtendDetail(phone, sign, type, 10, mPage, false, mContext);
    }

    //加载更多的数据
    private void getMorePage() {
        // Advances to the next page of the current type, so after getOnePage sets page 1 the first
        // load-more asks for page 2.
        mPage++;
        mPresenter.getExtendDetail(phone, sign, type, 10, mPage, true, mContext);
    }

    @Override
    public void getListSuc(ExtendDetailBean data, boolean isLoadMore) {
        if (isLoadMore) {   //加载更多
            mRefreshRl.finishLoadMore(true);
            // A null or empty page stops paging with the no-more-data footer instead of appending.
            if (data.getList() != null && data.getList().size() > 0) {
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                listBeans.addAll(data.getList());
                initList(listBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {    //刷新
            mRefreshRl.finishRefresh(true);
            // Clears an earlier no-more-data state so load-more works again for the new first
            // page, for instance after switching tabs.
            mRefreshRl.setNoMoreData(false);
            listBeans = data.getList();
            // The money figure is updated only on a refresh, so it reflects the latest first-page
            // response.
            mMoneyTv.setText(String.valueOf(data.getFxmoney()));
            initList(listBeans);
            if (listBeans != null && listBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @OnClick({R.id.ay_detail_all_tv, R.id.ay_detail_center_tv, R.id.ay_detail_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_detail_all_tv:
                type = 0;
                // Example: tapping the centre tab sets type 1, colours that tab main_color and the
                // other two main_text, then reloads page 1 with type 1.
                setTextShow(type);
                break;
            case R.id.ay_detail_center_tv:
                type = 1;
                setTextShow(type);
                break;
            case R.id.ay_detail_right_tv:
                type = 2;
                setTextShow(type);
                break;
        }
    }

    private void setTextShow(int type) {
        mAllTv.setTextColor(getResources().getColor(type == 0 ? R.color.main_color : R.color.main_text));
        mCenterTv.setTextColor(getResources().getColor(type == 1 ? R.color.main_color : R.color.main_text));
        mRightTv.setTextColor(getResources().getColor(type == 2 ? R.color.main_color : R.color.main_text));
        // Reloading here means every tab click, even on the tab that is already active, discards
        // the list and fetches page 1 again.
        getOnePage();   //开始调用刷新
    }

    private void initList(List<ExtendDetailBean.ListBean> beans) {
        // The adapter is built once with the first list, and later results go through
        // notifyChanged on that same adapter.
        if (detailAdapter == null) {
            detailAdapter = new ExtensionDetailAdapter(beans);
            mListLv.setAdapter(detailAdapter);
        } else {
            detailAdapter.notifyChanged(beans);
        }
    }

    @Override
    protected ExtensionDetailPresenter setPresenter() {
        return new ExtensionDetailPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_extension_detail;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
