/*
 * Shows one order's details and lets the user act on it. init reads the order id from the "bid"
 * extra and asks the presenter for details. getDetailSuc fills the views, lets setVisibility pick
 * the buttons and status text from order kind and status, then feeds the goods list. Button taps
 * open a confirm dialog that calls the presenter, open the review or payment screen, or request
 * share data. Cancel, delete and getSuc results post PullOrderEvent and close the screen, while
 * refund, cancel, payment and review events reload the same order.
 */
package com.rallabex.newhomemall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.OrderGoodsHandleAdapter;
import com.rallabex.newhomemall.adapter.OrderTeamGroupAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GroupShareBean;
import com.rallabex.newhomemall.bean.OrderDetailBean;
import com.rallabex.newhomemall.dialog.GroupSharedDialog;
import com.rallabex.newhomemall.event.ApplyRefundEvent;
import com.rallabex.newhomemall.event.CancelEvent;
import com.rallabex.newhomemall.event.EvaSucEvent;
import com.rallabex.newhomemall.event.PaySucEvent;
import com.rallabex.newhomemall.event.PullOrderEvent;
import com.rallabex.newhomemall.mvp.contract.OrderDetailContract;
import com.rallabex.newhomemall.mvp.presenter.OrderDetailPresenter;
import com.rallabex.newhomemall.wxapi.WXPayEntryActivity;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.ay_order_del_tv)
    TextView mDelTv;
    @BindView(R.id.ay_order_cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.ay_order_pay_tv)
    TextView mPayTv;
    @BindView(R.id.ay_order_eva_tv)
    TextView mEvaTv;
    @BindView(R.id.ay_order_share_tv)
    TextView mShareTv;
    @BindView(R.id.ay_order_get_tv)
    TextView mGetTv;
    @BindView(R.id.ay_order_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_order_address_tv)
    TextView mAddressTv;
    @BindView(R.id.ay_order_shop_name)
    TextView mShopName;
    @BindView(R.id.ay_order_goods_lv)
    NoScrollListView mGoodsLv;
    @BindView(R.id.ay_order_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_order_team_gv)
    NoScrollGridView mTeamGv;
    @BindView(R.id.ay_order_order_num)
    TextView mOrderNum;
    @BindView(R.id.ay_order_time_tv)
    TextView mTimeTv;
    @BindView(R.id.ay_order_invoice_tv)
    TextView mInvoiceTv;
    @BindView(R.id.ay_order_free_tv)
    TextView mFreeTv;
    @BindView(R.id.ay_order_pay_price)
    TextView mPayPrice;
    @BindView(R.id.ay_order_status_tv)
    TextView mStatusTv;
    @BindView(R.id.ay_order_team_status)
    TextView mTeamStatus;
    @BindView(R.id.ay_order_time_cv)
    CountdownView mTimeCv;
    @BindView(R.id.ay_order_time_ll)
    LinearLayout mTimeLl;
    @BindView(R.id.ay_order_pay_integral)
    TextView mPayIntegral;

    /**
     * Taken from the "bid" extra; stays null when the intent has no extras and becomes "" when the
     * extras lack that key, and every presenter request in this class sends it.
     */
    private String orderId;
    /**
     * Null until the first getDetailSuc; the click handlers and the after-sale listener read
     * getBid() from it, so they rely on details having loaded.
     */
    private OrderDetailBean detailBean;
    private OrderGoodsHandleAdapter goodsAdapter;
    private OrderTeamGroupAdapter teamGroupAdapter;
    /**
     * Only ever assigned true (by setVisibility for status 3), so once an order has been seen as
     * shipped, later reloads keep passing true to the goods adapter.
     */
    private boolean isShowAfterSale;
    private OrderDetailBean.MemberAddressBean addressBean;
    /**
     * Kept between reloads; for a regular order whose status is outside 1 to 5 the switch has no
     * default, so the previous text is shown again.
     */
    private String statusText;

    //分享
    private GroupShareBean shareBean;
    /**
     * Filled only when getShareSuc accepts the share data; shareDialog checks it for emptiness
     * before sharing.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    /**
     * Platform label for the share toasts; platforms outside QQ, Qzone, WeChat and Moments leave
     * the previous value, which is null before any match.
     */
    private String flag;

    @Override
    protected int loadLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDetailPresenter setPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void init() {
        // The base init runs first, because mPresenter, phone and sign are used right after it.
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default "" only applies when extras exist but lack the key.
            orderId = bundle.getString("bid", "");
        }
        initTitle("订单详情");
        mPresenter.getOrderDetail(phone, sign, orderId, mContext);
    }

    /**
     * Refunds, cancellations, payments and reviews done on other screens arrive as events, and
     * each triggers a full reload with the same orderId so the buttons and status follow the
     * server.
     */
    @Subscribe
    public void onEventMainThread(ApplyRefundEvent taskEvent) {
        mPresenter.getOrderDetail(phone, sign, orderId, mContext);
    }

    @Subscribe
    public void onEventMainThread(CancelEvent taskEvent) {
        mPresenter.getOrderDetail(phone, sign, orderId, mContext);
    }

    @Subscribe
    public void onEventMainThread(PaySucEvent taskEvent) {
        mPresenter.getOrderDetail(phone, sign, orderId, mContext);
    }

    @Subscribe
    public void onEventMainThread(EvaSucEvent taskEvent) {
        mPresenter.getOrderDetail(phone, sign, orderId, mContext);
    }

    @Override
    public void getDetailSuc(OrderDetailBean detailBeans) {
        // setVisibility must run before initList, because it may set isShowAfterSale, which
        // initList hands to the goods adapter. Example: a regular order with status 3 sets it
        // true, and the list is then built with after-sale entries.
        this.detailBean = detailBeans;
        addressBean = detailBean.getMemberAddress();
        setVisibility(detailBean.getIfTeam(), detailBean.getStatus(), detailBean.getTeamSuccess(),
                detailBean.getImgurl());
        // Name and phone are joined with four spaces on one line; addressBean is used without a
        // null check.
        mNameTv.setText(addressBean.getName() + "    " + addressBean.getTel());
        mAddressTv.setText(addressBean.getAddress());
        mShopName.setText(detailBean.getStoreName());
        mSpecTv.setText(detailBean.getMemo());
        mOrderNum.setText(detailBean.getBid());
        mTimeTv.setText(detailBean.getCreateTime());
        // An empty or null invoice title shows a fixed "no invoice" label instead.
        mInvoiceTv.setText(TextUtils.isEmpty(detailBean.getInvoTitle()) ? "不开发票" : detailBean.getInvoTitle());
        mPayPrice.setText(detailBean.getPayMoney());
        mPayIntegral.setText(detailBean.getTotal_jifen_price());
        initList(detailBean.getPro(), isShowAfterSale);
    }

    @Override
    public void cancelOrderSuc(BaseBean baseBean) {
        // Other screens that hold order lists can refresh on this event before this screen closes.
        EventBus.getDefault().post(new PullOrderEvent());
        animFinish();
    }

    @Override
    public void delOrderSuc(BaseBean baseBean) {
        EventBus.getDefault().post(new PullOrderEvent());
        animFinish();
    }

    @Override
    public void getSuc(BaseBean baseBean) {
        // Ends the same way as cancel and delete: a refresh event, then the screen closes.
        EventBus.getDefault().post(new PullOrderEvent());
        animFinish();
    }

    @Override
    public void getShareSuc(GroupShareBean getGroupShareBean) {
        this.shareBean = getGroupShareBean;
        // Sharing only goes ahead when ifOwner is 1 and outOfTime is 2; any other pair does
        // nothing and shows no message.
        if (shareBean.getIfOwner() == 1 && shareBean.getOutOfTime() == 2) {
            //可以分享
            shareUrl = shareBean.getUrl();
            shareDialog(shareBean.getNum(), shareBean.getProName());
        }
    }

    private void shareDialog(int num, final String goodsName) {
        // The dialog receives the share count, and its confirm passes a type that sharedWeb reads
        // as 1 for WeChat friends and 2 for Moments; the dialog closes whether or not sharing
        // started.
        GroupSharedDialog.newInstance(num).setOnNormalClick(new GroupSharedDialog.NormalClick() {
            @Override
            public void onConfirm(View view, int type, BaseNiceDialog dialog) {
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtil.toastSystemInfo("分享链接错误");
                } else {
                    sharedWeb(shareUrl, goodsName, "快来拼单吧!", type);
                }
                dialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }

    /**
     * ifTeam 1 means a regular order and anything else a group order. orderStatus is the order
     * status, used only for regular orders; teamStatus is the team status, used only for group
     * orders. For both, 1 means awaiting payment, 2 awaiting shipment, 3 shipped, 4
     * awaiting review and 5 reviewed.
     */
    private void setVisibility(int ifTeam, int orderStatus, int teamStatus, List<String> imgUrl) {
        // The countdown is stopped and its row hidden on every call, so a reload that leaves
        // status 1 does not keep an old timer; only the status 1 cases restart it with
        // detailBean.getTime().
        mTimeCv.stop();
        mTimeLl.setVisibility(View.GONE);
        // ifTeam 1 selects the regular flow driven by orderStatus; any other value selects the
        // group flow driven by teamStatus.
        if (ifTeam == 1) {
            //非团购
            mDelTv.setVisibility(orderStatus == 5 ? View.VISIBLE : View.GONE);
            mCancelTv.setVisibility(orderStatus == 1 ? View.VISIBLE : View.GONE);
            mPayTv.setVisibility(orderStatus == 1 ? View.VISIBLE : View.GONE);
            mGetTv.setVisibility(orderStatus == 3 ? View.VISIBLE : View.GONE);
            mEvaTv.setVisibility(orderStatus == 4 ? View.VISIBLE : View.GONE);
            mTeamStatus.setVisibility(View.GONE);
            mTeamGv.setVisibility(View.GONE);
            switch (orderStatus) {
                case 1:
                    statusText = "等待买家付款";
                    mTimeLl.setVisibility(View.VISIBLE);
                    mTimeCv.start(detailBean.getTime());
                    break;
                case 2:
                    statusText = "待发货";
                    break;
                case 3:
                    statusText = "待收货";
                    isShowAfterSale = true;
                    break;
                case 4:
                    statusText = "待评价";
                    break;
                case 5:
                    statusText = "已评价";
                    break;
            }
            mStatusTv.setText(statusText);
        } else {
            //团购
            mDelTv.setVisibility(teamStatus == 5 ? View.VISIBLE : View.GONE);
            mCancelTv.setVisibility(teamStatus == 1 ? View.VISIBLE : View.GONE);
            mPayTv.setVisibility(teamStatus == 1 ? View.VISIBLE : View.GONE);
            mGetTv.setVisibility(teamStatus == 3 ? View.VISIBLE : View.GONE);
            mEvaTv.setVisibility(teamStatus == 4 ? View.VISIBLE : View.GONE);
            // The free and points rows are hidden only on the group path and never made visible
            // again in this class.
            mFreeTv.setVisibility(View.GONE);
            mPayIntegral.setVisibility(View.GONE);
            mTeamStatus.setVisibility(View.VISIBLE);
            mTeamGv.setVisibility(View.VISIBLE);
            // Group orders show member avatars from imgUrl in the grid, built or refreshed by
            // initTeamGroup.
            initTeamGroup(imgUrl);
            switch (teamStatus) {
                case 1:
                    statusText = "等待买家付款";
                    mTimeLl.setVisibility(View.VISIBLE);
                    mTimeCv.start(detailBean.getTime());
                    break;
                case 2:
                    statusText = "拼团成功（待发货）";
                    break;
                case 3:
                    statusText = "待收货（已发货）";
                    isShowAfterSale = true;
                    break;
                case 4:
                    statusText = "待评价（已收货）";
                    break;
                case 5:
                    statusText = "已评价";
                    break;
                // Any teamStatus outside 1 to 5, such as 0, is treated as a group still forming
                // and shows the share button; mShareTv is never hidden in this class.
                default:
                    statusText = "拼团中";
                    mShareTv.setVisibility(View.VISIBLE);
                    break;
            }
            mStatusTv.setText(statusText);
        }
    }

    @OnClick({R.id.ay_order_del_tv, R.id.ay_order_cancel_tv, R.id.ay_order_eva_tv, R.id.ay_order_share_tv, R.id.ay_order_get_tv, R.id.ay_order_pay_tv})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The confirm dialog types map to presenter calls in showDialog: 1 cancel, 2 confirm
        // receipt, 3 delete. Review passes the orderId field and payment passes the detail bid,
        // both under the key "orderId".
        switch (view.getId()) {
            case R.id.ay_order_del_tv:
                showDialog(3, "确认删除订单？", detailBean.getBid());
                break;
            case R.id.ay_order_cancel_tv:
                showDialog(1, "确认取消订单？", detailBean.getBid());
                break;
            case R.id.ay_order_eva_tv:
                bundle.putString("orderId", orderId);
                startAnimActivity(EvaActivity.class, bundle);
                break;
            case R.id.ay_order_share_tv:
                // The share dialog appears only later, once getShareSuc receives data that passes
                // its owner and expiry check.
                mPresenter.getShare(phone, sign, orderId, mContext);
                break;
            case R.id.ay_order_get_tv:
                showDialog(2, "确认已经收货？", detailBean.getBid());
                break;
            case R.id.ay_order_pay_tv:
                bundle.putString("orderId", detailBean.getBid());
                startAnimActivity(WXPayEntryActivity.class, bundle);
                break;
        }

    }

    /**
     * The orderId parameter hides the field; callers pass detailBean.getBid(). A type other than
     * 1, 2 or 3 only closes the dialog.
     */
    private void showDialog(int type, String content, String orderId) {
        NormalDialog.newInstance("提示", content, null, null)
                .setOnNormalClick(new NormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        switch (type) {
                            case 1:
                                mPresenter.cancelOrder(phone, sign, orderId, mContext);
                                break;
                            case 2:
                                mPresenter.confirmGet(phone, sign, orderId, mContext);
                                break;
                            case 3:
                                mPresenter.delOrder(phone, sign, orderId, mContext);
                                break;
                        }
                        dialog.dismiss();
                    }
                }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());

    }

    private void initList(List<OrderDetailBean.ProBean> proList, boolean isShowAfterSale) {
        // The first call creates and attaches the adapter; later reloads push new items and the
        // flag through notifyChanged instead of replacing it.
        if (goodsAdapter == null) {
            goodsAdapter = new OrderGoodsHandleAdapter(proList, isShowAfterSale);
            mGoodsLv.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyChanged(proList, isShowAfterSale);
        }
        // The listener is set again on every reload; it builds its bundle from the item's own
        // orderId plus the order's bid under "bId".
        goodsAdapter.setOnOrderGoodsListen(new OrderGoodsHandleAdapter.OrderGoodsListen() {
            @Override
            public void onAfterSale(View view, int position, String orderId, int type) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("bId", detailBean.getBid());
                // Types 1, 3 and 4 open the refund detail, 2 only shows a rejection toast, 5 opens
                // after-sale handling, and any other type does nothing.
                switch (type) {
                    case 1:
                        startAnimActivity(RefundDetailActivity.class, bundle);
                        break;
                    case 2:
                        ToastUtil.toastSystemInfo("已拒绝申请");
                        break;
                    case 3:
                        startAnimActivity(RefundDetailActivity.class, bundle);
                        break;
                    case 4:
                        startAnimActivity(RefundDetailActivity.class, bundle);
                        break;
                    case 5:
                        startAnimActivity(AfterManageActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onDetailCheck(View view, int position, String orderId) {
            }
        });
    }

    private void initTeamGroup(List<String> imgUrl) {
        // Same create-once, refresh-later pattern as the goods list.
        if (teamGroupAdapter == null) {
            teamGroupAdapter = new OrderTeamGroupAdapter(imgUrl);
            mTeamGv.setAdapter(teamGroupAdapter);
        } else {
            teamGroupAdapter.notifyChanged(imgUrl);
        }
    }

    /***
     * url 分享url
     * title  标题
     * description 描述
     * shareType 1 微信好友，2 朋友圈
     */
    private void sharedWeb(String url, String title, String description, final int shareType) {
        // Builds a web card from the link, title and description with the app share icon as
        // thumbnail.
        UMWeb umWeb = new UMWeb(url);
        UMImage umImage = new UMImage(this, R.drawable.icon_share_logo);
        umWeb.setTitle(title);//标题
        umWeb.setThumb(umImage);  //缩略图
        umWeb.setDescription(description);//描述
        final ShareAction shareAction = new ShareAction(this);
        // The board callback runs only if a share board is opened; the direct path below sets the
        // platform itself. WeChat and Moments require WeChat, QQ and Qzone require QQ, and other
        // platforms share without a check.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            //分享前先检查对应客户端是否已安装
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微信");
                        return;
                    }
                } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装QQ");
                        return;
                    }
                }
                shareAction.setPlatform(share_media);
                shareAction.share();
            }
        });
        // Both share types target WeChat, so a missing WeChat client ends here with a toast before
        // anything is shared.
        if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            shareAction.close();
            ToastUtil.toastSystemInfo("请先安装微信");
            return;
        }
        // A shareType other than 1 or 2 shares nothing.
        switch (shareType) {
            case 1:
                shareAction
                        .withMedia(umWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .setCallback(umShareListener)//回调监听器
                        .share();
                break;
            case 2:
                shareAction
                        .withMedia(umWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .setCallback(umShareListener)//回调监听器
                        .share();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives the results of the platform apps it launched through this
        // forwarding, which then reach umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands each request's disposable to the base class, which keeps it through addDisposable.
        addDisposable(disposable);
    }

    /**
     * The success, error and cancel callbacks each map the platform to a label and toast it with
     * their own suffix; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            switch (platform) {
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            Toast.makeText(OrderDetailActivity.this, flag + " 分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            switch (platform) {
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            Toast.makeText(OrderDetailActivity.this, flag + " 分享失败", Toast.LENGTH_SHORT).show();
            // The error message also goes to the log, since the toast shows only the platform and
            // outcome.
            LogCat.e("===========" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            switch (platform) {
                case QQ:
                    flag = "QQ好友";
                    break;
                case QZONE:
                    flag = "QQ空间";
                    break;
                case WEIXIN:
                    flag = "微信好友";
                    break;
                case WEIXIN_CIRCLE:
                    flag = "朋友圈";
                    break;
            }
            Toast.makeText(OrderDetailActivity.this, flag + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
