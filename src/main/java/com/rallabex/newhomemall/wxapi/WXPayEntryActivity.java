/*
 * Lets the user pick Alipay, WeChat or the balance for one order and starts that payment. The pay
 * button asks the presenter for the chosen method; its answers come back through the
 * PayTotalContract.View methods: Alipay's order string is run in the Alipay SDK, WeChat's prepay
 * data is sent to the WeChat app, and a balance answer counts as paid. WeChat returns its result
 * by delivering an intent to this activity, which handleIntent turns into an onResp call. Every
 * success ends in paySuc, which announces it and moves to the result screen; failures and cancels
 * only show a toast.
 */
package com.rallabex.newhomemall.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.PayResultActivity;
import com.rallabex.newhomemall.alipy.PayResult;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.WxBean;
import com.rallabex.newhomemall.bean.ZhiPayBean;
import com.rallabex.newhomemall.event.PaySucEvent;
import com.rallabex.newhomemall.mvp.contract.PayTotalContract;
import com.rallabex.newhomemall.mvp.presenter.PayTotalPresenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付: pays the order ("orderId") with Alipay, WeChat or the balance. WeChat also brings its pay
 * answer here (onResp); that order is the one stored under "ORDER_ID".
 */
public class WXPayEntryActivity extends BaseMvpActivity<PayTotalPresenter> implements PayTotalContract.View, IWXAPIEventHandler {

    @BindView(R.id.ay_pay_zhi_cb)   //支付宝
    CheckBox mZhiCb;
    @BindView(R.id.ay_pay_wx_cb)    //微信
    CheckBox mWxCb;
    @BindView(R.id.ay_pay_balance_cb)   //余额
    CheckBox mBalanceCb;

    /**
     * Stays 0 until a row is tapped, so the pay button goes through Alipay when nothing was
     * chosen.
     */
    private int payType = 0;//0为支付宝  1为微信 2为余额
    /**
     * Kept also under "ORDER_ID" so the order is known again when WeChat's answer opens this
     * screen without an "orderId" extra.
     */
    private String orderId;//订单号
    private IWXAPI api;

    @Override
    protected int loadLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected PayTotalPresenter setPresenter() {
        return new PayTotalPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("选择支付方式");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId", "");
        }
        // No extras or an empty "orderId" both land here: orderId is then still null or "", and
        // the stored order is used; a given order replaces the stored one.
        if (TextUtils.isEmpty(orderId)) {
            orderId = kingData.getStringData("ORDER_ID");
        } else {
            kingData.putData("ORDER_ID", orderId);
        }
        // The API is made with no app id; the id from the server is registered in wxPaySuc just
        // before a pay request.
        api = WXAPIFactory.createWXAPI(this, null);
        // Handling the starting intent covers the case where WeChat's answer launches this
        // activity anew, so onResp runs during init.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the intent that carried WeChat's answer
        // instead of the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void zhiPaySuc(ZhiPayBean bean) {
        // The Alipay SDK takes the server's order string as it is.
        aliPay(bean.getOrderString());
    }

    @Override
    public void wxPaySuc(WxBean wxBean) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastSystemInfo("请先安装微信");
            return;
        }
        // Every PayReq field is copied from the server's WxBean; the request only leaves when the
        // WeChat app is installed, and its result comes back later through onResp, not here.
        api.registerApp(wxBean.getAppid());
        PayReq req = new PayReq();
        req.appId = wxBean.getAppid();
        req.partnerId = wxBean.getPartnerid();
        req.prepayId = wxBean.getPrepayid();
        req.packageValue = wxBean.getPackageValue();
        req.nonceStr = wxBean.getNoncestr();
        req.timeStamp = wxBean.getTimestamp();
        req.sign = wxBean.getSign();
        api.sendReq(req);
    }

    @Override
    public void balancePaySuc(BaseBean bean) {
        // The server having taken the balance is the whole payment, so success follows at once.
        paySuc();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * WeChat's pay answer: errCode 0 paid, -2 cancelled, others failed.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Answers of other WeChat request types reach this handler too and are ignored.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == 0) {
            paySuc();
        } else if (resp.errCode == -2) {
            ToastUtil.toastSystemInfo("支付已取消");
        } else {
            ToastUtil.toastSystemInfo("支付失败");
        }
    }

    @OnClick({R.id.ay_pay_zhi_ll, R.id.ay_pay_wx_ll, R.id.ay_pay_balance_ll, R.id.ay_pay_pay_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_pay_zhi_ll://支付宝
                setPayType(0);
                break;
            case R.id.ay_pay_wx_ll://微信
                setPayType(1);
                break;
            case R.id.ay_pay_balance_ll://余额
                setPayType(2);
                break;
            case R.id.ay_pay_pay_bt://支付
                if (payType == 0) {
                    // All three calls send the same phone, sign and order id; which one goes out
                    // depends only on payType.
                    mPresenter.zhiPay(phone, sign, orderId, mContext);
                } else if (payType == 1) {
                    mPresenter.wxPay(phone, sign, orderId, mContext);
                } else {
                    mPresenter.balancePay(phone, sign, orderId, mContext);
                }
                break;
        }
    }

    private void setPayType(int type) {
        // Exactly one box ends up checked, so the boxes always show what payType holds.
        payType = type;
        mZhiCb.setChecked(type == 0);
        mWxCb.setChecked(type == 1);
        mBalanceCb.setChecked(type == 2);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; the answer comes back
     * on the main thread.
     */
    private void aliPay(final String payInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mActivity is handed to PayTask, and payV2 here is given true as its second
                // argument.
                final Map<String, String> result = new PayTask(mActivity).payV2(payInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result map is wrapped in PayResult and handled on the main thread,
                        // since the handling shows toasts or starts an activity.
                        aliPayBack(new PayResult(result));
                    }
                });
            }
        }).start();
    }

    private void aliPayBack(PayResult payResult) {
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            paySuc();
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtil.toastSystemInfo("支付已取消");
        } else if (TextUtils.equals(resultStatus, "8000")) {
            ToastUtil.toastSystemInfo("支付结果确认中");
        } else {
            ToastUtil.toastSystemInfo("支付失败");
        }
    }

    /**
     * Tells the order screens, then shows the result screen (type 1) and closes, so back does not
     * return to payment.
     */
    private void paySuc() {
        // The event is posted before the screen changes, so listeners hear of the payment while
        // this activity is still alive.
        EventBus.getDefault().post(new PaySucEvent());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);//1为支付成功
        bundle.putString("orderId", orderId);
        startAnimActivity(PayResultActivity.class, bundle);
        animFinish();
    }
}
