/*
 * Shows a product's reviews ten at a time with pull-to-refresh and load-more, plus a summary
 * score, a good-review rate and two filter labels. getOnePage and getMorePage ask the presenter
 * for a page using mPage, goodsId and type. getListSuc either replaces listBeans or appends to it,
 * depending on isLoadMore. getListFail undoes the page step so a retry asks for the same page
 * again. Choosing a label changes type and reloads from page one.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.EvaListAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.EvaListBean;
import com.rallabex.newhomemall.mvp.contract.EvaListContract;
import com.rallabex.newhomemall.mvp.presenter.EvaListPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;
import com.xg.xroot.widget.rating.BaseRatingBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * ****************************************************
 * <p>
 *  评价列表
 * ****************************************************
 */
public class EvaListActivity extends BaseMvpActivity<EvaListPresenter> implements EvaListContract.View {
    @BindView(R.id.ay_eva_total_num) TextView mTotalNum;
    @BindView(R.id.ay_eva_total_rb) BaseRatingBar mTotalRb;
    @BindView(R.id.ay_eva_eva_rate) TextView mEvaRate;
    @BindView(R.id.ay_eva_label_lv) LabelsView mLabelLv;
    @BindView(R.id.ay_eva_refresh_rl) SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_eva_list_lv) ListView mListLv;

    /**
     * 1-based page number, reset to 1 by each refresh and raised by each load-more.
     */
    private int mPage = 1;
    private String goodsId;
    private EvaListAdapter listAdapter;
    private LoadingLayout mLoading;
    private List<EvaListBean.ListBean> listBeans;
    /**
     * False until the first refresh succeeds, so the labels are built only once, with the first
     * counts.
     */
    private boolean isFistLoad;
    //type 评价筛选 1-全部 2-有图
    private int type=1;

    @Override protected int loadLayout() {
        return R.layout.activity_eva_list;
    }

    @Override protected void init() {
        super.init();
        initTitle("评价");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId", "");
        }
        // The loading wrapper sits around the refresh layout and switches it between content and
        // empty states.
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
        // The last argument false marks a refresh rather than a load-more.
        mPresenter.getEvaList(10, mPage, goodsId, type, false, mContext);
    }

    private void getMorePage() {
        mPage++;
        mPresenter.getEvaList(10, mPage, goodsId, type, true, mContext);
    }

    @Override
    public void getListSuc(EvaListBean backBean, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            // An empty or missing next page ends paging; listBeans is created on demand in case
            // earlier pages had no list.
            if(backBean.getList()!=null&&backBean.getList().size()>0){
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                listBeans.addAll(backBean.getList());
                initList(listBeans);
            }else{
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // A refresh turns load-more back on after an earlier empty page switched it off.
            mRefreshRl.setNoMoreData(false);
            if(!isFistLoad){
                initLabel(backBean.getNumAll(),backBean.getNumExist());
            }
            isFistLoad=true;
            mTotalNum.setText("综合评分："+backBean.getStarAll());
            mTotalRb.setRating(backBean.getStarAll());
            mEvaRate.setText("好评率："+backBean.getPingjiaAll());
            // A refresh replaces the list outright, dropping every earlier page.
            listBeans = backBean.getList();
            initList(listBeans);
            if (listBeans != null && listBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int code, String msg) {
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // Rolls back the step from getMorePage: if page 3 fails, mPage returns to 2 and the next
        // load-more asks for 3 again.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtil.toastSystemInfo(msg);
    }

    private void initLabel(int allCount,int picCount) {
        List<String> list = new ArrayList<>();
        // Label 0 shows the total review count and label 1 the count with images, matching type 1
        // and type 2.
        list.add("全部("+allCount+")");
        list.add("有图("+picCount+")");
        mLabelLv.setLabels(list);
        mLabelLv.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                LogCat.e("========="+position+"===="+isSelect);
                // Only the newly selected label triggers a reload; position 0 sets type 1 and any
                // other position sets type 2.
                if(isSelect) {
                    if (position == 0) {
                        type = 1;
                    } else {
                        type = 2;
                    }
                    getOnePage();
                }
            }
        });
    }

    private void initList(List<EvaListBean.ListBean> backList) {
        if (listAdapter == null) {
            listAdapter = new EvaListAdapter(backList);
            mListLv.setAdapter(listAdapter);
        } else {
            listAdapter.notifyChanged(backList);
        }
    }

    @Override protected EvaListPresenter setPresenter() {
        return new EvaListPresenter();
    }

    @Override public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
