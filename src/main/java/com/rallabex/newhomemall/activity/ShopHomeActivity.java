/*
 * Shows one shop's home page: a header with the shop's picture, name, product count and collect
 * state, an optional featured product, and a paged grid of goods sorted by one of four tabs. init
 * reads the shop id, wires the sticky scroll and pull-to-refresh, then asks the presenter for the
 * header and the first page; results come back through getShopTopSuc and getListSuc. The four sort
 * fields hold the current query and every page request reuses them, so setTypeChoose must update
 * them before reloading page one. Tapping collect toggles the state on the server and then reloads
 * the header.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.bean.ShopTopBean;
import com.rallabex.newhomemall.event.CollectShopEvent;
import com.rallabex.newhomemall.mvp.contract.ShopHomeContract;
import com.rallabex.newhomemall.mvp.presenter.ShopHomePresenter;
import com.rallabex.newhomemall.scroll.StickyScrollView;
import com.rallabex.newhomemall.scroll.StickyScrollViewCallbacks;
import com.rallabex.newhomemall.scroll.StickyScrollViewGlobalLayoutListener;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.EtcImageView;
import com.xg.xroot.widget.NoScrollGridView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopHomeActivity extends BaseMvpActivity<ShopHomePresenter> implements ShopHomeContract.View {


    @BindView(R.id.ay_shop_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_shop_all_tv)
    TextView mAllTv;
    @BindView(R.id.ay_shop_num_tv)
    TextView mNumTv;
    @BindView(R.id.ay_shop_price_tv)
    TextView mPriceTv;
    @BindView(R.id.ay_shop_eva_tv)
    TextView mEvaTv;
    @BindView(R.id.ay_shop_num_iv)
    ImageView mNumIv;
    @BindView(R.id.ay_shop_price_iv)
    ImageView mPriceIv;
    @BindView(R.id.ay_shop_eva_iv)
    ImageView mEvaIv;
    @BindView(R.id.ay_shop_zan_v)
    View mZanV;
    @BindView(R.id.ay_shop_scroll_sv)
    StickyScrollView mScrollSv;
    @BindView(R.id.ay_shop_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ay_shop_goods_gv)
    NoScrollGridView mGoodsGv;
    @BindView(R.id.ay_shop_shop_iv)
    EtcImageView mShopIv;
    @BindView(R.id.ay_shop_shop_name)
    TextView mShopName;
    @BindView(R.id.ay_shop_goods_num)
    TextView mGoodsNum;
    @BindView(R.id.ay_shop_collect_shop)
    TextView mCollectShop;
    @BindView(R.id.ay_shop_collect_num)
    TextView mCollectNum;
    @BindView(R.id.ay_shop_banner_iv)
    ImageView mBannerIv;
    @BindView(R.id.ay_shop_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_shop_banner_price)
    TextView mBannerPrice;
    @BindView(R.id.ay_shop_free_integral)
    TextView mFreeIntegral;
    @BindView(R.id.ay_shop_banner_integral)
    TextView mBannerIntegral;
    @BindView(R.id.ay_shop_banner_goods)
    LinearLayout mBannerGoods;

    /**
     * Read once in init from the "shopId" extra, empty when the key is absent and null when the
     * intent has no extras; sent with every header, goods and collect request.
     */
    private String shopId;
    private StickyScrollViewCallbacks mCallbacks2;
    /**
     * Both keep the latest header response for the click handler, which uses them for the collect
     * toggle and the featured product, so both stay null until the first getShopTopSuc.
     */
    private ShopTopBean.BannerBean bannerBean;
    private ShopTopBean.StoreBean storeBean;

    /**
     * Sort query for each goods request; setTypeChoose leaves only one of the four set, and this
     * initial "2" equals what it sets for tab 0, so the first load matches a later return to that
     * tab.
     */
    private String totalType = "2";
    private String priceType;
    private String evaType;
    private String saleType;


    private int mPage = 1;

    private GoodsListAdapter goodsAdapter;
    /**
     * Backing list handed to the adapter; item clicks index into it, so it must hold the same
     * entries the grid shows.
     */
    private List<GoodsListBean> goodsListBeans;


    private int chooseIndex = 0;//0  综合   1  销量    2  价格    3  评价
    private int chooseType = 0;//0 关闭点击状态  1 打开点击状态


    @Override
    protected int loadLayout() {
        return R.layout.activity_shop_home;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("店铺主页");
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            shopId = extras.getString("shopId", "");
        }


        // One callbacks object is registered with the scroll view and also passed to a global
        // layout listener, so both scrolling and layout passes drive it.
        mCallbacks2 = new StickyScrollViewCallbacks(mTopLl, mZanV, mScrollSv);
        mScrollSv.addCallbacks(mCallbacks2);
        mScrollSv.getViewTreeObserver()
                .addOnGlobalLayoutListener(new StickyScrollViewGlobalLayoutListener(mCallbacks2));


        mPresenter.getShopTop(phone, sign, shopId, mContext);

        getOnePage();

        // Pull-down reloads only the goods from page 1 with the current sort; the header is not
        // refetched.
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
    protected ShopHomePresenter setPresenter() {
        return new ShopHomePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }


    /**
     * A collect state of 2 shows the collected label and any other value the add label. The
     * featured block shows only when a banner with a non-empty product id exists; otherwise both
     * its views are hidden, which also applies when a refetch no longer returns a banner.
     */
    @Override
    public void getShopTopSuc(ShopTopBean topBean) {
        bannerBean = topBean.getBanner();
        storeBean = topBean.getStore();
        MyGlideUtils.glide(storeBean.getStore_pic(), mShopIv);
        mShopName.setText(storeBean.getStore_name());
        mCollectShop.setText(storeBean.getStoreCollect() == 2 ? "已收藏" : "+ 收藏");
        mGoodsNum.setText("在售商品(" + storeBean.getProNum() + ")");
        mCollectNum.setText(storeBean.getCollectNum() + "人已收藏");


        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getProId())) {
            mBannerGoods.setVisibility(View.VISIBLE);
            mBannerIv.setVisibility(View.VISIBLE);
            // A getType_vip of 1 shows a plus sign followed by getJifen_price; any other value
            // shows the gift text followed by getPro_jifen.
            if (bannerBean.getType_vip() == 1) {
                mFreeIntegral.setText(" +");
                mBannerIntegral.setText(String.valueOf(bannerBean.getJifen_price()));
            } else {
                mFreeIntegral.setText("    赠送");
                mBannerIntegral.setText(String.valueOf(bannerBean.getPro_jifen()));
            }

            MyGlideUtils.glide(bannerBean.getPro_pic(), mBannerIv);
            mNameTv.setText(bannerBean.getPro_name());
            mBannerPrice.setText(String.valueOf(bannerBean.getSale_price()));

        } else {
            mBannerGoods.setVisibility(View.GONE);
            mBannerIv.setVisibility(View.GONE);
        }
    }

    /**
     * The more flag, set by getOnePage or getMorePage, picks the case. A load-more with entries
     * appends them to the backing list, creating it if no refresh has filled it yet; an empty or
     * null one marks no more data. A refresh replaces the list with the one received and clears
     * that mark so paging can resume.
     */
    @Override
    public void getListSuc(List<GoodsListBean> list, boolean more) {
        if (more) {
            mRefreshRl.finishLoadMore(true);
            if (list != null && list.size() > 0) {
                if (goodsListBeans == null) {
                    goodsListBeans = new ArrayList<>();
                }
                goodsListBeans.addAll(list);
                initList(goodsListBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);
            goodsListBeans = list;
            initList(goodsListBeans);
        }
    }

    /**
     * Posts CollectShopEvent on the default EventBus, then refetches the header so the label and
     * count show the server's new state instead of a locally flipped value.
     */
    @Override
    public void collectShopSuc(BaseBean loginBean) {
        EventBus.getDefault().post(new CollectShopEvent());
        mPresenter.getShopTop(phone, sign, shopId, mContext);
    }


    /**
     * Asks for 10 goods per page with the current sort; false marks the response as a refresh.
     * Example: after one tap on the price tab this sends totalType, saleType and evaType as null
     * and priceType "2".
     */
    private void getOnePage() {
        mPage = 1;
        mPresenter.getShopGoods(10, mPage, shopId, totalType, priceType, evaType, saleType, false, mContext);
    }

    /**
     * The page advances before the request, so from page 1 the first load-more asks for page 2;
     * true makes getListSuc append.
     */
    private void getMorePage() {
        mPage++;
        mPresenter.getShopGoods(10, mPage, shopId, totalType, priceType, evaType, saleType, true, mContext);
    }

    /**
     * Tapping a tab other than the current one selects it with chooseType 1; tapping the current
     * one flips chooseType between 1 and 0. Example: price tapped from tab 0 gives index 2, type
     * 1; again gives type 0; again type 1. Tab 0 has no direction, so it acts only when not
     * already selected.
     */
    @OnClick({R.id.ay_shop_all_tv, R.id.ay_shop_num_ll, R.id.ay_shop_price_ll, R.id.ay_shop_eva_ll, R.id.ay_shop_collect_shop, R.id.ay_shop_banner_iv, R.id.ay_shop_banner_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_shop_all_tv:
                if (chooseIndex != 0) {
                    chooseIndex = 0;
                    chooseType = 0;
                    setTypeChoose(chooseIndex, chooseType);
                }
                break;
            case R.id.ay_shop_num_ll:
                if (chooseIndex != 1) {
                    chooseIndex = 1;
                    chooseType = 1;
                } else {
                    if (chooseType == 1) {
                        chooseType = 0;
                    } else {
                        chooseType = 1;
                    }
                }
                setTypeChoose(chooseIndex, chooseType);
                break;
            case R.id.ay_shop_price_ll:
                if (chooseIndex != 2) {
                    chooseIndex = 2;
                    chooseType = 1;
                } else {
                    if (chooseType == 1) {
                        chooseType = 0;
                    } else {
                        chooseType = 1;
                    }
                }
                setTypeChoose(chooseIndex, chooseType);
                break;
            case R.id.ay_shop_eva_ll:
                if (chooseIndex != 3) {
                    chooseIndex = 3;
                    chooseType = 1;
                } else {
                    if (chooseType == 1) {
                        chooseType = 0;
                    } else {
                        chooseType = 1;
                    }
                }
                setTypeChoose(chooseIndex, chooseType);
                break;
            case R.id.ay_shop_collect_shop:
                if (storeBean != null) {
                    // Sends 1 when the store is already collected (state 2) and 2 otherwise,
                    // asking for the opposite state; the request runs inside the lambda given to
                    // isLoginOk.
                    isLoginOk(() -> mPresenter.collectShop(phone, sign, shopId, storeBean.getStoreCollect() == 2 ? 1 : 2, mContext));
                }
                break;
            // Both banner views open the same product detail, only when the banner carries a
            // product id; otherwise a toast says there is no recommended product.
            case R.id.ay_shop_banner_iv:
            case R.id.ay_shop_banner_goods:
                if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getProId())) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("goodsId", bannerBean.getProId());
                    startAnimActivity(GoodsDetailActivity.class, bundle);
                } else {
                    ToastUtil.toastSystemInfo("没有推荐商品");
                }
                break;
        }
    }

    /**
     * The chosen tab's text takes the main color; a chosen sortable tab shows icon_top_type for
     * type 1 and icon_bottom_type for type 0, the others the neutral icon. The chosen field
     * becomes "2" for type 1 or "1" for type 0, tab 0 always sets totalType "2", the other three
     * are cleared, and page one is reloaded.
     */
    private void setTypeChoose(int chooseIndex, int type) {
        mAllTv.setTextColor(chooseIndex == 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.main_text));

        mNumTv.setTextColor(chooseIndex == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.main_text));
        mNumIv.setImageResource(chooseIndex == 1 ? type == 1 ? R.mipmap.icon_top_type : R.mipmap.icon_bottom_type : R.mipmap.icon_screen_normal);

        mPriceTv.setTextColor(chooseIndex == 2 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.main_text));
        mPriceIv.setImageResource(chooseIndex == 2 ? type == 1 ? R.mipmap.icon_top_type : R.mipmap.icon_bottom_type : R.mipmap.icon_screen_normal);


        mEvaTv.setTextColor(chooseIndex == 3 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.main_text));
        mEvaIv.setImageResource(chooseIndex == 3 ? type == 1 ? R.mipmap.icon_top_type : R.mipmap.icon_bottom_type : R.mipmap.icon_screen_normal);


        switch (chooseIndex) {
            case 0:
                totalType = "2";
                priceType = null;
                evaType = null;
                saleType = null;
                break;
            case 1:
                totalType = null;
                priceType = null;
                evaType = null;
                if (type == 1) {
                    saleType = "2";
                } else {
                    saleType = "1";
                }
                break;
            case 2:
                totalType = null;
                saleType = null;
                evaType = null;
                if (type == 1) {
                    priceType = "2";
                } else {
                    priceType = "1";
                }
                break;
            case 3:
                totalType = null;
                saleType = null;
                priceType = null;
                if (type == 1) {
                    evaType = "2";
                } else {
                    evaType = "1";
                }
                break;
        }
        getOnePage();
    }


    /**
     * The adapter is created once and later fed the list through notifyChanged. The click listener
     * is set again each call and looks up goodsListBeans by position, which matches the grid
     * because the adapter always receives that same list.
     */
    private void initList(final List<GoodsListBean> list) {
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsListAdapter(list);
            mGoodsGv.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyChanged(list);
        }
        mGoodsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsListBeans.get(position).getProId());
                startAnimActivity(GoodsDetailActivity.class, bundle);
            }
        });
    }
}
