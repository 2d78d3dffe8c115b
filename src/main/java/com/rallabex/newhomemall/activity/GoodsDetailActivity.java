/*
 * Shows one product's detail screen. init reads goodsId from the launching intent and asks the
 * presenter for the detail, then getGoodsDetailSuc fills the header, store block, collect icon,
 * review summary and the HTML detail WebView from the result. Spec data for the size dialog is
 * fetched on the first spec, buy-now or add-to-cart tap, then cached in attrsBeans and flagged by
 * isHaveGet so later taps reuse it. Successful collects, logins and payments reload the whole
 * detail, so labels follow the server state rather than local toggles. The floating up button is
 * visible only while the slide layout reports OPEN.
 */
package com.rallabex.newhomemall.activity;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.netease.nim.uikit.api.NimUIKit;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.AttrsBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GoodsDetailBean;
import com.rallabex.newhomemall.bean.ScreenBean;
import com.rallabex.newhomemall.dialog.BuyNowDialog;
import com.rallabex.newhomemall.dialog.NotVipDialog;
import com.rallabex.newhomemall.event.AddCartEvent;
import com.rallabex.newhomemall.event.CollectGoodsEvent;
import com.rallabex.newhomemall.event.CollectShopEvent;
import com.rallabex.newhomemall.event.LoginSucEvent;
import com.rallabex.newhomemall.event.PaySucEvent;
import com.rallabex.newhomemall.mvp.contract.GoodsDetailContract;
import com.rallabex.newhomemall.mvp.presenter.GoodsDetailPresenter;
import com.rallabex.newhomemall.utils.Content;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.rallabex.newhomemall.widget.ItemWebView;
import com.rallabex.newhomemall.widget.SlideDetailsLayout;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.EtcImageView;
import com.xg.xroot.widget.GradationScrollView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View, SlideDetailsLayout.OnSlideDetailsListener {


    @BindView(R.id.ay_goods_scroll_sv)
    GradationScrollView mScrollSv;
    @BindView(R.id.ay_goods_img_iv)
    EtcImageView mImageIv;
    @BindView(R.id.ay_goods_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_goods_price_tv)
    TextView mPriceTv;
    @BindView(R.id.ay_goods_sale_num)
    TextView mSaleNum;
    @BindView(R.id.ay_goods_free_integral)
    TextView mFreeIntegral;
    @BindView(R.id.ay_goods_integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.ay_goods_old_price)
    TextView mOldPrice;
    @BindView(R.id.ay_goods_shop_iv)
    EtcImageView mShopIv;
    @BindView(R.id.ay_goods_shop_name)
    TextView mShopName;
    @BindView(R.id.ay_goods_goods_num)
    TextView mGoodsNum;
    @BindView(R.id.ay_goods_collect_num)
    TextView mCollectNum;
    @BindView(R.id.ay_goods_collect_shop)
    TextView mCollectShop;
    @BindView(R.id.ay_goods_eva_total)
    TextView mEvaTotal;
    @BindView(R.id.ay_goods_eva_rate)
    TextView mEvaRate;
    @BindView(R.id.ay_goods_eva_num)
    TextView mEvaNum;
    @BindView(R.id.ay_goods_slide_sl)
    SlideDetailsLayout mSlideSl;
    @BindView(R.id.ay_goods_screen_tv)
    TextView mScreenTv;
    @BindView(R.id.ay_goods_cart_num)
    TextView mCartNum;
    @BindView(R.id.ay_goods_collect_goods)
    TextView mCollectGoods;
    @BindView(R.id.ay_goods_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_goods_web_wv)
    ItemWebView mWebWv;
    @BindView(R.id.ay_goods_up_slide)
    FloatingActionButton mUpSlide;

    /**
     * Reused for navigation extras; a new Bundle is assigned before each start, so no keys carry
     * over between targets.
     */
    private Bundle bundle;
    /**
     * Null until the first detail response arrives; the collect-goods and service handlers check
     * for null before reading it.
     */
    private GoodsDetailBean detailBean;
    /**
     * Store part of the current detail, replaced on each reload; the shop and collect-shop
     * handlers check it for null first.
     */
    private GoodsDetailBean.StoreBean storeBean;
    private GoodsDetailBean.PinglunBean pingLunBean;
    /**
     * Stays null when the intent has no extras, and becomes an empty string when the extras lack
     * the key.
     */
    private String goodsId;
    /**
     * Set true by the first spec response and never reset, so spec data is requested at most once
     * per activity, even across detail reloads.
     */
    private boolean isHaveGet;
    private List<AttrsBean> attrsBeans;
    /**
     * Kept as a field so the WebViewClient can re-enable network images once the page has
     * finished.
     */
    private WebSettings webSettings;

    @Override
    protected int loadLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected GoodsDetailPresenter setPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void init() {
        super.init();
        initTitle("商品详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsId = extras.getString("goodsId", "");
        }
        // Details start closed, so the button is hidden until onStateChanged reports OPEN.
        mUpSlide.hide();
        //获取商品详情
        mPresenter.getGoodsDetail(phone, sign, goodsId, mContext);
        //监听图文详情展开
        mSlideSl.setOnSlideDetailsListener(this);
    }

    /**
     * 获取商品详情成功
     *
     * @param goodsDetailBean 商品详情数据
     */
    @Override
    public void getGoodsDetailSuc(GoodsDetailBean goodsDetailBean) {
        detailBean = goodsDetailBean;
        storeBean = detailBean.getStore();
        pingLunBean = detailBean.getPinglun();
        // Image paths in the response are relative and are prefixed with Content.IMG_BASE.
        GlideUtils.glide(Content.IMG_BASE + detailBean.getPro_pic(), mImageIv);
        mNameTv.setText(detailBean.getPro_name());
        // The sale price is shown without a currency sign, while the struck-through original price
        // gets a "¥" prefix.
        mPriceTv.setText(String.valueOf(detailBean.getSale_price()));
        mOldPrice.setText("¥" + detailBean.getOriginal_price());
        mSaleNum.setText("销量:" + detailBean.getFake_sales());
        // For type_vip 1 the points value is shown after a " +" as an extra cost (jifen_price);
        // any other value shows pro_jifen under the "赠送" label instead.
        if (detailBean.getType_vip() == 1) {
            mFreeIntegral.setText(" +");
            mIntegralTv.setText(String.valueOf(detailBean.getJifen_price()));
        } else {
            mFreeIntegral.setText("    赠送");
            mIntegralTv.setText(String.valueOf(detailBean.getPro_jifen()));
        }
        //中划线
        mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        mOldPrice.getPaint().setAntiAlias(true);

        //店铺相关
        GlideUtils.glide(Content.IMG_BASE + storeBean.getStore_pic(), mShopIv);
        mShopName.setText(storeBean.getStore_name());
        mGoodsNum.setText("在售商品(" + storeBean.getProNum() + ")");
        mCollectNum.setText(storeBean.getCollectNum() + "人已收藏");
        // A storeCollect of 2 means the store is already collected; any other value shows the
        // collect prompt.
        mCollectShop.setText(storeBean.getStoreCollect() == 2 ? "已收藏" : "+ 收藏");

        initWebView(detailBean.getDetailUrl());

        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        Drawable drawable = getResources().getDrawable(detailBean.getProCollect() == 2 ? R.mipmap.icon_detail_al_collect : R.mipmap.icon_detail_collect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mCollectGoods.setCompoundDrawables(null, drawable, null, null);
        mCollectGoods.setText(detailBean.getProCollect() == 2 ? "已收藏" : "收藏");

        //评论
        mEvaNum.setText("(" + pingLunBean.getPinglunNum() + ")");
        // Score and rate are concatenated as returned, with no formatting or rounding.
        mEvaTotal.setText("综合评分：" + pingLunBean.getStarAll());
        mEvaRate.setText("好评率：" + pingLunBean.getPingjiaAll());
    }

    /**
     * 获取商品筛选数据成功
     *
     * @param screenBean 商品筛选Bean
     * @param type       0，筛选   1，加入购物车   2，立即购买
     */
    @Override
    public void getScreenInfoSuc(ScreenBean screenBean, int type) {
        // type comes back unchanged from the getScreenInfo call, so the dialog performs the action
        // that triggered the fetch.
        isHaveGet = true;
        attrsBeans = screenBean.getAttrs();
        sizeDialog(type, goodsId, attrsBeans);
    }

    @Subscribe
    public void onEventMainThread(LoginSucEvent loginSucEvent) {
        // A login changes the credentials, so they are re-read from TokenUtil before reloading;
        // the reload brings the collect states for the new user.
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getGoodsDetail(phone, sign, goodsId, mContext);
    }

    @Subscribe
    public void onEventMainThread(PaySucEvent paySucEvent) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        // After a payment, credentials are refreshed and the detail is reloaded, as after a login.
        mPresenter.getGoodsDetail(phone, sign, goodsId, mContext);
    }

    /**
     * 加入购物车成功
     */
    @Override
    public void addCartSuc(BaseBean baseBean) {
        // Other subscribers are notified through the event bus; this screen shows only a toast and
        // does not reload.
        EventBus.getDefault().post(new AddCartEvent());
        ToastUtil.toastSystemInfo("加入购物车成功");
    }

    /**
     * 商品收藏成功
     */
    @Override
    public void collectGoodsSuc(BaseBean baseBean) {
        EventBus.getDefault().post(new CollectGoodsEvent());
        // The detail is refetched instead of flipping the label locally, so the icon and text
        // follow the server's proCollect.
        mPresenter.getGoodsDetail(phone, sign, goodsId, mContext);
    }

    /**
     * 收藏店铺成功
     */
    @Override
    public void collectShopSuc(BaseBean baseBean) {
        EventBus.getDefault().post(new CollectShopEvent());
        // As with goods, the store label is refreshed from a full detail reload.
        mPresenter.getGoodsDetail(phone, sign, goodsId, mContext);
    }

    @OnClick({R.id.ay_goods_cart_rl, R.id.ay_goods_screen_ll, R.id.ay_goods_eva_ll, R.id.ay_goods_shop_ll, R.id.ay_goods_up_slide, R.id.ay_goods_buy_now, R.id.ay_goods_cart_tv, R.id.ay_goods_pull_show, R.id.ay_goods_in_shop, R.id.ay_goods_collect_shop, R.id.ay_goods_collect_goods, R.id.ay_goods_service_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_goods_cart_rl:
                bundle = new Bundle();
                bundle.putInt("isShow", 3);
                startAnimActivity(MainActivity.class, bundle);
                break;
            case R.id.ay_goods_screen_ll:
                // Tapping the spec row needs no login, unlike buy-now and add-to-cart; type 0 only
                // records a choice.
                if (!isHaveGet) {
                    mPresenter.getScreenInfo(0, goodsId, mContext);
                } else {
                    sizeDialog(0, goodsId, attrsBeans);
                }
                break;
            case R.id.ay_goods_eva_ll:
                bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                startAnimActivity(EvaListActivity.class, bundle);
                break;
            case R.id.ay_goods_shop_ll:
                // Navigation happens only when a store id is present, so taps before the detail
                // loads do nothing.
                if (storeBean != null && !TextUtils.isEmpty(storeBean.getStore_id())) {
                    Bundle shopBundle = new Bundle();
                    shopBundle.putString("shopId", storeBean.getStore_id());
                    startAnimActivity(ShopHomeActivity.class, shopBundle);
                }
                break;
            case R.id.ay_goods_collect_goods:
                if (detailBean == null) break;
                // Sends the opposite state: when proCollect is 2 (collected) the request carries
                // 1, otherwise 2.
                isLoginOk(() -> mPresenter.collectGoods(phone, sign, goodsId, detailBean.getProCollect() == 2 ? 1 : 2, mContext));
                break;
            case R.id.ay_goods_collect_shop:
                if (storeBean == null) break;
                isLoginOk(() -> {
                    // Same toggle rule as goods: a storeCollect of 2 sends 1, anything else sends
                    // 2.
                    mPresenter.collectShop(phone, sign, storeBean.getStore_id(), storeBean.getStoreCollect() == 2 ? 1 : 2, mContext);
                });
                break;
            case R.id.ay_goods_in_shop:
                if (storeBean != null && !TextUtils.isEmpty(storeBean.getStore_id())) {
                    bundle = new Bundle();
                    bundle.putString("shopId", storeBean.getStore_id());
                    startAnimActivity(ShopHomeActivity.class, bundle);
                }
                break;
            case R.id.ay_goods_pull_show:
                // Opens the detail panel; onStateChanged then reveals the up button.
                mSlideSl.smoothOpen(true);
                break;
            case R.id.ay_goods_up_slide:
                // Scrolls the header back to the top before closing, so the closed panel shows the
                // start of the page.
                mScrollSv.fullScroll(ScrollView.FOCUS_UP);
                mSlideSl.smoothClose(true);
                break;
            case R.id.ay_goods_service_tv:
                if (detailBean == null) break;
                // These goods fields are written into kingData before the isLoginOk call, so they
                // are set whether or not the chat session is started.
                kingData.putData("goods_id", detailBean.getProId());
                kingData.putData("goods_img", detailBean.getPro_pic());
                kingData.putData("goods_name", detailBean.getPro_name());
                kingData.putData("goods_type", String.valueOf(detailBean.getType_vip()));
                kingData.putData("goods_price", String.valueOf(detailBean.getSale_price()));
                kingData.putData("goods_integral", String.valueOf(detailBean.getJifen_price()));
                isLoginOk(() -> {
                    // The chat peer is the detail's accid, read when the lambda runs.
                    NimUIKit.startP2PSession(mContext, detailBean.getAccid(), "1");
                });
                break;

            //立即购买
            case R.id.ay_goods_buy_now:
                // Buy-now uses type 2; the spec fetch or cached dialog runs only inside the
                // isLoginOk callback.
                isLoginOk(() -> {
                    if (!isHaveGet) {
                        mPresenter.getScreenInfo(2, goodsId, mContext);
                    } else {
                        sizeDialog(2, goodsId, attrsBeans);
                    }
                });
                break;
            //加入购物车
            case R.id.ay_goods_cart_tv:
                // Add-to-cart mirrors buy-now with type 1.
                isLoginOk(() -> {
                    if (!isHaveGet) {
                        mPresenter.getScreenInfo(1, goodsId, mContext);
                    } else {
                        sizeDialog(1, goodsId, attrsBeans);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 弹框选择商品尺寸
     */
    public void sizeDialog(int type, String goodsId, List<AttrsBean> attr) {
        // The list is cast to ArrayList, so the caller must pass an ArrayList instance (or null)
        // or the cast throws ClassCastException.
        BuyNowDialog.newInstance(goodsId, (ArrayList<AttrsBean>) attr)
                .setOnChooseBack(new BuyNowDialog.OnChooseBack() {
                    @Override
                    public void onChoose(String choose, String skuId, String productId, int num, BaseNiceDialog dialog) {
                        // The row shows the chosen spec and count, e.g. choose "Red" with num 2
                        // gives "Red    2件".
                        mScreenTv.setText(choose + "    " + num + "件");
                        // Credentials are re-read here because the dialog can outlive a login that
                        // happened after it opened.
                        phone = TokenUtil.getPhone();
                        sign = TokenUtil.getSign();
                        // Goods with type_vip 2 require a level above 0; with level 0 the
                        // non-member dialog is shown instead of adding or ordering.
                        if (detailBean.getType_vip() == 2) {
                            if (detailBean.getLevel() > 0) {
                                // Neither switch has a case for type 0, so a spec-row choice only
                                // updates the text.
                                switch (type) {
                                    case 1:
                                        mPresenter.addCart(phone, sign, skuId, productId, num, mContext);
                                        break;
                                    case 2:
                                        Bundle orderBundle = new Bundle();
                                        // The order screen receives the amount as a string, not an
                                        // int.
                                        orderBundle.putInt("type", 1);
                                        orderBundle.putString("proId", productId);
                                        orderBundle.putString("skuId", skuId);
                                        orderBundle.putString("amount", String.valueOf(num));
                                        startAnimActivity(ConfirmOrderActivity.class, orderBundle);
                                        break;
                                }
                            } else {
                                notVipDialog();
                            }
                        } else {
                            switch (type) {
                                case 1:
                                    mPresenter.addCart(phone, sign, skuId, productId, num, mContext);
                                    break;
                                case 2:
                                    Bundle orderBundle = new Bundle();
                                    orderBundle.putInt("type", 1);
                                    orderBundle.putString("proId", productId);
                                    orderBundle.putString("skuId", skuId);
                                    orderBundle.putString("amount", String.valueOf(num));
                                    startAnimActivity(ConfirmOrderActivity.class, orderBundle);
                                    break;
                            }
                        }
                        // Dismissed on every path, including after the non-member dialog has been
                        // shown.
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(true)
                .setHeight(460)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 非会员限制
     */
    private void notVipDialog() {
        NotVipDialog.newInstance().setOnNormalClick(new NotVipDialog.NormalClick() {
            @Override
            public void onConfirm(View view, int position, BaseNiceDialog dialog) {
                // Confirming leaves for ClassActivity and closes the dialog; cancelling outside
                // just closes it.
                startAnimActivity(ClassActivity.class);
                dialog.dismiss();
            }
        }).setMargin(30).setOutCancel(true).show(getSupportFragmentManager());
    }

    /**
     * 图文详情加载
     *
     * @param url
     */
    @SuppressWarnings("deprecation")
    public void initWebView(String url) {
        // The detail URL is relative and joined to Content.BASE_URL without adding a separator.
        String mUrl = Content.BASE_URL + url;
        mWebWv.setFocusable(false);
        mWebWv.loadUrl(mUrl);
        webSettings = mWebWv.getSettings();
        //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        //提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //页面加载完成前先阻塞网络图片
        webSettings.setBlockNetworkImage(true);
        // Together with overview mode, a wide viewport scales the page to fit the view's width.
        webSettings.setUseWideViewPort(true);
        // Cached content is used whenever present, even if expired, and the network only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebWv.setWebViewClient(new GoodsDetailWebViewClient());
    }

    /**
     * 自定义 WebViewClient
     */
    private class GoodsDetailWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true consumes every link tapped inside the page, so the WebView never
            // navigates away from the detail.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Undoes the image block set in initWebView, so images load only after the page text
            // has rendered.
            webSettings.setBlockNetworkImage(false);
        }
    }


    @Override
    public void onStateChanged(SlideDetailsLayout.Status status) {
        // Any status other than OPEN hides the button.
        if (status == SlideDetailsLayout.Status.OPEN) {
            mUpSlide.show();
        } else {
            mUpSlide.hide();
        }
    }
}
