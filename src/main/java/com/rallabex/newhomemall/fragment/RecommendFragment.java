/*
 * Builds the recommendation tab of the home page: a banner, a category grid, a scrolling
 * news-title marquee, a horizontal group-buy row, a hot-sale grid and a video list. On first
 * visibility the fragment asks its RecommendPresenter for all six sections, and each result
 * arrives through a RecommendContract.View callback. Each callback stores its list in a field and
 * fills or updates the matching widget. Pull-to-refresh re-requests only group-buy, hot-sale and
 * banner data. Item clicks later read the stored fields, so each click follows the most recently
 * delivered list.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.activity.GroupGoodsDetailActivity;
import com.rallabex.newhomemall.activity.JoinListActivity;
import com.rallabex.newhomemall.activity.MoreHotSaleActivity;
import com.rallabex.newhomemall.activity.MoreVideoActivity;
import com.rallabex.newhomemall.activity.NewsActivity;
import com.rallabex.newhomemall.activity.SecondGoodsActivity;
import com.rallabex.newhomemall.activity.ShowWebActivity;
import com.rallabex.newhomemall.activity.VideoPlayActivity;
import com.rallabex.newhomemall.adapter.IndexGoodsAdapter;
import com.rallabex.newhomemall.adapter.IndexTypeAdapter;
import com.rallabex.newhomemall.adapter.IndexVideoAdapter;
import com.rallabex.newhomemall.adapter.TimeGoodsAdapter;
import com.rallabex.newhomemall.base.BaseMvpLazyFragment;
import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.bean.IndexTypeBean;
import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.mvp.contract.RecommendContract;
import com.rallabex.newhomemall.mvp.presenter.RecommendPresenter;
import com.rallabex.newhomemall.utils.Content;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.MarqueeView;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment serves as its own banner adapter, filling each image, and as its banner delegate,
 * handling taps, so banner behavior lives in fillBannerItem and onBannerItemClick.
 */
public class RecommendFragment extends BaseMvpLazyFragment<RecommendPresenter> implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String>, RecommendContract.View {

    @BindView(R.id.ft_re_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_re_img_banner)
    BGABanner mImgBanner;
    @BindView(R.id.ft_re_second_gv)
    NoScrollGridView mSecondGv;
    @BindView(R.id.ft_re_title_mv)
    MarqueeView mTitleMv;
    @BindView(R.id.ft_re_time_rv)
    RecyclerView mTimeRv;
    @BindView(R.id.ft_re_hot_gv)
    NoScrollGridView mHotGv;
    @BindView(R.id.ft_re_video_lv)
    NoScrollListView mVideoLv;

    /**
     * Set from the "type" argument in init; it stays 0 when the fragment was created without
     * arguments.
     */
    private int type;
    //typeBeans
    private List<IndexTypeBean> typeBeans;
    private IndexTypeAdapter typeAdapter;
    //bannerBeans
    private List<BannerBean> bannerBeans;
    //TeamBuyBeans
    private List<TeamBuyBean> teamBuyBeans;
    private TimeGoodsAdapter timeGoodsAdapter;
    //HotSaleBeans
    private List<HotSaleBean> hotSaleBeans;
    private IndexGoodsAdapter goodsAdapter;
    //HotVideoBeans
    private List<HotVideoBean> hotVideoBeans;
    private IndexVideoAdapter videoAdapter;

    /**
     * Shared by both banner-click branches and replaced with a fresh Bundle on each tap; the other
     * click handlers use their own local Bundle.
     */
    private Bundle bundle;
    /**
     * Read once when the fragment object is constructed, not on each init.
     */
    private int mScreenWidth = AndroidUtil.getScreenWidth();


