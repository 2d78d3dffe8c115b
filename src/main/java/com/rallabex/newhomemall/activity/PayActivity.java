/*
 * Payment-method screen: the user taps one of three rows to pick a method, and the pay button
 * sends a request for the current orderId through the presenter. The presenter answers through the
 * PayContract.View callbacks. A balance success goes straight to the result screen, while an
 * Alipay reply hands its order string to aliPay, which runs the Alipay SDK on a worker thread and
 * posts the outcome to mHandler on the UI thread. Two pieces of state are shared by these paths:
 * orderId, set in init and sent on with every request and result, and payType, which picks the
 * presenter call.
 */
package com.rallabex.newhomemall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.alipy.PayResult;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.WxBean;
import com.rallabex.newhomemall.bean.ZhiPayBean;
import com.rallabex.newhomemall.event.PaySucEvent;
import com.rallabex.newhomemall.mvp.contract.PayContract;
import com.rallabex.newhomemall.mvp.presenter.PayPresenter;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付
 */
public class PayActivity extends BaseMvpActivity<PayPresenter> implements PayContract.View {

    /**
     * Values of Message.what that mHandler tells apart; aliPay sends SDK_PAY_FLAG.
     */
    private static final int SDK_CHECK_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.ay_pay_zhi_cb)   //支付宝
    CheckBox mZhiCb;
    @BindView(R.id.ay_pay_wx_cb)    //微信
    CheckBox mWxCb;
    @BindView(R.id.ay_pay_balance_cb)   //余额
    CheckBox mBalanceCb;

    /**
     * Starts at 0, so tapping pay without choosing a row goes down the Alipay path.
     */
    private int payType = 0;//0为支付宝  1为微信 2为余额
    private String orderId;//订单号

    @Override
    protected int loadLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected PayPresenter setPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("选择支付方式");
        // If there are no extras, orderId stays null and is sent on to the presenter as null; if
        // the key is absent, it becomes "".
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            orderId = bundle.getString("orderId", "");
            kingData.putData("ORDER_ID", orderId);
        }
    }

    @Override
    public void checkDisposable(Disposable d) {
        // Hands each request's Disposable to the inherited addDisposable.
        addDisposable(d);
    }

    @Override
    public void zhiPaySuc(ZhiPayBean zhiPayBean) {
        // The order string from the presenter's reply goes to the SDK unchanged.
        aliPay(zhiPayBean.getOrderString());
    }

    @Override
    public void wxPaySuc(WxBean wxBean) {

    }

    @Override
    public void balancePaySuc(BaseBean baseBean) {
        // The event goes out before this screen finishes, so any EventBus subscriber hears of the
        // payment; the result screen gets type 1 and the same orderId, exactly as on the Alipay
        // success path.
        EventBus.getDefault().post(new PaySucEvent());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);//1为支付成功
        bundle.putString("orderId", orderId);
        startAnimActivity(PayResultActivity.class, bundle);
        animFinish();
    }

    @OnClick({R.id.ay_pay_zhi_ll, R.id.ay_pay_wx_ll, R.id.ay_pay_balance_ll, R.id.ay_pay_pay_bt})
    public void onViewClicked(View view) {
        // Only the three rows and the button are bound to this method, so the check boxes change
        // only through these cases; each row case leaves exactly one box checked, matching
        // payType.
        switch (view.getId()) {
            case R.id.ay_pay_zhi_ll://支付宝
                payType = 0;
                mZhiCb.setChecked(true);
                mWxCb.setChecked(false);
                mBalanceCb.setChecked(false);
                break;
            case R.id.ay_pay_wx_ll://微信
                payType = 1;
                mZhiCb.setChecked(false);
                mWxCb.setChecked(true);
                mBalanceCb.setChecked(false);
                break;
            case R.id.ay_pay_balance_ll://余额
                payType = 2;
                mZhiCb.setChecked(false);
                mBalanceCb.setChecked(true);
                mWxCb.setChecked(false);
                break;
            case R.id.ay_pay_pay_bt://支付
                // payType is only ever set to 0, 1 or 2 here, so one of these three requests is
                // always made, each with the inherited phone, sign and mContext.
                if (payType == 0) {
                    mPresenter.zhiPay(phone, sign, orderId, mContext);
                } else if (payType == 1) {
                    mPresenter.wxPay(phone, sign, orderId, mContext);
                } else if (payType == 2) {
                    mPresenter.balancePay(phone, sign, orderId, mContext);
                }
                break;
        }
    }

    //支付宝回调
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by aliPay with the SDK result map as obj.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // TextUtils.equals returns false for a null status, so a missing resultStatus
                    // falls through every check and ends in the 支付失败 toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        EventBus.getDefault().post(new PaySucEvent());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);//1为支付成功
                        bundle.putString("orderId", orderId);
                        startAnimActivity(PayResultActivity.class, bundle);
                        // Finishing here means pressing back on the result screen does not return
                        // to this picker.
                        animFinish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"->支付结果确认中
                        if (TextUtils.equals(resultStatus, "6001")) {
                            LogCat.e("取消支付=======================");
                            ToastUtil.toastSystemInfo("支付已取消");
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.toastSystemInfo("支付结果确认中");
                        } else {
                            //支付失败
                            ToastUtil.toastSystemInfo("支付失败");
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // obj is shown as text.
                    ToastUtil.toastSystemInfo("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void aliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                LogCat.e(result.toString() + "=====result=====-----------<<<<<<");

                // The worker thread must not touch the UI, so the result map travels in a Message
                // to mHandler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
