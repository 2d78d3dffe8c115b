/*
 * Shows the detail page of a group-buy product. It reads goodsId and teamId from the intent, then
 * asks the presenter for the product details and the list of open teams, and each success callback
 * fills its part of the screen. The product's spec attributes are fetched once and cached, and
 * every later spec, single-buy, start-team or join-team action reuses them to open the purchase
 * dialog. The choice made in that dialog decides which order parameters go to
 * ConfirmOrderActivity. A WebView shows the long description below a slide layout, whose open or
 * closed state shows or hides a back-to-top button.
 */
package com.rallabex.newhomemall.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.netease.nim.uikit.api.NimUIKit;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.GroupListAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.AttrsBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GroupGoodsDetailBean;
import com.rallabex.newhomemall.bean.GroupInfoBean;
import com.rallabex.newhomemall.bean.ScreenBean;
import com.rallabex.newhomemall.dialog.GroupBuyNowDialog;
import com.rallabex.newhomemall.dialog.GroupListDialog;
import com.rallabex.newhomemall.event.LoginSucEvent;
import com.rallabex.newhomemall.mvp.contract.GroupGoodsDetailContract;
import com.rallabex.newhomemall.mvp.presenter.GroupGoodsDetailPresenter;
import com.rallabex.newhomemall.utils.Content;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.rallabex.newhomemall.widget.ItemWebView;
import com.rallabex.newhomemall.widget.SlideDetailsLayout;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.EtcImageView;
import com.xg.xroot.widget.GradationScrollView;
import com.xg.xroot.widget.NoScrollListView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 拼团商品详情
 */
