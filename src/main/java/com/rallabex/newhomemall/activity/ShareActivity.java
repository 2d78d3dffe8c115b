/*
 * Shows the user's invitation code and shares its link as a web card. init asks the presenter for
 * the code with the stored phone and sign, and getCodeSuc keeps the answer and shows the code. The
 * share button opens a bottom dialog whose choice goes to sharedWeb only when a link is known.
 * sharedWeb checks that the chosen app is installed, then sends the card through ShareAction,
 * whose outcome appears as toasts from umShareListener. onActivityResult forwards results to
 * UMShareAPI so that the share outcome reaches that listener.
 */
package com.rallabex.newhomemall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.ShareBean;
import com.rallabex.newhomemall.dialog.SharedDialog;
import com.rallabex.newhomemall.mvp.contract.ShareContract;
import com.rallabex.newhomemall.mvp.presenter.SharePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 我的邀请码: shows the code and shares its link to WeChat friends, Moments or QQ.
 */
public class ShareActivity extends BaseMvpActivity<SharePresenter> implements ShareContract.View {

    @BindView(R.id.ay_share_code_tv)
    TextView mCodeTv;

    /**
     * Null until getCodeSuc runs; the share dialog checks this before sharedWeb reads the link and
     * the code.
     */
    private ShareBean shareBean;

    @Override
    protected int loadLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected SharePresenter setPresenter() {
        return new SharePresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("我的邀请码");
        // Needs the phone and sign that BaseActivity read in onCreate, before this init runs.
        mPresenter.getMyCode(phone, sign, mContext);
    }

    @Override
    public void getCodeSuc(ShareBean bean) {
        shareBean = bean;
        mCodeTv.setText(bean.getCode());
    }

    @OnClick(R.id.ay_share_share_tv)
    public void onViewClicked() {
        SharedDialog.newInstance()
                .setOnNormalClick(new SharedDialog.NormalClick() {
                    @Override
                    public void onConfirm(View view, int shareType, BaseNiceDialog dialog) {
                        // Covers a tap before the code has arrived, as well as an answer without a
                        // link.
                        if (shareBean == null || TextUtils.isEmpty(shareBean.getUrl())) {
                            ToastUtil.toastSystemInfo("分享链接错误");
                        } else {
                            sharedWeb(shareType);
                        }
                        // The dialog closes whether or not sharing started.
                        dialog.dismiss();
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * shareType 1 微信好友，2 朋友圈，3 QQ
     */
    private void sharedWeb(int shareType) {
        // Any type other than 1 or 2 falls through to QQ; for example, 0 shares to QQ.
        SHARE_MEDIA media = shareType == 1 ? SHARE_MEDIA.WEIXIN : shareType == 2 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.QQ;
        // The install check happens before the card is built, so a missing app only gives a toast.
        if (!UMShareAPI.get(mContext).isInstall(mActivity, media)) {
            ToastUtil.toastSystemInfo(media == SHARE_MEDIA.QQ ? "请先安装QQ" : "请先安装微信");
            return;
        }
        UMWeb umWeb = new UMWeb(shareBean.getUrl());
        umWeb.setTitle("我的邀请码：" + shareBean.getCode());
        umWeb.setThumb(new UMImage(this, R.drawable.icon_share_logo));
        umWeb.setDescription("快来注册吧!");
        new ShareAction(this).withMedia(umWeb).setPlatform(media).setCallback(umShareListener).share();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.toastSystemInfo("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.toastSystemInfo("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.toastSystemInfo("分享取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the outcome of platforms that answer through an activity result
        // would not reach umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
