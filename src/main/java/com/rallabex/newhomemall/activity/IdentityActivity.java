/*
 * Member centre screen. On start it asks the presenter for the user's identity using the inherited
 * phone and sign. The presenter calls back getIdentitySuc, which fills the level, leader, spend,
 * earnings and rights texts and shows or hides the upgrade buttons and rights sections by kind
 * type. Both upgrade buttons open ClassActivity. A business application goes through the presenter
 * too. On success it calls back applySuc, which shows a dialog that must be tapped to close the
 * screen.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.IdentityBean;
import com.rallabex.newhomemall.dialog.ApplyBusinessDialog;
import com.rallabex.newhomemall.dialog.ApplySucDialog;
import com.rallabex.newhomemall.mvp.contract.IdentityContract;
import com.rallabex.newhomemall.mvp.presenter.IdentityPresenter;
import com.xg.xroot.dialog.BaseNiceDialog;

import io.reactivex.disposables.Disposable;

public class IdentityActivity extends BaseMvpActivity<IdentityPresenter> implements IdentityContract.View {

    @BindView(R.id.ay_identity_my_level)
    TextView mMyLevel;
    @BindView(R.id.ay_identity_up_name)
    TextView mUpName;
    @BindView(R.id.ay_identity_out_money)
    TextView mOutMoney;
    @BindView(R.id.ay_identity_get_money)
    TextView mGetMoney;
    @BindView(R.id.ay_identity_my_power)
    TextView mMyPower;
    @BindView(R.id.ay_identity_vip_bt)
    Button mVipBt;
    @BindView(R.id.ay_identity_business_bt)
    Button mBusinessBt;
    @BindView(R.id.ay_identity_business_power)
    TextView mBusinessPower;
    @BindView(R.id.ay_identity_business_tip)
    TextView mBusinessTip;
    @BindView(R.id.ay_identity_vip_tip)
    TextView mVipTip;
    @BindView(R.id.ay_identity_vip_power)
    TextView mVipPower;

    /**
     * Holds the latest identity response; it is assigned and read only inside getIdentitySuc.
     */
    private IdentityBean identityBean;

    @Override
    protected int loadLayout() {
        return R.layout.activity_identity;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("会员中心");
        // The request's result arrives through getIdentitySuc or applySuc from the presenter.
        mPresenter.getIdentity(phone, sign, mContext);
    }

    @Override
    public void getIdentitySuc(IdentityBean bean) {
        identityBean = bean;
        // A kind type other than 1, 2 or 3 matches no case, so the buttons and rights sections
        // keep the visibility set in the layout while the texts below are still filled.
        switch (identityBean.getKindType()) {//1.普通用户   2.VIP  3代理商
            case 1:
                mMyLevel.setText("普通用户");
                mVipBt.setVisibility(View.VISIBLE);
                mBusinessBt.setVisibility(View.GONE);
                mBusinessTip.setVisibility(View.VISIBLE);
                mBusinessPower.setVisibility(View.VISIBLE);
                mVipPower.setVisibility(View.VISIBLE);
                mVipTip.setVisibility(View.VISIBLE);
                // For an ordinary user, the business rights text shows content3, while a VIP user
                // sees content2 there.
                mBusinessPower.setText(identityBean.getContent3());
                break;
            case 2:
                mMyLevel.setText("VIP会员");
                mVipBt.setVisibility(View.GONE);
                mBusinessBt.setVisibility(View.VISIBLE);
                mBusinessTip.setVisibility(View.VISIBLE);
                mBusinessPower.setVisibility(View.VISIBLE);
                mVipPower.setVisibility(View.GONE);
                mVipTip.setVisibility(View.GONE);
                mBusinessPower.setText(identityBean.getContent2());
                break;
            // An agent has no higher level, so both buttons and both other-rights sections are
            // hidden.
            case 3:
                mMyLevel.setText("代理商");
                mBusinessTip.setVisibility(View.GONE);
                mBusinessPower.setVisibility(View.GONE);
                mVipBt.setVisibility(View.GONE);
                mBusinessBt.setVisibility(View.GONE);
                mVipPower.setVisibility(View.GONE);
                mVipTip.setVisibility(View.GONE);
                break;
        }

        // These texts are set for every kind type after the switch. The amounts get a "¥ " prefix,
        // so a sum cost of 12.5 shows as "¥ 12.5".
        mUpName.setText(identityBean.getLeaderName());

        mOutMoney.setText("¥ " + identityBean.getSumCost());
        mGetMoney.setText("¥ " + identityBean.getFee());
        mMyPower.setText(identityBean.getContent1());
        // This always writes content2 into the VIP rights view, even for kind types 2 and 3, where
        // the switch has just hidden it.
        mVipPower.setText(identityBean.getContent2());
    }

    @Override
    public void applySuc(BaseBean bean) {
        applySucDialog();
    }

    @OnClick({R.id.ay_identity_vip_bt, R.id.ay_identity_business_bt})
    public void onViewClicked(View view) {
        // Both buttons take the same path. Each opens ClassActivity and then calls animFinish on
        // this screen.
        switch (view.getId()) {
            case R.id.ay_identity_vip_bt:
                startAnimActivity(ClassActivity.class);
                animFinish();
                break;
            case R.id.ay_identity_business_bt:
                startAnimActivity(ClassActivity.class);
                animFinish();
                break;
        }
    }

    /**
     * 申请代理商弹窗
     **/
    private void editNameDialog() {
        // The dialog passes back the entered name, phone, area and address. The callback then
        // submits them and dismisses the dialog.
        ApplyBusinessDialog.newInstance().setOnNormalClick(new ApplyBusinessDialog.NameClick() {
            @Override
            public void onNameBack(View view, BaseNiceDialog dialog, String name, String phone, String area, String address) {
                // The callback's own phone parameter hides the activity field, so
                // IdentityActivity.this.phone supplies the account phone and the plain phone is
                // the one typed into the dialog.
                mPresenter.applyBusiness(IdentityActivity.this.phone, sign, name, phone,
                        area, address, mContext);
                dialog.dismiss();
            }
        }).setMargin(30).setOutCancel(true).show(getSupportFragmentManager());
    }

    /**
     * 申请代理商成功弹窗
     **/
    private void applySucDialog() {
        // setOutCancel(false) makes a tap on the dialog's button the path out, and that tap calls
        // animFinish.
        ApplySucDialog.newInstance().setOnNormalClick(new ApplySucDialog.NameClick() {
            @Override
            public void onNameBack(View view, BaseNiceDialog dialog) {
                animFinish();
            }
        }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }

    @Override
    protected IdentityPresenter setPresenter() {
        return new IdentityPresenter();
    }

    /**
     * Hands each subscription the presenter reports to the base activity's addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
