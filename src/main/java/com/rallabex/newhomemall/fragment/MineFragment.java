/*
 * Shows the user's profile center. init and a group of EventBus subscribers ask MinePresenter for
 * center data using the current phone and sign. The presenter answers through getCenterSuc, which
 * fills the avatar, name, balance, points, level and identity icons and the order-count badges, or
 * through getInfoFail, which puts back placeholder values and hides member-only views. Click
 * handlers pass almost every entry to isLoginOk with a callback that opens the matching screen,
 * adding an order tab number or the user's kind where needed. Logging out clears stored
 * credentials and the chat and analytics sessions, then requests center data again.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.widget.MsgView;
import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.umeng.analytics.MobclickAgent;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.AddressManageActivity;
import com.rallabex.newhomemall.activity.AfterSaleActivity;
import com.rallabex.newhomemall.activity.CashTypeActivity;
import com.rallabex.newhomemall.activity.CollectActivity;
import com.rallabex.newhomemall.activity.IdentityActivity;
import com.rallabex.newhomemall.activity.InfoActivity;
import com.rallabex.newhomemall.activity.MoneyTotalActivity;
import com.rallabex.newhomemall.activity.MyIdentityActivity;
import com.rallabex.newhomemall.activity.OrderActivity;
import com.rallabex.newhomemall.activity.ShareActivity;
import com.rallabex.newhomemall.activity.SignActivity;
import com.rallabex.newhomemall.activity.VipCenterActivity;
import com.rallabex.newhomemall.base.BaseMvpTopFragment;
import com.rallabex.newhomemall.base.OnLoginComplete;
import com.rallabex.newhomemall.bean.CenterBean;
import com.rallabex.newhomemall.chat.DemoCache;
import com.rallabex.newhomemall.event.ApplyCashEvent;
import com.rallabex.newhomemall.event.CrowdEvent;
import com.rallabex.newhomemall.event.EditInfoEvent;
import com.rallabex.newhomemall.event.ExitLoginEvent;
import com.rallabex.newhomemall.event.GetGoodsEvent;
import com.rallabex.newhomemall.event.LoginSucEvent;
import com.rallabex.newhomemall.event.PaySucEvent;
import com.rallabex.newhomemall.event.RefreshEvent;
import com.rallabex.newhomemall.event.RefreshMsgNumEvent;
import com.rallabex.newhomemall.event.SignSucEvent;
import com.rallabex.newhomemall.mvp.contract.MineContract;
import com.rallabex.newhomemall.mvp.presenter.MinePresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseMvpTopFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.ft_mine_top_ll)
    LinearLayout ftMineTopLl;
    @BindView(R.id.ft_mine_order_ll)
    LinearLayout mOrderLl;
    @BindView(R.id.ft_mine_wait_pay)
    TextView mWaitPay;
    @BindView(R.id.ft_mine_wait_sent)
    TextView mWaitSent;
    @BindView(R.id.ft_mine_get_tv)
    TextView mGetTv;
    @BindView(R.id.ft_mine_eva_tv)
    TextView mEvaTv;
    @BindView(R.id.ft_mine_after_sale)
    TextView mAfterSale;
    @BindView(R.id.ft_mine_sign_ll)
    LinearLayout mSignLl;
    @BindView(R.id.ft_mine_member_ll)
    LinearLayout mMemberLl;
    @BindView(R.id.ft_mine_balance_tv)
    TextView mBalanceTv;
    @BindView(R.id.ft_mine_exit_tv)
    TextView mExitTv;
    @BindView(R.id.ft_mine_use_integral)
    TextView mUseIntegral;
    @BindView(R.id.ft_mine_activity_integral)
    TextView mActivityIntegral;


    @BindView(R.id.ft_mine_pay_msg)
    MsgView mPayMsg;
    @BindView(R.id.ft_mine_sent_msg)
    MsgView mSentMsg;
    @BindView(R.id.ft_mine_get_msg)
    MsgView mGetMsg;
    @BindView(R.id.ft_mine_eva_msg)
    MsgView mEvaMsg;
    @BindView(R.id.ft_mine_after_msg)
    MsgView mAfterMsg;

    @BindView(R.id.ft_mine_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ft_mine_name_tv)
    TextView mNameTv;
    @BindView(R.id.ft_mine_identity_iv)
    ImageView mIdentityIv;
    @BindView(R.id.ft_mine_identity_tv)
    TextView mIdentityTv;
    @BindView(R.id.ft_mine_vip_iv)
    ImageView mVipIv;
    @BindView(R.id.ft_mine_edit_iv)
    ImageView mEditIv;

    /**
     * Reused holder for extras. Each click that needs extras builds a new Bundle before starting
     * the activity, so no key carries over from an earlier click.
     */
    private Bundle bundle;
    /**
     * Latest result from getCenterSuc, and null until the first success. Neither getInfoFail nor
     * exit resets it, so the service and share clicks read the last successful data.
     */
    private CenterBean centerBean;

    @Override
    protected void init() {
        super.init();
        // ImmersionBar.setTitleBar adjusts ftMineTopLl for the status bar, so the header is not
        // drawn underneath it.
        ImmersionBar.setTitleBar(mActivity, ftMineTopLl);
        // The first load uses phone and sign as the base class already holds them. The subscribers
        // below refresh both from TokenUtil before each request.
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    /**
     * 登录成功
     */
    @Subscribe
    public void onEventMainThread(LoginSucEvent loginSucEvent) {
        // Credentials are read again from TokenUtil, not reused from the fields, so any value
        // stored since the last request is picked up. Every subscriber down to GetGoodsEvent
        // repeats this read-then-request step.
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    /**
     * 修改资料成功
     */
    @Subscribe
    public void onEventMainThread(EditInfoEvent editInfoEvent) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    /**
     * 签到成功
     */
    @Subscribe
    public void onEventMainThread(SignSucEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    /**
     * 支付成功
     */
    @Subscribe
    public void onEventMainThread(PaySucEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    /**
     * 提现成功
     */
    @Subscribe
    public void onEventMainThread(ApplyCashEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    /**
     * 刷新消息数量
     */
    @Subscribe
    public void onEventMainThread(RefreshMsgNumEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    /**
     * 刷新个人中心
     */
    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCenterInfo(phone, sign, mContext);
    }


    /**
     * 领取成功
     */
    @Subscribe
    public void onEventMainThread(GetGoodsEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    /**
     * 被挤下线，退出登录
     */
    @Subscribe
    public void onEventMainThread(CrowdEvent event) {
        LogCat.e("======================挤掉清除数据=====");
        // Runs the same teardown as the confirm button in showDialog, but without asking first.
        exit();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.main_bg)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void getCenterSuc(CenterBean centerBean) {
        // Stored before the views are filled. The service and share click handlers read it later.
        this.centerBean = centerBean;
        MyGlideUtils.glide(this.centerBean.getImgurl(), mHeadIv);
        mNameTv.setText(this.centerBean.getName());
        mBalanceTv.setText(this.centerBean.getRmoney());
        mUseIntegral.setText(String.valueOf(this.centerBean.getJifen()));
        mActivityIntegral.setText(String.valueOf(this.centerBean.getFreezeJifen()));
        TokenUtil.saveLevel(this.centerBean.getLevel());

        // Level 0 shows the normal icon, and any other value, such as 1 or 5, shows the VIP icon.
        if (this.centerBean.getLevel() == 0) {
            mVipIv.setImageResource(R.mipmap.icon_identity_normal);
        } else {
            mVipIv.setImageResource(R.mipmap.icon_identity_vip);
        }
        mIdentityTv.setText(this.centerBean.getKindName());
        // Kind 2 picks the VIP identity icon and 3 the agent icon. Any other value, including 0 or
        // 1, gets the plain user icon. The label text comes from getKindName whichever icon is
        // chosen.
        switch (this.centerBean.getKind()) {
            case 2:
                mIdentityIv.setImageResource(R.mipmap.icon_identity_is_vip);
                break;
            case 3:
                mIdentityIv.setImageResource(R.mipmap.icon_identity_agent);
                break;
            default:
                mIdentityIv.setImageResource(R.mipmap.icon_identity_user);
                break;
        }
        // getInfoFail hides these two views, so each success has to make them visible again.
        mMemberLl.setVisibility(View.VISIBLE);
        mExitTv.setVisibility(View.VISIBLE);
        // A badge is shown only for a positive count. With ordernum1 = 0 the pay badge is hidden,
        // though its text is still set to "0" below. This method does not touch the after-sale
        // badge mAfterMsg.
        mPayMsg.setVisibility(this.centerBean.getOrdernum1() > 0 ? View.VISIBLE : View.GONE);
        mSentMsg.setVisibility(this.centerBean.getOrdernum2() > 0 ? View.VISIBLE : View.GONE);
        mGetMsg.setVisibility(this.centerBean.getOrdernum3() > 0 ? View.VISIBLE : View.GONE);
        mEvaMsg.setVisibility(this.centerBean.getOrdernum4() > 0 ? View.VISIBLE : View.GONE);
        mPayMsg.setText(String.valueOf(this.centerBean.getOrdernum1()));
        mSentMsg.setText(String.valueOf(this.centerBean.getOrdernum2()));
        mGetMsg.setText(String.valueOf(this.centerBean.getOrdernum3()));
        mEvaMsg.setText(String.valueOf(this.centerBean.getOrdernum4()));
    }

    @Override
    public void getInfoFail(int code, String msg) {
        // Puts back the logged-out look whatever code and msg hold: default avatar, placeholder
        // name, zero balance and points, and the normal level and user identity icons.
        GlideUtils.glide(R.drawable.default_image, mHeadIv);
        mNameTv.setText("用户名");
        mBalanceTv.setText("0");
        mUseIntegral.setText("0");
        mActivityIntegral.setText("0");
        mVipIv.setImageResource(R.mipmap.icon_identity_normal);
        mIdentityTv.setText("我的身份");
        mIdentityIv.setImageResource(R.mipmap.icon_identity_user);
        // Hides the member entry, the logout button and the four order badges. getCenterSuc shows
        // the first two again on the next success.
        mMemberLl.setVisibility(View.GONE);
        mExitTv.setVisibility(View.GONE);
        mPayMsg.setVisibility(View.GONE);
        mSentMsg.setVisibility(View.GONE);
        mGetMsg.setVisibility(View.GONE);
        mEvaMsg.setVisibility(View.GONE);
    }

    @OnClick({R.id.ft_mine_head_iv,
            R.id.ft_mine_edit_iv, R.id.ft_mine_cash_tv, R.id.ft_mine_order_ll,
            R.id.ft_mine_sign_ll, R.id.ft_mine_wait_pay, R.id.ft_mine_wait_sent,
            R.id.ft_mine_get_tv, R.id.ft_mine_eva_tv, R.id.ft_mine_after_sale,
            R.id.ft_mine_share_ll, R.id.ft_mine_identity_ll, R.id.ft_mine_collect_ll,
            R.id.ft_mine_code_ll, R.id.ft_mine_service_ll, R.id.ft_mine_address_ll,
            R.id.ft_mine_member_ll, R.id.ft_mine_exit_tv, R.id.ft_mine_vip_iv})
    public void onViewClicked(View view) {
        // Every entry except the logout button is passed to isLoginOk as an OnLoginComplete
        // callback. Whether and when a screen opens therefore depends on isLoginOk calling
        // onLogin.
        switch (view.getId()) {
            case R.id.ft_mine_edit_iv:
            case R.id.ft_mine_head_iv:
                isLoginOk(()-> startAnimActivity(InfoActivity.class));
                break;
            case R.id.ft_mine_cash_tv:
                isLoginOk(()-> startAnimActivity(CashTypeActivity.class));
                break;
            // The "type" extra tells OrderActivity which entry was tapped: 0 from the order row,
            // then 1 to 4 from the wait-pay, wait-sent, get and eva entries below.
            case R.id.ft_mine_order_ll:
                isLoginOk(()->{
                    bundle = new Bundle();
                    bundle.putInt("type", 0);
                    startAnimActivity(OrderActivity.class, bundle);
                });
                break;
            case R.id.ft_mine_wait_pay:
                isLoginOk(()->{
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    startAnimActivity(OrderActivity.class, bundle);
                });
                break;
            case R.id.ft_mine_wait_sent:
                isLoginOk(()->{
                    bundle = new Bundle();
                    bundle.putInt("type", 2);
                    startAnimActivity(OrderActivity.class, bundle);
                });
                break;
            case R.id.ft_mine_get_tv:
                isLoginOk(()->{
                    bundle = new Bundle();
                    bundle.putInt("type", 3);
                    startAnimActivity(OrderActivity.class, bundle);
                });
                break;
            case R.id.ft_mine_eva_tv:
                isLoginOk(()->{
                    bundle = new Bundle();
                    bundle.putInt("type", 4);
                    startAnimActivity(OrderActivity.class, bundle);
                });
                break;
            case R.id.ft_mine_after_sale:
                isLoginOk(()-> startAnimActivity(AfterSaleActivity.class));
                break;
            case R.id.ft_mine_sign_ll:
                isLoginOk(()-> startAnimActivity(SignActivity.class));
                break;
            case R.id.ft_mine_collect_ll:
                isLoginOk(()-> startAnimActivity(CollectActivity.class));
                break;
            case R.id.ft_mine_code_ll:
                isLoginOk(()-> startAnimActivity(ShareActivity.class));
                break;
            // Opens a one-to-one chat with the account id from the last center result. If no
            // result has arrived yet, a toast is shown instead.
            case R.id.ft_mine_service_ll:
                isLoginOk(()->{
                    if (centerBean != null) {
                        NimUIKit.startP2PSession(mContext, centerBean.getAccid(), "0");
                    } else {
                        ToastUtil.toastSystemInfo("客服ID错误");
                    }
                });
                break;
            case R.id.ft_mine_share_ll:
                isLoginOk(new OnLoginComplete() {
                    @Override
                    public void onLogin() {
                        // Without center data there is no kind to send, so the click does nothing
                        // here, unlike the service entry, which shows a toast.
                        if (centerBean == null) {
                            return;
                        }
                        bundle = new Bundle();
                        // The kind is sent under "userIdentity". For example, 3 is the value
                        // getCenterSuc shows with the agent icon.
                        bundle.putInt("userIdentity", centerBean.getKind());
                        startAnimActivity(MoneyTotalActivity.class, bundle);
                    }
                });
                break;
            case R.id.ft_mine_member_ll:
                isLoginOk(()-> startAnimActivity(IdentityActivity.class));
                break;
            case R.id.ft_mine_identity_ll:
               isLoginOk(()-> startAnimActivity(MyIdentityActivity.class));
                break;
            case R.id.ft_mine_vip_iv:
                isLoginOk(()-> startAnimActivity(VipCenterActivity.class));
                break;
            case R.id.ft_mine_address_ll:
                isLoginOk(()-> startAnimActivity(AddressManageActivity.class));
                break;
            case R.id.ft_mine_exit_tv:
                // Logout is not passed to isLoginOk and asks for confirmation first.
                showDialog();
                break;
        }
    }

    private void showDialog() {
        NormalDialog.newInstance("提示", "确认退出登录？",null, null)
                .setOnNormalClick(new NormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View v, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View v, BaseNiceDialog dialog) {
                        // exit runs before dismiss, so the teardown and the new center request
                        // start while the dialog is still showing.
                        exit();
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void exit() {
        // The stored token, info id, phone, key and sign are removed one by one. The phone and
        // sign read further down depend on these removals happening first.
        TokenUtil.removeToken();
        TokenUtil.removeInfoId();
        TokenUtil.removePhone();
        TokenUtil.removeKey();
        TokenUtil.removeSign();
        // The chat session is logged out, the cached user data is cleared and the analytics
        // profile is signed off, so none of them keeps the old account.
        NimUIKit.logout();
        DemoCache.clear();//退出时清空用户信息
        MobclickAgent.onProfileSignOff();
        // Read again after the removals, so the fields and the request below use what TokenUtil
        // now reports and not the old session's values.
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        // Other subscribers hear of the logout before the refresh request goes out. This method
        // does not touch the views itself; they change when the presenter answers that request
        // through getCenterSuc or getInfoFail.
        EventBus.getDefault().post(new ExitLoginEvent());
        mPresenter.getCenterInfo(phone, sign, mContext);
    }

    @Override
    protected MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_mine;
    }

}
