/*
 * Shows one category's goods in a two-way paged grid, where pull-to-refresh reloads page 1 and
 * pull-up appends the next page of 10. init reads the extras and asks the presenter for page 1.
 * The presenter answers through getListSuc or getListFail, and the isLoadMore flag it echoes back
 * decides whether the list is replaced or extended. Tapping a sort column updates chooseIndex and
 * chooseType, and setTypeChoose turns them into the arrow icons, the four sort keys and a fresh
 * page-1 request. mPage, the sort keys and goodsListBeans are shared by all of these, so every
 * request reads the latest sort state.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.GoodsListAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.mvp.contract.SecondGoodsContract;
import com.rallabex.newhomemall.mvp.presenter.SecondGoodsPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one category ("rightId", "flag", "title" extras), sorted by 综合/销量/价格/评价,
 * 10 per page.
 */
public class SecondGoodsActivity extends BaseMvpActivity<SecondGoodsPresenter> implements SecondGoodsContract.View {

    @BindView(R.id.ay_second_all_tv)
    TextView mAllTv;
    @BindView(R.id.ay_second_num_tv)
    TextView mNumTv;
    @BindView(R.id.ay_second_num_iv)
    ImageView mNumIv;
    @BindView(R.id.ay_second_price_tv)
    TextView mPriceTv;
    @BindView(R.id.ay_second_price_iv)
    ImageView mPriceIv;
    @BindView(R.id.ay_second_eva_tv)
    TextView mEvaTv;
    @BindView(R.id.ay_second_eva_iv)
    ImageView mEvaIv;
    @BindView(R.id.ay_second_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_second_goods_gv)
    GridView mGoodsGv;
    /**
     * Wraps the refresh layout so the whole list area can be swapped between its content and an
     * empty view after a refresh.
     */
    private LoadingLayout mLoading;

    /**
     * Stay null when the intent has no extras, and are then sent to the presenter as null.
     */
    private String rightId;
    private String flag;

    /**
     * Sort keys as on the shop home: one of them is set ("2" descending, "1" ascending), the
     * others are left out of the request.
     */
    private String totalType = "2";
    private String priceType;
    private String evaType;
    private String saleType;

    /**
     * Page of the last request, starting at 1; getMorePage raises it before asking, and
     * getListFail lowers it again.
     */
    private int mPage = 1;
    private int chooseIndex = 0;//0  综合   1  销量    2  价格    3  评价
    private int chooseType = 0;//0 升序  1 降序

    private GoodsListAdapter goodsAdapter;
    /**
     * The items shown in the grid; a refresh replaces this reference, while a load-more appends to
     * it, so item clicks always look up the current list.
     */
    private List<GoodsListBean> goodsListBeans = new ArrayList<>();

    @Override
    protected int loadLayout() {
        return R.layout.activity_second_goods;
    }

    @Override
    protected SecondGoodsPresenter setPresenter() {
        return new SecondGoodsPresenter();
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        String title = "";
        if (bundle != null) {
            rightId = bundle.getString("rightId", "");
            flag = bundle.getString("flag", "");
            title = bundle.getString("title", "");
        }
        initTitle(title);
        mLoading = LoadingLayout.wrap(mRefreshRl);
        // The first page is requested before the refresh and load-more listeners are attached, so
        // this initial load does not go through either listener.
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
        // isLoadMore false makes getListSuc replace the list and choose between the content and
        // empty views.
        mPresenter.getGoodsList(10, mPage, rightId, flag, totalType, priceType, evaType, saleType, false, mContext);
    }

    private void getMorePage() {
        // Raised before the call, so a second page is requested as 2; if that request fails,
        // getListFail lowers it back to 1.
        mPage++;
        mPresenter.getGoodsList(10, mPage, rightId, flag, totalType, priceType, evaType, saleType, true, mContext);
    }

