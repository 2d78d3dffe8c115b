/*
 * Shows summary counts and money values from an ExtendFirstBean above a paged list of its ListBean
 * entries. Tapping an entry opens ExtensionActivity, and the detail view opens
 * ExtensionDetailActivity. init loads page 1, pull-to-refresh reloads page 1, and load-more asks
 * the presenter for the next page. The presenter's success callback passes the loadMore flag back,
 * so getListSuc knows whether to replace the summary and list or append to listBeans. mPage,
 * listBeans and the adapter are shared between the request methods and that callback.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.ExtensionFirstAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.ExtendFirstBean;
import com.rallabex.newhomemall.mvp.contract.MyExtensionContract;
import com.rallabex.newhomemall.mvp.presenter.MyExtensionPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionActivity extends BaseMvpActivity<MyExtensionPresenter> implements MyExtensionContract.View {


    @BindView(R.id.ay_my_person_total)
    TextView mPersonTotal;
    @BindView(R.id.ay_my_person_num)
    TextView mPersonNum;
    @BindView(R.id.ay_my_money_tv)
    TextView mMoneyTv;
    @BindView(R.id.ay_my_total_money)
    TextView mTotalMoney;
    @BindView(R.id.ay_my_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_my_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    private LoadingLayout mLoading;
    private ExtensionFirstAdapter firstAdapter;

    /**
     * Page number confirmed by the last successful response. getMorePage asks for mPage + 1, and
     * only getListSuc advances it, so a failed load-more leaves mPage unchanged and the retry asks
     * for the same page again.
     */
    private int mPage = 1;
    private ExtendFirstBean firstBean;
    private List<ExtendFirstBean.ListBean> listBeans;

    @Override
    protected void init() {
        super.init();
        initTitle("我的推广");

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
        // Pages are fixed at 10 rows, and loadMore false makes getListSuc replace both the summary
        // and the list.
        mPresenter.getList(phone, sign, 10, mPage, false, mContext);
    }

    private void getMorePage() {
        mPresenter.getList(phone, sign, 10, mPage + 1, true, mContext);
    }

    @Override
    public void getListSuc(ExtendFirstBean bean, boolean loadMore) {
        if (loadMore) {
            // Advances on every successful load-more, before the list is checked, so an empty
            // reply also counts. Example: with mPage 1, a load-more requests page 2, and any
            // success sets mPage to 2.
            mPage++;
            mRefreshRl.finishLoadMore(true);
            if (bean.getList() != null && bean.getList().size() > 0) {
                // listBeans is null when the last refresh returned no list, so a fresh list is
                // made before appending.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                listBeans.addAll(bean.getList());
                initList(listBeans);
            } else {
                // An empty or null page switches the footer to no-more-data, which stops further
                // load-more calls until a refresh.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more in case an earlier page had reported no more data.
            mRefreshRl.setNoMoreData(false);

            firstBean = bean;
            // The refresh adopts the response's own list object, and later load-mores append to
            // it.
            listBeans = firstBean.getList();
            // Summary fields are set only from refresh responses, because load-more responses
            // update just the list.
            mPersonTotal.setText(firstBean.getTuiguangNum());
            mPersonNum.setText("(一级" + firstBean.getFirstTuiguangNum() + "人,二级" + firstBean.getSecTuiguangNum() + "人)");
            mMoneyTv.setText(firstBean.getMoney());
            mTotalMoney.setText("累计收入" + firstBean.getFxmoney() + "元");
            initList(listBeans);

            // The empty state is chosen only on refresh, so a load-more that brings nothing keeps
            // the current content on screen.
            if (listBeans != null && listBeans.size() > 0) {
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

    @OnClick(R.id.ay_my_detail_tv)
    public void onViewClicked() {
        startAnimActivity(ExtensionDetailActivity.class);
    }

    private void initList(List<ExtendFirstBean.ListBean> beans) {
        // The adapter is created once. Later calls hand the current list to notifyChanged instead
        // of resetting the adapter.
        if (firstAdapter == null) {
            firstAdapter = new ExtensionFirstAdapter(beans);
            mListLv.setAdapter(firstAdapter);
        } else {
            firstAdapter.notifyChanged(beans);
        }

        // Set on every initList call, replacing the previous listener. It reads listBeans at click
        // time, so position indexes the combined list of all loaded pages.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The tapped entry's member id travels under the key "id" to ExtensionActivity.
                bundle.putString("id", listBeans.get(position).getTuiguangMemId());
                startAnimActivity(ExtensionActivity.class, bundle);
            }
        });

    }

    @Override
    protected MyExtensionPresenter setPresenter() {
        return new MyExtensionPresenter();
    }

    @Override
    public void checkDisposable(Disposable subscription) {
        addDisposable(subscription);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_my_extension;
    }
}
