/*
 * Shows one ordered item for an after-sale request and lets the user choose between a return and
 * an exchange. init reads bId and orderId from the intent and asks the presenter for the item's
 * details. getAfterInfo then fills in the image, name, spec and count. Either choice opens
 * ApplyRefundActivity with the same ids plus a type. When that screen posts ApplyRefundEvent after
 * a successful submission, this page closes itself.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.AfterSaleInfoBean;
import com.rallabex.newhomemall.event.ApplyRefundEvent;
import com.rallabex.newhomemall.mvp.contract.AfterManageContract;
import com.rallabex.newhomemall.mvp.presenter.AfterManagePresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description ：申请售后页面
 */
public class AfterManageActivity extends BaseMvpActivity<AfterManagePresenter> implements AfterManageContract.View{

    @BindView(R.id.ay_after_goods_img)
    ImageView mGoodsImg;
    @BindView(R.id.ay_after_goods_name)
    TextView mGoodsName;
    @BindView(R.id.ay_after_goods_spec)
    TextView mGoodsSpec;
    @BindView(R.id.ay_after_goods_num)
    TextView mGoodsNum;
    @BindView(R.id.ay_after_back_goods)
    LinearLayout mBackGoods;

    /**
     * Order-item and order ids from the intent. They stay null if the intent has no extras, and
     * are passed on unchanged.
     */
    private String bId, orderId;
    private AfterSaleInfoBean infoBean;
    private Bundle bundle;

    @Override
    protected void init() {
        super.init();
        initTitle("申请售后");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bId = bundle.getString("bId", "");
            orderId = bundle.getString("orderId", "");
        }
        // phone and sign are inherited from the base activity and sent along with this request.
        mPresenter.afterSale(phone, sign, bId, orderId, mContext);
    }

    @Subscribe
    public void onEventMainThread(ApplyRefundEvent e) {
        // ApplyRefundActivity.updateSuc posts this event, so this chooser is finished once a
        // request has been submitted.
        animFinish();
    }

    @Override
    public void getAfterInfo(AfterSaleInfoBean infoBean) {
        this.infoBean = infoBean;
        MyGlideUtils.glide(this.infoBean.getProPic(), mGoodsImg);
        mGoodsName.setText(this.infoBean.getProName());
        mGoodsSpec.setText(this.infoBean.getAttrValue());
        mGoodsNum.setText("X " + this.infoBean.getAmount());

        // A type_vip of 2 or more hides the return row and leaves only exchange. A value of 1 or 0
        // shows both options.
        if (this.infoBean.getType_vip() >= 2) {
            mBackGoods.setVisibility(View.GONE);
        } else {
            mBackGoods.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected AfterManagePresenter setPresenter() {
        return new AfterManagePresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_after_manage;
    }

    @OnClick({R.id.ay_after_back_goods, R.id.ay_after_change_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_after_back_goods:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("bId", bId);
                // This type goes to ApplyRefundActivity, which sends it to the server as a string,
                // for example "1" for a return.
                bundle.putInt("type", 1);//1,退货 2,换货
                startAnimActivity(ApplyRefundActivity.class, bundle);
                break;
            case R.id.ay_after_change_goods:
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("bId", bId);
                bundle.putInt("type", 2);//1,退货 2,换货
                startAnimActivity(ApplyRefundActivity.class, bundle);
                break;
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the presenter's Rx subscription to the base activity's addDisposable.
        addDisposable(disposable);
    }
}
