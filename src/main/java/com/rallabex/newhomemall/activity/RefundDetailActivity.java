/*
 * Shows one return or exchange request and lets the user chat with the seller or withdraw the
 * request. init reads bId and orderId from the intent and asks the presenter for the details.
 * getInfoSuc stores the result, which the chat click later needs for its account id, and maps its
 * ifservice status and type onto the screen's texts and section visibility. Withdrawing goes
 * through a confirm dialog and then the presenter's cancelApply. cancelSuc then posts a
 * CancelEvent on the default EventBus and closes the screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.ReturnOrderBean;
import com.rallabex.newhomemall.event.CancelEvent;
import com.rallabex.newhomemall.mvp.contract.RefundDetailContract;
import com.rallabex.newhomemall.mvp.presenter.RefundDetailPresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class RefundDetailActivity extends BaseMvpActivity<RefundDetailPresenter> implements RefundDetailContract.View {
    @BindView(R.id.ay_refund_status_tv)
    TextView mStatusTv;
    @BindView(R.id.ay_refund_wait_tips)
    LinearLayout mWaitTips;
    @BindView(R.id.ay_refund_confirm_tips)
    LinearLayout mConfirmTips;
    @BindView(R.id.ay_refund_img_iv)
    ImageView mImgIv;
    @BindView(R.id.ay_refund_title_tv)
    TextView mTitleTv;
    @BindView(R.id.ay_refund_spec_tv)
    TextView mSpecTv;
    @BindView(R.id.ay_refund_pay_price)
    TextView mPayPrice;
    @BindView(R.id.ay_refund_pay_integral)
    TextView mPayIntegral;
    @BindView(R.id.ay_refund_num_tv)
    TextView mNumTv;
    @BindView(R.id.ay_refund_back_type)
    TextView mBackType;
    @BindView(R.id.ay_refund_tip_tv)
    TextView mTipTv;
    @BindView(R.id.ay_refund_chat_tv)
    TextView mChatTv;
    @BindView(R.id.ay_refund_cancel_tv)
    TextView mCancelTv;

    @BindView(R.id.ay_refund_goods_ll)
    LinearLayout mGoodsLl;
    @BindView(R.id.ay_refund_chat_ll)
    LinearLayout mChatLl;


    /**
     * Both ids stay null without extras and are "" if a key is missing. The same pair is sent
     * again by cancelApply.
     */
    private String bId;
    private String orderId;

    /**
     * Null until getInfoSuc runs; the chat button reads the seller account from it.
     */
    private ReturnOrderBean orderBean;

    @Override
    protected void init() {
        super.init();
        initTitle("退款详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            bId = extras.getString("bId", "");
            orderId = extras.getString("orderId", "");
        }

        mPresenter.returnGoodsDetail(phone,sign,bId,orderId,mContext);
    }

    @Override
    public void getInfoSuc(final ReturnOrderBean orderBean) {
        this.orderBean = orderBean;

        // Visibility is set from the status before the texts are filled in.
        setVisibility(this.orderBean.getIfservice());

        String str = "";
        // Type 1 means a return (退货); every other type is treated as an exchange (换货).
        if (this.orderBean.getType() == 1){
            str = "退货";
        }else {
            str = "换货";
        }

        // The same type check chooses between the refund notice and the resend notice.
        mBackType.setText((this.orderBean.getType() == 1) ? "商家收到货后，确认无误，一个工作日内完成退款" : "商家收到货后，确认无误，一个工作日内重新发货");
        // Status 1 is waiting for the seller, 2 rejected, 3 agreed and 4 completed. Any other
        // value leaves the status text as it was.
        switch (this.orderBean.getIfservice()) {
            case 1:
                mStatusTv.setText("您已发起" + str + "申请，等待商家处理!");
                break;
            case 2:
                mStatusTv.setText("已拒绝!");
                break;
            case 3:
                mStatusTv.setText("已同意!");
                break;
            case 4:
                mStatusTv.setText(str + "成功!");
                break;
        }


        MyGlideUtils.glide(this.orderBean.getProPic(),mImgIv);
        mTitleTv.setText(this.orderBean.getProName());
        mSpecTv.setText(this.orderBean.getAttrValue());

        // Team orders (ifTeam 1) show the tip and the integral price. Other orders hide both, and
        // the sale price is shown in either case.
        if (this.orderBean.getIfTeam() == 1){
            mPayPrice.setText(this.orderBean.getSalePrice());
            mTipTv.setVisibility(View.VISIBLE);

            mPayIntegral.setText(this.orderBean.getJifenPrice());
        }else {
            mPayPrice.setText(this.orderBean.getSalePrice());
            mTipTv.setVisibility(View.GONE);
            mPayIntegral.setVisibility(View.GONE);
        }


        // Shown as, for example, "X 2" for an amount of 2.
        mNumTv.setText("X "+this.orderBean.getAmount());
    }

    /**
     * Maps ifservice to sections. Status 1 shows the waiting tips and the withdraw button; 3 shows
     * the confirm tips and the goods block; 4 shows only the goods block; 2 hides all of these.
     * The chat button is always shown.
     */
    private void setVisibility(int type){
        mWaitTips.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mConfirmTips.setVisibility(type == 3 ? View.VISIBLE : View.GONE);

        mGoodsLl.setVisibility((type == 3 || type == 4) ? View.VISIBLE : View.GONE);

        mCancelTv.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        mChatTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelSuc(BaseBean bean) {
        // Other screens learn of the withdrawal through the event before this one finishes.
        EventBus.getDefault().post(new CancelEvent());

        ToastUtil.toastSystemInfo("撤销成功");
        animFinish();
    }

    @OnClick({R.id.ay_refund_chat_tv, R.id.ay_refund_cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_refund_chat_tv:
                // Opens a one-to-one chat with the account from the loaded order.
                NimUIKit.startP2PSession(mContext, orderBean.getAccid(),"0");
                break;
            case R.id.ay_refund_cancel_tv:
                showDialog();
                break;
        }
    }

    /**
     * Cancel only closes the dialog. Confirm sends cancelApply with the same bId and orderId,
     * whose success arrives in cancelSuc. Tapping outside does not dismiss it.
     */
    private void showDialog(){
        NormalDialog.newInstance("提示","确认撤销申请？",null,null)
                .setOnNormalClick(new NormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        mPresenter.cancelApply(phone,sign,bId,orderId,mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    @Override
    protected RefundDetailPresenter setPresenter() {
        return new RefundDetailPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_refund_detail;
    }
}