    /**
     * Puts the type into the argument Bundle rather than a field, so the value can be read back
     * through getArguments in init.
     */
    public static Fragment newInstance(int type) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        // Gives the banner a 16:9 shape from the screen width; the division runs first and
        // truncates, so a 1080-pixel width gives 1080 / 16 = 67, then 67 * 9 = 603 pixels high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (mScreenWidth / 16) * 9);
        mImgBanner.setLayoutParams(layoutParams);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Horizontal manager so the group-buy items scroll side by side in one row.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mTimeRv.setLayoutManager(manager);
        // Only pull-down refresh is offered; the page has no paging.
        mRefreshRl.setEnableLoadMore(false);
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新view
                mPresenter.getTeamBuy(10, 1, mContext);
                mPresenter.getHotSale(20, 1, mContext);
                mPresenter.getIndexBanner(2, "-1", mContext);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {  //可见
            LogCat.e("======可见=========");
        } else {   //不可见
            LogCat.e("======不可见=========");
        }
    }

    @Override
    protected void onFragmentFirstVisible() {   //第一次显示的时候 请求数据
        LogCat.e("====第一次显示===========");
        mPresenter.getIndexType(mContext);
        mPresenter.getTeamBuy(10, 1, mContext);
        mPresenter.getHotSale(20, 1, mContext);
        mPresenter.getHotVideo(10, 1, mContext);
        mPresenter.getIndexBanner(2, "-1", mContext);
        mPresenter.getNewsList(phone, 3, 1, mContext);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected RecommendPresenter setPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public void getIndexTypeSuc(List<IndexTypeBean> indexTypeBeans) {
        // Every success callback stops the refresh animation, so on a pull-down the first of the
        // three responses to arrive ends the spinner while the others may still be loading.
        mRefreshRl.finishRefresh();
        typeBeans = indexTypeBeans;
        initTypeGv(typeBeans);
    }

    @Override
    public void getTeamBuySuc(List<TeamBuyBean> teamBuyBeans) {
        mRefreshRl.finishRefresh();
        this.teamBuyBeans = teamBuyBeans;
        initTimeGoods(this.teamBuyBeans);
    }

    @Override
    public void getHotSaleSuc(List<HotSaleBean> hotSaleBeans) {
        mRefreshRl.finishRefresh();
        this.hotSaleBeans = hotSaleBeans;
        initHotList(this.hotSaleBeans);
    }

    @Override
    public void getHotVideoSuc(List<HotVideoBean> hotVideoBeans) {
        mRefreshRl.finishRefresh();
        this.hotVideoBeans = hotVideoBeans;
        initVideoList(this.hotVideoBeans);
    }

    @Override
    public void getBannerSuc(List<BannerBean> bannerBeans) {
        mRefreshRl.finishRefresh();
        this.bannerBeans = bannerBeans;
        initBanner(this.bannerBeans);
    }

    @Override
    public void getNewsSuc(List<NewsBean> newsBeans) {
        mRefreshRl.finishRefresh();
        initDaily(newsBeans);
    }

    @Override
    public void checkFail(int code, String message) {
        // A failure also stops the refresh animation, so the spinner is not left running, and the
        // server message is shown as a toast; the code is not used.
        mRefreshRl.finishRefresh();
        ToastUtil.toastSystemInfo(message);
    }


    /**
     * Each of the three "more" headers opens a full list screen; the view id picks which one.
     */
    @OnClick({R.id.ft_re_more_join, R.id.ft_re_video_ll, R.id.ft_re_hot_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_re_more_join:
                startAnimActivity(JoinListActivity.class);
                break;
            case R.id.ft_re_video_ll:
                startAnimActivity(MoreVideoActivity.class);
                break;
            case R.id.ft_re_hot_sale:
                startAnimActivity(MoreHotSaleActivity.class);
                break;
            default:
                break;
        }
    }

    private void initBanner(List<BannerBean> bannerBeans) {
        List<String> picUrls = new ArrayList<>();
        // URLs are added in list order, so a banner position equals the index in bannerBeans that
        // onBannerItemClick reads.
        for (int i = 0; i < bannerBeans.size(); i++) {
            picUrls.add(bannerBeans.get(i).getPic());
        }
        // Passing null for the tips list shows images without captions; setting the adapter and
        // delegate to this makes the banner call fillBannerItem and onBannerItemClick.
        mImgBanner.setData(picUrls, null);
        mImgBanner.setAdapter(this);
        mImgBanner.setDelegate(this);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Called by the banner for each page; model is one of the URLs collected in initBanner.
        MyGlideUtils.glide(model, itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // The banner's type decides what its url field means: type 1 treats it as a goods id for
        // the detail screen, type 2 as a web address for ShowWebActivity, and any other type
        // ignores the tap.
        switch (bannerBeans.get(position).getType()) {
            case 1:
                bundle = new Bundle();
                bundle.putString("goodsId", bannerBeans.get(position).getUrl());
                startAnimActivity(GoodsDetailActivity.class, bundle);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("showUrl", bannerBeans.get(position).getUrl());
                startAnimActivity(ShowWebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void initDaily(List<NewsBean> newsBeans) {
        List<String> titleList = new ArrayList<>();
        // Only titles reach the marquee, in the order the news list arrived.
        for (int i = 0; i < newsBeans.size(); i++) {
            titleList.add(newsBeans.get(i).getTitle());
        }
        mTitleMv.startWithList(titleList);
        // Any title tap opens the news screen; the position and text are not passed on.
        mTitleMv.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                startAnimActivity(NewsActivity.class);
            }
        });
    }

    private void initTimeGoods(List<TeamBuyBean> teamBuyBeans) {
        // The adapter is created once and attached on the first result; later results, such as a
        // refresh, hand the new list to notifyChanged instead of replacing the adapter.
        if (timeGoodsAdapter == null) {
            timeGoodsAdapter = new TimeGoodsAdapter(teamBuyBeans);
            mTimeRv.setAdapter(timeGoodsAdapter);
        } else {
            timeGoodsAdapter.notifyChanged(teamBuyBeans);
        }
        // Reattached on every result; the handler reads the teamBuyBeans field at click time, so
        // the position indexes into the latest list.
        timeGoodsAdapter.setOnItemClickListener(new TimeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", RecommendFragment.this.teamBuyBeans.get(position).getProId());
                bundle.putString("teamId", RecommendFragment.this.teamBuyBeans.get(position).getTeamId());
                startAnimActivity(GroupGoodsDetailActivity.class, bundle);
            }
        });
    }

    private void initTypeGv(List<IndexTypeBean> typeBeans) {
        if (typeAdapter == null) {
            typeAdapter = new IndexTypeAdapter(typeBeans);
            mSecondGv.setAdapter(typeAdapter);
        } else {
            typeAdapter.notifyChanged(typeBeans);
        }
        mSecondGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The category's aid goes out as "rightId" and its name as the screen title; flag
                // "3" is passed along for SecondGoodsActivity.
                bundle.putString("rightId", RecommendFragment.this.typeBeans.get(position).getAid());
                bundle.putString("flag", "3");
                bundle.putString("title", RecommendFragment.this.typeBeans.get(position).getType_name());
                startAnimActivity(SecondGoodsActivity.class, bundle);
            }
        });
    }

    private void initHotList(List<HotSaleBean> hotSaleBeans) {
        if (goodsAdapter == null) {
            goodsAdapter = new IndexGoodsAdapter(hotSaleBeans);
            mHotGv.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyChanged(hotSaleBeans);
        }
        mHotGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Opens the ordinary goods detail screen with only the product id, unlike
                // group-buy items, which also pass a team id.
                bundle.putString("goodsId", RecommendFragment.this.hotSaleBeans.get(position).getProId());
                startAnimActivity(GoodsDetailActivity.class, bundle);
            }
        });
    }

    private void initVideoList(List<HotVideoBean> hotVideoBeans) {
        if (videoAdapter == null) {
            videoAdapter = new IndexVideoAdapter(hotVideoBeans);
            mVideoLv.setAdapter(videoAdapter);
        } else {
            videoAdapter.notifyChanged(hotVideoBeans);
        }
        mVideoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                LogCat.e("=======" + RecommendFragment.this.hotVideoBeans.get(position).getUrl());
                // The server returns relative paths, and Content.IMG_BASE is prepended to both the
                // video and its cover image before they go to the player.
                bundle.putString("videoUrl", Content.IMG_BASE + RecommendFragment.this.hotVideoBeans.get(position).getUrl());
                bundle.putString("videoImg", Content.IMG_BASE + RecommendFragment.this.hotVideoBeans.get(position).getImg());
                startAnimActivity(VideoPlayActivity.class, bundle);
            }
        });
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
