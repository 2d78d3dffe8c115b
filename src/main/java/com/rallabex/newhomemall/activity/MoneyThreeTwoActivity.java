/*
 * Lists team members for the member and kind given in the launching Bundle. Pull-to-refresh
 * reloads page 1 and load-more appends the next page. The presenter callbacks getListSuc and
 * getListFail close the refresh layout's indicators and feed listBeans into one adapter. mPage
 * counts pages received rather than pages requested, which is why getListFail leaves it alone.
 * Tapping a row opens MoneyThreeThreeActivity with that row's memId and the same kind.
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
import com.rallabex.newhomemall.adapter.MoneyThreeTwoAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.MoneyThreeTwoBean;
import com.rallabex.newhomemall.mvp.contract.MoneyThreeTwoContract;
import com.rallabex.newhomemall.mvp.presenter.MoneyThreeTwoPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级2
 */

public class MoneyThreeTwoActivity  extends BaseMvpActivity<MoneyThreeTwoPresenter> implements MoneyThreeTwoContract.View {

    @BindView(R.id.ay_money_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_money_list_lv)
    ListView mListLv;
    private LoadingLayout mLoading;

    /**
     * Holds the last page received, or 1 once a refresh has been requested.
     */
    private int mPage = 1;
    private int tabNum;
    private String memId;

    private List<MoneyThreeTwoBean.ListBean> listBeans;
    private MoneyThreeTwoAdapter threeTwoAdapter;

    @Override
    protected void init() {
        super.init();
        initTitle("团队成员");
        mLoading = LoadingLayout.wrap(mRefreshRl);

        // Missing extras leave tabNum at 0 and memId null. Extras without these keys give 1 and an
        // empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tabNum = bundle.getInt("kind", 1);
            memId = bundle.getString("memId", "");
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

    @Override
    public void getListSuc(MoneyThreeTwoBean bean, boolean isLoadMore) {
        if(isLoadMore){
            // mPage advances even when the returned page is empty. The no-more-data state set
            // below then blocks load-more until a refresh resets mPage to 1.
            mPage++;
            mRefreshRl.finishLoadMore(true);
            if(bean.getList() != null && bean.getList().size() > 0){
                if(this.listBeans == null){
                    this.listBeans = new ArrayList<>();
                }
                this.listBeans.addAll(bean.getList());
                initList(this.listBeans);
            }else{
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more after an earlier load-more reported no more data.
            mRefreshRl.setNoMoreData(false);
            this.listBeans = bean.getList();
            initList(this.listBeans);

            if(this.listBeans != null && this.listBeans .size()>0){
                mLoading.showContent();
            }else{
                mLoading.showEmpty();
            }
        }
    }

    private void getOnePage() {
        mPage = 1;
        mPresenter.getList(phone, sign, 10, mPage, tabNum, memId, false, mContext);
    }

    private void getMorePage() {
        // The next page is requested and mPage advances once it arrives; for example, the second
        // load-more asks for page 3.
        mPresenter.getList(phone, sign, 10, mPage + 1, tabNum, memId, true, mContext);
    }

    /**
     * Creates the adapter once and afterwards passes the current list to notifyChanged instead of
     * replacing the adapter.
     */
    private void initList(List<MoneyThreeTwoBean.ListBean> listBeans){
        if(threeTwoAdapter == null){
            threeTwoAdapter = new MoneyThreeTwoAdapter(listBeans);
            mListLv.setAdapter(threeTwoAdapter);
        }else{
            threeTwoAdapter.notifyChanged(listBeans);
        }

        // The listener is set again on every call, replacing the previous one. It reads listBeans
        // when the tap happens, so position indexes the list currently shown.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("memId", MoneyThreeTwoActivity.this.listBeans.get(position).getMemId());
                // MoneyThreeThreeActivity reads this back under the same "kind" key, together with
                // "memId".
                bundle.putInt("kind", tabNum);
                startAnimActivity(MoneyThreeThreeActivity.class, bundle);
            }
        });
    }

    @Override
    public void getListFail(int type, String message) {
        // Both indicators are finished because this callback is not told whether the failed
        // request was a refresh or a load-more.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        ToastUtil.toastSystemInfo(message);
    }

    @Override
    protected MoneyThreeTwoPresenter setPresenter() {
        return new MoneyThreeTwoPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
    @Override
    protected int loadLayout() {
        return R.layout.activity_money_three_two;
    }
}