public class GroupGoodsDetailActivity extends BaseMvpActivity<GroupGoodsDetailPresenter>
        implements GroupGoodsDetailContract.View,
        SlideDetailsLayout.OnSlideDetailsListener {

    /**
     * Set to "" when the extras lack the key, but left null when the intent carries no extras at
     * all.
     */
    private String goodsId;
    private String teamId;
    @BindView(R.id.ay_group_img_iv)
    EtcImageView mImgIv;
    @BindView(R.id.ay_group_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_group_price_tv)
    TextView mPriceTv;
    @BindView(R.id.ay_group_need_num)
    TextView mNeedNum;
    @BindView(R.id.ay_group_join_num)
    TextView mJoinNum;
    @BindView(R.id.ay_group_single_tv)
    TextView mSingleTv;
    @BindView(R.id.ay_group_team_tv)
    TextView mTeamTv;

    @BindView(R.id.ay_group_shop_name)
    TextView mShopName;
    @BindView(R.id.ay_group_shop_iv)
    EtcImageView mShopIv;
    @BindView(R.id.ay_group_goods_num)
    TextView mGoodsNum;
    @BindView(R.id.ay_group_collect_num)
    TextView mCollectNum;
    @BindView(R.id.ay_group_collect_shop)
    TextView mCollectShop;
    @BindView(R.id.ay_group_screen_tv)
    TextView mScreenTv;
    @BindView(R.id.ay_group_screen_ll)
    LinearLayout mScreenLl;
    @BindView(R.id.ay_group_old_price)
    TextView mOldPrice;
    @BindView(R.id.ay_group_sale_num)
    TextView mSaleNum;
    @BindView(R.id.ay_group_already_buy)
    TextView mAlreadyBuy;
    @BindView(R.id.ay_group_already_ll)
    LinearLayout mAlreadyLl;
    @BindView(R.id.ay_group_size_lv)
    NoScrollListView mSizeLv;
    @BindView(R.id.ay_group_time_cv)
    CountdownView mTimeCv;
    @BindView(R.id.ay_group_web_wv)
    ItemWebView mWebWv;
    private WebSettings webSettings;
    @BindView(R.id.ay_group_eva_total)
    TextView mEvaTotal;
    @BindView(R.id.ay_group_eva_rate)
    TextView mEvaRate;
    @BindView(R.id.ay_group_eva_num)
    TextView mEvaNum;
    @BindView(R.id.ay_group_eva_ll)
    LinearLayout mEvaLl;
    @BindView(R.id.ay_group_pull_show)
    LinearLayout mPullShow;
    @BindView(R.id.ay_group_scroll_sv)
    GradationScrollView mScrollSv;
    @BindView(R.id.ay_group_slide_sl)
    SlideDetailsLayout mSlideSl;
    @BindView(R.id.ay_group_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_group_service_tv)
    TextView mServiceTv;
    @BindView(R.id.ay_group_shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.ay_group_bottom_v)
    View mBottomV;
    @BindView(R.id.ay_group_bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.ay_group_up_slide)
    FloatingActionButton mUpSlide;

    /**
     * One shared Bundle field that each navigation replaces with a fresh instance before filling
     * it.
     */
    private Bundle bundle;
    private GroupGoodsDetailBean detailBean;
    private GroupGoodsDetailBean.StoreBean storeBean;
    private GroupGoodsDetailBean.PinglunBean pingLunBean;
    private GroupListAdapter groupAdapter;
    private List<GroupInfoBean.ListBean> teamInfoBeans;
    private GroupInfoBean groupInfoBean;
    /**
     * Becomes true after the first successful spec request and is never reset, so attrsBeans is
     * fetched at most once per screen and reused for every later dialog.
     */
    private boolean isHaveGet;
    private List<AttrsBean> attrsBeans;

    @Override
    protected void init() {
        // phone and sign are inherited fields, and the presenter calls below pass them as they
        // stand.
        super.init();
        initTitle("商品详情");
        /**获取传递过来的数据*/
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsId = extras.getString("goodsId", "");
            teamId = extras.getString("teamId", "");
        }
        // Hidden until the slide layout reports OPEN in onStateChanged.
        mUpSlide.hide();
        mSlideSl.setOnSlideDetailsListener(this);
        // The detail request and the team-list request start back to back, and their callbacks may
        // arrive in either order because each one fills only its own views.
        mPresenter.getGoodsDetail(phone, sign, goodsId, teamId, mContext);
        mPresenter.getGroupDetailList(phone, sign, teamId, 10, 1, mContext);
    }

    /**
     * After a login event the credentials are read again and only the team list is requested once
     * more; the product detail is not reloaded.
     */
    @Subscribe
    public void onEventMainThread(LoginSucEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getGroupDetailList(phone, sign, teamId, 10, 1, mContext);
    }

    @Override
    public void getGoodsDetailSuc(GroupGoodsDetailBean detailBean) {
        this.detailBean = detailBean;
        storeBean = this.detailBean.getStore();
        pingLunBean = this.detailBean.getPinglun();

        GlideUtils.glide(Content.IMG_BASE + this.detailBean.getPro_pic(),
                           mImgIv);
        mNameTv.setText(this.detailBean.getPro_name());
        mPriceTv.setText(String.valueOf(this.detailBean.getTeamPrice()));
        mNeedNum.setText(String.valueOf(this.detailBean.getMax_num()));
        mJoinNum.setText(this.detailBean.getJoin_num() + "人已参团");

        mOldPrice.setText("¥" + this.detailBean.getOriginal_price());
        mSaleNum.setText("销量:" + this.detailBean.getFake_sales());
        // setFlags replaces every paint flag, so anti-aliasing has to be switched on again
        // afterwards or the struck-through price draws jagged.
        mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mOldPrice.getPaint().setAntiAlias(true);

        GlideUtils.glide(Content.IMG_BASE + storeBean.getStore_pic(),
                           mShopIv);
        mShopName.setText(storeBean.getStore_name());
        mGoodsNum.setText("在售商品(" + storeBean.getProNum() + ")");
        mCollectNum.setText(storeBean.getCollectNum() + "人已收藏");
        // A storeCollect of 2 shows "已收藏" and any other value shows "+ 收藏"; the click handler uses
        // the same value to choose the request to send.
        mCollectShop.setText(storeBean.getStoreCollect() == 2 ? "已收藏" : "+ 收藏");

        mSingleTv.setText("单独购买 ¥" + this.detailBean.getSalePrice());
        mTeamTv.setText("拼团购买 ¥" + this.detailBean.getTeamPrice());
        initWebView(this.detailBean.getDetailUrl());
        // Starts the countdown from the value the server returned, taken as a duration.
        mTimeCv.start(this.detailBean.getTime());
        /**拼团评论*/
        mEvaNum.setText("(" + pingLunBean.getPinglunNum() + ")");
        mEvaTotal.setText("综合评分：" + pingLunBean.getStarAll());
        mEvaRate.setText("好评率：" + pingLunBean.getPingjiaAll());
    }

    @Override
    public void getGroupListSuc(GroupInfoBean groupInfoBean) {
        this.groupInfoBean = groupInfoBean;
        teamInfoBeans = this.groupInfoBean.getList();
        mAlreadyBuy.setText(String.valueOf(this.groupInfoBean.getSize()));
        initGroupList(teamInfoBeans);
    }

    @Override
    public void getScreenInfoSuc(ScreenBean bean, int type, String teamCartId) {
        isHaveGet = true;
        attrsBeans = bean.getAttrs();
        sizeDialog(type, teamId, teamCartId, attrsBeans);
    }

    @Override
    public void collectShopSuc(BaseBean bean) {
        mPresenter.getGoodsDetail(phone, sign, goodsId, teamId, mContext);
    }

    @Override
    protected GroupGoodsDetailPresenter setPresenter() {
        return new GroupGoodsDetailPresenter();
    }

    @OnClick({R.id.ay_group_already_ll, R.id.ay_group_screen_ll,
            R.id.ay_group_shop_ll, R.id.ay_group_single_tv, R.id.ay_group_team_tv,
            R.id.ay_group_eva_ll, R.id.ay_group_pull_show, R.id.ay_group_up_slide,
            R.id.ay_group_collect_shop, R.id.ay_group_service_tv})
    public void onViewClicked(View view) {
        // Ordering, chatting, collecting and team-list actions are handed to isLoginOk as
        // callbacks; opening reviews, the shop, the slide and the spec picker are not.
        switch (view.getId()) {
            case R.id.ay_group_already_ll:
                isLoginOk(() -> moreListDialog(phone, sign, goodsId, teamId));
                break;
            case R.id.ay_group_collect_shop:
                /**判断登录*/
                if (storeBean == null) break;
                // Flips the state: 2 (already collected) sends 1, and any other value sends 2.
                isLoginOk(() -> mPresenter.collectShop(phone, sign, storeBean.getStore_id(),
                        storeBean.getStoreCollect() == 2 ? 1 : 2, mContext));
                break;
            case R.id.ay_group_eva_ll:
                bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                startAnimActivity(EvaListActivity.class, bundle);
                break;
            case R.id.ay_group_pull_show:
                mSlideSl.smoothOpen(true);
                break;
            case R.id.ay_group_screen_ll:
                // Type 0 only picks a spec: onChoose has no case for 0, so it updates mScreenTv
                // and closes the dialog without opening an order.
                if (!isHaveGet) {
                    mPresenter.getScreenInfo( 0, teamId, null, mContext);
                } else {
                    sizeDialog( 0, teamId, null, attrsBeans);
                }
                break;
            case R.id.ay_group_up_slide:
                // Scrolls the upper part to the top before closing the slide, so the page reopens
                // at its start.
                mScrollSv.fullScroll(View.FOCUS_UP);
                mSlideSl.smoothClose(true);
                break;
            case R.id.ay_group_service_tv:
                // Returns early until the detail has loaded, because the product fields below come
                // from detailBean.
                if (detailBean == null) break;
                // The product fields are written to kingData before the chat session starts, even
                // if the login check then stops the session; goods_integral is always empty here.
                kingData.putData("goods_id", detailBean.getProId());
                kingData.putData("goods_img", detailBean.getPro_pic());
                kingData.putData("goods_name", detailBean.getPro_name());
                kingData.putData("goods_type", String.valueOf(detailBean.getType_vip()));
                kingData.putData("goods_price", String.valueOf(detailBean.getTeamPrice()));
                kingData.putData("goods_integral", "");
                isLoginOk(() -> NimUIKit.startP2PSession(mContext, detailBean.getAccid(), "1"));
                break;
            case R.id.ay_group_shop_ll:
                // Needs both a loaded store and a non-empty store id before ShopHomeActivity
                // opens.
                if (storeBean != null && !TextUtils.isEmpty(storeBean.getStore_id())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", storeBean.getStore_id());
                    startAnimActivity(ShopHomeActivity.class, bundle);
                }
                break;
            case R.id.ay_group_single_tv: /**单独购买*/
                isLoginOk(() -> {
                    if (!isHaveGet) {
                        mPresenter.getScreenInfo( 1, teamId, null, mContext);
                    } else {
                        sizeDialog(1, teamId, null, attrsBeans);
                    }

                });
                break;
            case R.id.ay_group_team_tv:
                isLoginOk(() -> {
                    if (!isHaveGet) {
                        mPresenter.getScreenInfo(2, teamId, null, mContext);
                    } else {
                        sizeDialog(2, teamId, null, attrsBeans);
                    }

                });
                break;
        }
    }

    /**
     * Type codes: 0 picks a spec only, 1 buys alone (order type 1 with proId and skuId), 2 starts
     * a team (order type 3 with an empty teamCartId) and 3 joins a team (order type 3 with the
     * given teamCartId). attrs must be null or an ArrayList at runtime for the cast to succeed.
     */
    public void sizeDialog(int type, String teamId, String teamCartId,
                           List<AttrsBean> attrs) {
        GroupBuyNowDialog.newInstance(type, teamId, (ArrayList<AttrsBean>) attrs)
                .setOnChooseBack(new GroupBuyNowDialog.OnChooseBack() {
                    @Override
                    public void onChoose(String name, String skuId, String teamSkuId,
                                         String cartId, int num, BaseNiceDialog dialog) {
                        // For example, a choice named "Red" with num 2 shows "Red    2件".
                        mScreenTv.setText(name + "    " + num + "件");
                        switch (type) {
                            case 1:
                                bundle = new Bundle();
                                bundle.putInt("type", 1);
                                // Reads detailBean, so a type 1 choice needs the detail to have
                                // loaded first.
                                bundle.putString("proId", detailBean.getProId());
                                bundle.putString("skuId", skuId);
                                bundle.putString("amount", String.valueOf(num));
                                startAnimActivity(ConfirmOrderActivity.class, bundle);
                                break;
                            case 2:
                                bundle = new Bundle();
                                bundle.putInt("type", 3);
                                // Uses the activity's teamId field, not the teamId passed to
                                // sizeDialog.
                                bundle.putString("teamId", GroupGoodsDetailActivity.this.teamId);
                                bundle.putString("teamCartId", "");
                                bundle.putString("teamSkuId", teamSkuId);
                                bundle.putString("amount", String.valueOf(num));
                                startAnimActivity(ConfirmOrderActivity.class, bundle);
                                break;
                            case 3:
                                bundle = new Bundle();
                                bundle.putInt("type", 3);
                                bundle.putString("teamId", GroupGoodsDetailActivity.this.teamId);
                                bundle.putString("teamCartId", teamCartId);
                                bundle.putString("teamSkuId", teamSkuId);
                                bundle.putString("amount", String.valueOf(num));
                                startAnimActivity(ConfirmOrderActivity.class, bundle);
                                break;
                        }
                        // Dismissed after any navigation, so returning from the order screen does
                        // not bring the dialog back.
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
     * Lists the teams of this product; choosing one follows the same cached-or-fetch rule as the
     * join button in the inline list, using type 3.
     */
    public void moreListDialog(String phone, String sign, String goodsId, String teamId) {
        GroupListDialog.newInstance(phone, sign, goodsId, teamId)
                .setOnChooseBack(new GroupListDialog.OnChooseBack() {
                    @Override
                    public void onChoose(int id, String teamId, String teamCartId) {
                        // This callback's teamId parameter shadows the field, so the team picked
                        // in the list is what goes to getScreenInfo or sizeDialog.
                        if (!isHaveGet) {
                            mPresenter.getScreenInfo(3, teamId, teamCartId, mContext);
                        } else {
                            sizeDialog(3, teamId, teamCartId, attrsBeans);
                        }
                    }
                })
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(false)
                .setMargin(20)
                .setHeight(460)
                .show(getSupportFragmentManager());
    }

    /**
     * The first call creates and attaches the adapter, and later calls such as a refresh after
     * login pass the new list to notifyChanged.
     */
    private void initGroupList(List<GroupInfoBean.ListBean> list) {
        if (groupAdapter == null) {
            groupAdapter = new GroupListAdapter(list);
            mSizeLv.setAdapter(groupAdapter);
        } else {
            groupAdapter.notifyChanged(list);
        }
        // Set again on every call, which replaces the previous listener on the same adapter.
        groupAdapter.setTeamItemListener(new GroupListAdapter.OnTeamItemListener() {
            @Override
            public void onJoinClick(View view, int id, String teamId, String teamCartId) {
                // A join needs the selected team's teamCartId, so it always uses type 3, which
                // sends that id on to the order screen.
                if (!isHaveGet) {
                    mPresenter.getScreenInfo(3, teamId, teamCartId, mContext);
                } else {
                    sizeDialog(3, teamId, teamCartId, attrsBeans);
                }
            }
        });
    }

    public void initWebView(String bodyTop) {
        // bodyTop is appended directly to Content.BASE_URL with no separator added, so the path
        // must already match the base URL's form.
        String loadUrl = Content.BASE_URL + bodyTop;
        // Not focusable, so the WebView does not take focus when it loads.
        mWebWv.setFocusable(false);
        mWebWv.loadUrl(loadUrl);

        webSettings = mWebWv.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件
        webSettings.setLoadsImagesAutomatically(true);
        //提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //网页内容的宽度是否可大于WebView控件的宽度
        webSettings.setUseWideViewPort(true);
        //先不加载网络图片，页面加载完成后再加载
        webSettings.setBlockNetworkImage(true);
        //设置网络缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebWv.setWebViewClient(new GoodsDetailWebViewClient());
    }

    /**
     * Reads the activity's webSettings field, which initWebView sets before this client is
     * installed.
     */
    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    }

    @Override
    public void onStateChanged(SlideDetailsLayout.Status status) {
        // Only OPEN shows the button; every other status hides it.
        if (status == SlideDetailsLayout.Status.OPEN) {
            mUpSlide.show();
        } else {
            mUpSlide.hide();
        }
    }

    @Override
    public void getListFail(int code, String msg) {
        // Every failure is logged, but code 604 gets no toast, so that case stays silent for the
        // user.
        LogCat.e("====================" + code);
        if( code != 604 ){
            ToastUtil.toastSystemInfo(msg);
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Passes each request's Disposable to the base class through addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_group_goods_detail;
    }
}
