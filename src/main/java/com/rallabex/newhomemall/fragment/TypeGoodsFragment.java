/*
 * Shows one category's page: a banner image, a grid of sub-categories and a grid of hot-selling
 * goods, all loaded for the id passed in as aId. The three presenter requests go out together on
 * first visibility and again on each pull-to-refresh. Each answer lands in its own success
 * callback, which stores the list and redraws one section. Any of those callbacks, or checkFail,
 * ends the refresh animation, so it stops at the first response rather than the last. Taps read
 * the stored lists to open goods detail, a web page, the class screen or a second-level goods
 * list.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.ClassActivity;
import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.activity.SecondGoodsActivity;
import com.rallabex.newhomemall.activity.ShowWebActivity;
import com.rallabex.newhomemall.adapter.OtherTypeAdapter;
import com.rallabex.newhomemall.adapter.TypeGoodsAdapter;
import com.rallabex.newhomemall.base.BaseMvpLazyFragment;
import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.contract.TypeGoodsContract;
import com.rallabex.newhomemall.mvp.presenter.TypeGoodsPresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.rallabex.newhomemall.widget.BannerImageView;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TypeGoodsFragment extends BaseMvpLazyFragment<TypeGoodsPresenter> implements TypeGoodsContract.View {

    @BindView(R.id.ft_type_img_iv)
    BannerImageView mImgIv;
    @BindView(R.id.ft_type_second_gv)
    NoScrollGridView mSecondGv;
    @BindView(R.id.ft_type_hot_gv)
    NoScrollGridView mHotGv;
    @BindView(R.id.ft_type_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    private String mFlag, mAId;
    private int mScreenWidth = AndroidUtil.getScreenWidth();
    private List<RecommendTypeBean> typeBeans;
    private List<HotSaleBean> goodsListBeans;
    private List<BannerBean> bannerBeans;
    private OtherTypeAdapter typeAdapter;
    private TypeGoodsAdapter goodsAdapter;
    private Bundle bundle;


    /**
     * Stores flag and aId in the fragment arguments, which init reads back; arguments also survive
     * the fragment being recreated.
     */
    public static Fragment newInstance(String flag, String aId) {
        Fragment fragment = new TypeGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag",flag);
        bundle.putString("aId",aId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // Without arguments, mAId stays null and every request is sent with a null id.
        if (getArguments() != null) {
            mFlag = getArguments().getString("flag");
            mAId = getArguments().getString("aId");
        }
        // Only pull-down refresh is enabled, and it reissues the same three requests as
        // onFragmentFirstVisible.
        mRefreshRl.setEnableLoadMore(false);
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRecommendType(mAId, 2, mContext);
                mPresenter.getHotSale(10, 1, mAId, mContext);
                mPresenter.getIndexBanner(3, mAId, mContext);
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_type_goods;
    }

    @Override
    protected TypeGoodsPresenter setPresenter() {
        return new TypeGoodsPresenter();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            LogCat.e("======可见=========");
        }else {
            LogCat.e("======不可见=========");
        }
    }
    @Override
    protected void onFragmentFirstVisible(){
        LogCat.e("====第一次显示===========");
    mPresenter.getRecommendType(mAId, 2, mContext);
    mPresenter.getHotSale(10, 1, mAId, mContext);
    mPresenter.getIndexBanner(3, mAId, mContext);
  }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void getTypeSuc(List<RecommendTypeBean> typeBeans) {
        // Ends the refresh as soon as this request answers, even if the other two are still
        // pending.
        mRefreshRl.finishRefresh();
        this.typeBeans = typeBeans;
        initTypeGv(this.typeBeans);
    }

    @Override
    public void getHotSaleSuc(List<HotSaleBean> goodsListBeans) {
        mRefreshRl.finishRefresh();
        this.goodsListBeans = goodsListBeans;
        initHotList(this.goodsListBeans);
    }

    @Override
    public void getBannerSuc(List<BannerBean> bannerBeans) {
        mRefreshRl.finishRefresh();
        this.bannerBeans = bannerBeans;
        // Only the first banner is shown; an empty or null list leaves the image as it was.
        if (this.bannerBeans != null && this.bannerBeans.size() > 0) {
            MyGlideUtils.glide(this.bannerBeans.get(0).getPic(),mImgIv);
        }
    }

    @Override
    public void checkFail(int code, String msg) {
        // Finishes the refresh so a failed request does not leave the spinner running, then shows
        // the server message.
        mRefreshRl.finishRefresh();
        ToastUtil.toastSystemInfo(msg);
    }

    @OnClick(R.id.ft_type_img_iv)
    public void onViewClicked() {
        if (bannerBeans != null && bannerBeans.size() > 0) {
            // Only the first banner's type is used: 1 passes its url as the goods id to the detail
            // screen, 2 opens the url in ShowWebActivity with type "2", and any other type does
            // nothing.
            switch (bannerBeans.get(0).getType()) {
                case 1:
                    bundle = new Bundle();
                    bundle.putString("goodsId",bannerBeans.get(0).getUrl());
                    startAnimActivity(GoodsDetailActivity.class,bundle);
                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putString("type","2");
                    bundle.putString("showUrl", bannerBeans.get(0).getUrl());
                    startAnimActivity(ShowWebActivity.class, bundle);
                    break;
            }
        }else {
            ToastUtil.toastSystemInfo("没有数据");
        }
    }

    /**
     * The adapter is created once and updated through notifyChanged afterwards; the click listener
     * reads the typeBeans field at tap time, not the list passed in.
     */
    private void initTypeGv(List<RecommendTypeBean> list) {
        if (typeAdapter == null) {
            typeAdapter = new OtherTypeAdapter(list);
            mSecondGv.setAdapter(typeAdapter);
        } else {
            typeAdapter.notifyChanged(list);
        }

        mSecondGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // An aid of "0" opens the full class screen; any other aid opens
                // SecondGoodsActivity with that aid as rightId, flag "3" and the type name as
                // title.
                if (TextUtils.equals("0", typeBeans.get(position).getAid())) {
                    startAnimActivity(ClassActivity.class);
                }else {
                    bundle.putString("rightId",typeBeans.get(position).getAid());
                    bundle.putString("flag","3");
                    bundle.putString("title",typeBeans.get(position).getType_name());
                    startAnimActivity(SecondGoodsActivity.class, bundle);
                }
            }
        });

    }

    private void initHotList(List<HotSaleBean> list) {
        if (goodsAdapter == null) {
            goodsAdapter = new TypeGoodsAdapter(list);
            mHotGv.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyChanged(list);
        }

        mHotGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes goodsListBeans, the same list last handed to the hot-sale
                // adapter.
                bundle.putString("goodsId", goodsListBeans.get(position).getProId());
                startAnimActivity(GoodsDetailActivity.class, bundle);
            }
        });
    }
}