    @Override
    public void getListSuc(List<GoodsListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            // An empty or null page on load-more means the end was reached, so further pull-ups
            // are disabled.
            mRefreshRl.finishLoadMore(true);
            if (list != null && list.size() > 0) {
                goodsListBeans.addAll(list);
                initList(goodsListBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears the no-more-data state a previous load-more may have set, so paging works
            // again after a refresh.
            mRefreshRl.setNoMoreData(false);
            // The presenter's list is used directly; a null or empty list ends in the empty view.
            goodsListBeans = list;
            initList(goodsListBeans);
            if (goodsListBeans != null && goodsListBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int code, String errMsg) {
        // Only a failed load-more has raised the page, so a refresh failure leaves mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        mRefreshRl.finishLoadMore(true);
        // Both indicators are closed because the failure callback does not say which kind of
        // request failed.
        mRefreshRl.finishRefresh(true);
        ToastUtil.toastSystemInfo(errMsg);
    }

    private void initList(List<GoodsListBean> list) {
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsListAdapter(list);
            mGoodsGv.setAdapter(goodsAdapter);
            mGoodsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    // Reads goodsListBeans at tap time rather than the list the adapter was built
                    // with, so it follows refreshes.
                    bundle.putString("goodsId", goodsListBeans.get(position).getProId());
                    startAnimActivity(GoodsDetailActivity.class, bundle);
                }
            });
        } else {
            // Later pages and refreshes reuse the one adapter and its click listener.
            goodsAdapter.notifyChanged(list);
        }
    }

    @OnClick({R.id.ay_second_all_tv, R.id.ay_second_num_ll, R.id.ay_second_price_ll, R.id.ay_second_eva_ll})
    public void onViewClicked(View view) {
        int index;
        switch (view.getId()) {
            case R.id.ay_second_num_ll:
                index = 1;
                break;
            case R.id.ay_second_price_ll:
                index = 2;
                break;
            case R.id.ay_second_eva_ll:
                index = 3;
                break;
            default:
                index = 0;
                break;
        }
        // 综合 has no direction and is not reloaded when already chosen; the other columns start
        // descending and flip on every further tap.
        if (index == 0) {
            if (chooseIndex == 0) {
                return;
            }
            chooseType = 0;
        } else {
            // Example: the first tap on 价格 gives chooseType 1 (descending); a second tap sees the
            // same index with type 1 and gives 0 (ascending); a third tap gives 1 again. Switching
            // to another column while ascending starts that column at 1.
            chooseType = chooseIndex == index && chooseType == 1 ? 0 : 1;
        }
        chooseIndex = index;
        setTypeChoose();
    }

    private void setTypeChoose() {
        int chosen = getResources().getColor(R.color.main_color);
        int normal = getResources().getColor(R.color.main_text);
        // The arrow reflects chooseType only on the chosen column; the other columns show the
        // neutral icon.
        int arrow = chooseType == 1 ? R.mipmap.icon_top_type : R.mipmap.icon_bottom_type;
        mAllTv.setTextColor(chooseIndex == 0 ? chosen : normal);
        mNumTv.setTextColor(chooseIndex == 1 ? chosen : normal);
        mNumIv.setImageResource(chooseIndex == 1 ? arrow : R.mipmap.icon_screen_normal);
        mPriceTv.setTextColor(chooseIndex == 2 ? chosen : normal);
        mPriceIv.setImageResource(chooseIndex == 2 ? arrow : R.mipmap.icon_screen_normal);
        mEvaTv.setTextColor(chooseIndex == 3 ? chosen : normal);
        mEvaIv.setImageResource(chooseIndex == 3 ? arrow : R.mipmap.icon_screen_normal);

        // Example: after a first tap on 价格, chooseType is 1, so priceType becomes "2" and the
        // other three keys become null; choosing 综合 sets totalType back to "2". The request then
        // restarts from page 1.
        String order = chooseType == 1 ? "2" : "1";
        totalType = chooseIndex == 0 ? "2" : null;
        saleType = chooseIndex == 1 ? order : null;
        priceType = chooseIndex == 2 ? order : null;
        evaType = chooseIndex == 3 ? order : null;
        getOnePage();
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }
}
