/*
 * Shows the outcome screen after a payment, lists recommended goods in a paged grid and, for group
 * orders, offers to share the group link. init reads the order id from the launching intent, asks
 * the presenter for share data when the stored IS_GROUP value is "1", and requests page 1 of the
 * goods list. After that, pull-to-refresh and load-more on the refresh layout drive getOnePage and
 * getMorePage. The presenter answers through getListSuc, getListFail and getShareSuc, which share
 * the mPage counter, the goodsListBeans list and the grid adapter. Confirming the share dialog
 * calls sharedWeb, which hands a web card to UMShare and reports the outcome through
 * umShareListener.
 */
package com.rallabex.newhomemall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.GoodsListAdapter;
import com.rallabex.newhomemall.adapter.RecommendAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.bean.GroupShareBean;
import com.rallabex.newhomemall.dialog.GroupSharedDialog;
import com.rallabex.newhomemall.mvp.contract.PayResultContract;
import com.rallabex.newhomemall.mvp.presenter.PayResultPresenter;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseMvpActivity<PayResultPresenter> implements PayResultContract.View {

    /**
     * These view fields are filled in by PayResultActivity_ViewBinding, which looks up each id and
     * casts it to the field's type; unbind sets them back to null.
     */
    @BindView(R.id.ay_pay_status_iv)
    ImageView mStatusIv;
    @BindView(R.id.ay_pay_pay_result)
    TextView mPayResult;
    @BindView(R.id.ay_pay_order_tv)
    TextView mOrderTv;
    @BindView(R.id.ay_pay_goon_tv)
    TextView mGoonTv;
    @BindView(R.id.ay_pay_again_pay)
    TextView mAgainPay;
    @BindView(R.id.ay_pay_goods_gv)
    GridView mGoodsGv;

    @BindView(R.id.ay_pay_refresh_rl)
    SmartRefreshLayout mRefreshRl;


    /**
     * Taken from the intent's "type" extra, 0 when the extra is absent.
     */
    private int payType;
    /**
     * Stays null if the intent carries no extras at all, and is "" if the extras lack "orderId";
     * it is passed as is to getShare.
     */
    private String orderId;
    /**
     * Rebuilt on each navigation click, so no extras carry over from an earlier click.
     */
    private Bundle bundle;
    /**
     * Only the exact value "1" triggers the share-data request.
     */
    private String isGroup;

    private RecommendAdapter adapter;

    /**
     * 1-based index of the last requested page. It is advanced before a load-more request and
     * stepped back in getListFail if that request fails.
     */
    private int mPage = 1;
    /**
     * Backs both the grid and the item-click lookup. A refresh replaces it by reference and a
     * load-more appends to it.
     */
    private List<GoodsListBean> goodsListBeans;


    /**
     * Created on the first list delivery and reused afterwards.
     */
    private GoodsListAdapter listAdapter;

    @Override
    protected void init() {
        super.init();

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            payType = extras.getInt("type",0);
            orderId = extras.getString("orderId", "");
        }

        // TextUtils.equals treats a null value as unequal to "1", so a missing flag means no share
        // request.
        isGroup = kingData.getStringData("IS_GROUP");
        if (TextUtils.equals("1", isGroup)){
            // phone and sign are inherited fields; the presenter's reply arrives in getShareSuc.
            mPresenter.getShare(phone, sign, orderId, mContext);
        }

        initTitle("支付结果");

        // Loads the first page before the listeners are attached; pull-to-refresh later reuses
        // this same path.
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




    /**
     * Resets to page 1 and asks for 10 items with isLoadMore false, so getListSuc replaces the
     * list instead of appending.
     */
    private void getOnePage(){
        mPage = 1;
        mPresenter.getList(10,mPage,false,mContext);
    }

    /**
     * Increments before requesting. For example, with pages 1 and 2 shown, mPage goes from 2 to 3
     * and page 3 is requested; a failure brings it back to 2.
     */
    private void getMorePage(){
        mPage++;
        mPresenter.getList(10,mPage,true,mContext);
    }

    @Override
    public void getListSuc(List<GoodsListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            // A null or empty page is taken as the end of the data: the footer switches to
            // no-more-data and nothing is appended.
            if (list != null && list.size() > 0) {
                // The list can be null here if the last refresh delivered null.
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
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            mRefreshRl.setNoMoreData(false);
            goodsListBeans = list;
            initList(goodsListBeans);
        }
    }

    @Override
    public void getListFail(int code, String message) {
        // Both indicators are finished because the failed call could have been either a refresh or
        // a load-more.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // Undoes getMorePage's increment so the next load-more asks for the same page again. The
        // guard keeps a failed refresh at page 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtil.toastSystemInfo(message);
    }
    private GroupShareBean shareBean;

    /**
     * Stays empty unless getShareSuc accepts the share data; the dialog's confirm handler checks
     * this before sharing.
     */
    private String shareUrl = "";
    private String shareTitle = "";

    @Override
    public void getShareSuc(GroupShareBean bean) {
        shareBean = bean;
        // The dialog opens only when both codes match (ifOwner 1 and outOfTime 2). Any other
        // combination leaves shareUrl unchanged and shows nothing.
        if (shareBean.getIfOwner() == 1 && shareBean.getOutOfTime() == 2){
            //是发起人、没过期
            shareUrl = shareBean.getUrl();
            shareDialog(shareBean.getNum(),shareBean.getProName());
        }
    }

    /**
     * count goes to the dialog and name becomes the card title. The type chosen in the dialog is
     * forwarded to sharedWeb, where 1 and 2 pick the target. The dialog closes on confirm whether
     * or not a share starts, and tapping outside it does not cancel it.
     */
    private void shareDialog(int count,String name){
        GroupSharedDialog.newInstance(count)
                .setOnNormalClick(new GroupSharedDialog.NormalClick() {
                    @Override
                    public void onConfirm(View view, int type, BaseNiceDialog dialog) {
                        if (TextUtils.isEmpty(shareUrl)){
                            ToastUtil.toastSystemInfo("分享链接错误");
                        }else {
                            sharedWeb(shareUrl,name,"快来拼单吧!",type);
                        }
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * The order button opens OrderActivity with type 0 and finishes this screen. The continue
     * button opens MainActivity with isShow 0 and keeps this screen. The again-pay button has an
     * empty case.
     */
    @OnClick({R.id.ay_pay_order_tv, R.id.ay_pay_goon_tv, R.id.ay_pay_again_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_pay_order_tv:
                bundle = new Bundle();
                bundle.putInt("type",0);
                startAnimActivity(OrderActivity.class,bundle);
                animFinish();
                break;
            case R.id.ay_pay_goon_tv:
                bundle = new Bundle();
                bundle.putInt("isShow",0);
                startAnimActivity(MainActivity.class,bundle);
                break;
            case R.id.ay_pay_again_pay:
                break;
        }
    }

    /**
     * Only the first call creates the adapter; later calls pass the new list to notifyChanged. The
     * click listener is set again on every call and reads goodsListBeans at click time, so a
     * position maps into the current list.
     */
    private void initList(List<GoodsListBean> list) {
        if (listAdapter == null){
            listAdapter = new GoodsListAdapter(list);
            mGoodsGv.setAdapter(listAdapter);
        }else {
            listAdapter.notifyChanged(list);
        }

        mGoodsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local bundle hides the field of the same name, so the item click leaves the
                // field untouched.
                Bundle bundle = new Bundle();
                bundle.putString("goodsId",goodsListBeans.get(position).getProId());
                startAnimActivity(GoodsDetailActivity.class,bundle);
            }
        });
    }

    @Override
    protected PayResultPresenter setPresenter() {
        return new PayResultPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    // -------------------------分享-------------------

    /**
     * @param type 1微信好友 2微信朋友圈
     */
    private void sharedWeb(String url, String title, String text, int type) {
        // Builds a web card from the url, the title, the app's share logo as thumbnail and the
        // description text.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage thumb = new UMImage(this, R.drawable.icon_share_logo);
        web.setThumb(thumb);//缩略图
        web.setDescription(text);//描述

        final ShareAction shareAction = new ShareAction(this);
        // This callback runs only if a share board is opened. It checks that the matching app
        // family is installed before sharing, and otherwise closes the action and shows a toast.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (SHARE_MEDIA.WEIXIN == share_media || SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                    if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        shareAction.setPlatform(share_media);
                        shareAction.share();
                    } else {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装微信");
                    }
                } else if (SHARE_MEDIA.QQ == share_media || SHARE_MEDIA.QZONE == share_media) {
                    if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        shareAction.setPlatform(share_media);
                        shareAction.share();
                    } else {
                        shareAction.close();
                        ToastUtil.toastSystemInfo("请先安装QQ");
                    }
                } else {
                    shareAction.setPlatform(share_media);
                    shareAction.share();
                }
            }
        });

        // Both supported types target WEIXIN, so the method checks for that app up front and
        // returns before building any share.
        if (!UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            shareAction.close();
            ToastUtil.toastSystemInfo("请先安装微信");
            return;
        }

        // Type 1 shares to WEIXIN and type 2 to WEIXIN_CIRCLE, both reporting to umShareListener.
        // Any other value shares nothing.
        switch (type) {
            case 1:
                shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                break;
            case 2:
                shareAction.withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                break;
        }
    }

    //回调监听
    private String flag;
    /**
     * Each callback maps the platform to a label in flag and shows it in a toast. Platforms
     * outside the four listed cases keep whatever label flag held before.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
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
                default:
                    break;
            }
            Toast.makeText(PayResultActivity.this, flag + " 分享成功", Toast.LENGTH_SHORT).show();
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
                default:
                    break;
            }
            Toast.makeText(PayResultActivity.this, flag + " 分享失败", Toast.LENGTH_SHORT).show();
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
                default:
                    break;
            }
            Toast.makeText(PayResultActivity.this, flag + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the share flow started in sharedWeb can
        // finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
