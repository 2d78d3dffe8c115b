/*
 * Second step of adding a bank card: with the name and card number from the previous screen, asks
 * the presenter for the card's details as soon as it opens, then shows the bank type, card type
 * and phone from the reply. The user types the opening bank, and the next tap forwards the phone,
 * number, name and bank name to BankCodeActivity. Like the first step, this screen closes when
 * AddCardEvent is posted.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.CardInfoBean;
import com.rallabex.newhomemall.event.AddCardEvent;
import com.rallabex.newhomemall.mvp.contract.BankPhoneContract;
import com.rallabex.newhomemall.mvp.presenter.BankPhonePresenter;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

/**
 *  输入银行相关信息
 */
public class BankPhoneActivity extends BaseMvpActivity<BankPhonePresenter> implements BankPhoneContract.View {

    @BindView(R.id.ay_bank_bank_tv)
    TextView mBankTv;
    @BindView(R.id.ay_bank_card_tv)
    TextView mCardTv;
    @BindView(R.id.ay_bank_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.ay_bank_bank_et)
    EditText mBankEt;

    private String name,cardNumber;
    private CardInfoBean infoBean;
    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            name = extras.getString("name","");
            cardNumber = extras.getString("number","");
        }
        initTitle("绑定银行卡");
        // Runs every time the screen opens. If the intent had no extras, cardNumber and name are
        // still null at this point.
        mPresenter.getCardInfo(phone,sign,cardNumber,name,mContext);
    }

    @Subscribe
    public void onEventMainThread(AddCardEvent addCardEvent){
        animFinish();
    }

    @Override
    public void getCardSuc(CardInfoBean infoBean) {
        // Kept because the next step needs its phone number. Until it arrives, onViewClicked goes
        // no further than the bank-name check.
        this.infoBean = infoBean;
        mBankTv.setText(this.infoBean.getBankType());
        mCardTv.setText(this.infoBean.getCardType());
        mPhoneTv.setText(this.infoBean.getTel());
    }

    @Override
    public String bankName() {
        return kingText(mBankEt);
    }

    @OnClick(R.id.ay_bank_next_bt)
    public void onViewClicked() {
        // An empty bank name is reported first. If a name is given but the card details have not
        // arrived yet, the tap is ignored without any message.
        if (bankName().isEmpty()) ToastUtil.toastSystemInfo("请输入开户行");
        else if (infoBean == null) return;
        else {
            Bundle bundle = new Bundle();
            // The phone comes from the card lookup, not from user input, and BankCodeActivity
            // reads it back under "phone".
            bundle.putString("phone",infoBean.getTel());
            bundle.putString("number",cardNumber);
            bundle.putString("name",name);
            bundle.putString("bankName",bankName());
            startAnimActivity(BankCodeActivity.class,bundle);
        }
    }

    @Override
    protected BankPhonePresenter setPresenter() {
        return new BankPhonePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_bank_phone;
    }
}
