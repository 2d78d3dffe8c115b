/*
 * Lets the user choose between a personal invoice, typed in here, and a company invoice picked on
 * InvoiceHeadActivity, and reports the choice with an InvoiceEvent. init reads the caller's
 * position, shows the personal form and asks the presenter for saved personal details, which
 * getPersonSuc copies into the inputs. The radio buttons switch the type field and the visible
 * sections, and a ChooseInvoiceEvent fills in a company header. Saving either sends phone and
 * email to the presenter and finishes in addPersonalInvoiceSuc, or posts the chosen company id
 * straight away.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.AddInvoiceBean;
import com.rallabex.newhomemall.bean.InvoiceHeadBean;
import com.rallabex.newhomemall.bean.PersonInvoiceBean;
import com.rallabex.newhomemall.event.ChooseInvoiceEvent;
import com.rallabex.newhomemall.event.InvoiceEvent;
import com.rallabex.newhomemall.mvp.contract.ChooseInvoiceContract;
import com.rallabex.newhomemall.mvp.presenter.ChooseInvoicePresenter;
import com.xg.xroot.utils.CheckUtil;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description：选择发票Activity
 **/
public class ChooseInvoiceActivity extends BaseMvpActivity<ChooseInvoicePresenter> implements ChooseInvoiceContract.View {
    @BindView(R.id.ay_choose_person_rb)
    RadioButton mPersonRb;
    @BindView(R.id.ay_choose_company_rb)
    RadioButton mCompanyRb;
    @BindView(R.id.ay_choose_head_rg)
    RadioGroup mHeadRg;
    @BindView(R.id.ay_choose_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.ay_choose_email_et)
    EditText mEmailEt;
    @BindView(R.id.ay_choose_head_tv)
    TextView mHeadTv;
    @BindView(R.id.ay_choose_number_tv)
    TextView mNumberTv;
    @BindView(R.id.ay_choose_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.ay_choose_email_tv)
    TextView mEmailTv;
    @BindView(R.id.ay_choose_save_tv)
    TextView mSaveTv;
    @BindView(R.id.ay_choose_personal_ll)
    LinearLayout mPersonalLl;
    @BindView(R.id.ay_choose_head_ll)
    LinearLayout mHeadLl;
    @BindView(R.id.ay_choose_company_ll)
    LinearLayout mCompanyLl;

    /**
     * Position supplied by the caller and echoed back in every InvoiceEvent.
     */
    private int index;
    private PersonInvoiceBean personInvoiceBean;
    /**
     * Stays null until a ChooseInvoiceEvent arrives. That null both hides the company details and
     * blocks a company save.
     */
    private String companyInvoiceId;
    private String personInvoiceId;
    private InvoiceHeadBean companyBean;

    //0 ： 个人 可填写 ； 1 企业 不可填写
    private int type;

    @Override
    protected void init() {
        super.init();
        initTitle("填写发票信息");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but have no "position" key, index becomes -1. If there are no extras
            // at all, it stays at the field default of 0.
            index = bundle.getInt("position", -1);
        }

        // companyInvoiceId is still null at this point, so the personal form shows and the company
        // details stay hidden.
        setVisibility(1, companyInvoiceId);

        mPresenter.getPersonInvoice(phone, sign, mContext);
    }

    @Subscribe
    public void onEventMainThread(ChooseInvoiceEvent event) {
        // Sets type to 1 directly, without touching the radio buttons, so any later save takes the
        // company path.
        companyBean = event.getBean();
        companyInvoiceId = companyBean.getInvoId();
        mHeadTv.setText(companyBean.getTitle());
        mNumberTv.setText(companyBean.getTax_no());
        mPhoneTv.setText(companyBean.getPersonTel());
        mEmailTv.setText(companyBean.getEmail());
        type = 1;
        setVisibility(2, companyInvoiceId);
    }

    @Override
    public void getPersonSuc(PersonInvoiceBean invoiceBean) {
        personInvoiceBean = invoiceBean;
        mPhoneEt.setText(personInvoiceBean.getPersonTel());
        mEmailEt.setText(personInvoiceBean.getEmail());
        // Replaced in addPersonalInvoiceSuc by the id returned from the add request.
        personInvoiceId = personInvoiceBean.getInvoId();
    }

    @Override
    public void addPersonalInvoiceSuc(AddInvoiceBean bean) {
        personInvoiceId = bean.getInvoId();
        // The second argument is 1 on this personal path; the company path posts 2 instead.
        EventBus.getDefault().post(new InvoiceEvent(index, 1, personInvoiceId));
        animFinish();
    }

    @OnCheckedChanged({R.id.ay_choose_person_rb, R.id.ay_choose_company_rb})
    public void onCheckedChangeListener(CompoundButton view, boolean isChecked) {
        // Switching inside the group fires for both buttons. Only the one that became checked
        // acts, because of the isChecked tests.
        switch (view.getId()) {
            case R.id.ay_choose_company_rb:
                if (isChecked) {
                    type = 1;
                    setVisibility(2, companyInvoiceId);
                }
                break;
            case R.id.ay_choose_person_rb:
                if (isChecked) {
                    type = 0;
                    setVisibility(1, companyInvoiceId);
                }
                break;
        }
    }

    @OnClick({R.id.ay_choose_head_ll, R.id.ay_choose_save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_choose_head_ll:
                startAnimActivity(InvoiceHeadActivity.class);
                break;
            case R.id.ay_choose_save_tv:
                // type 0 needs a valid phone and a non-empty email before the request is sent.
                // type 1 only needs a chosen company and finishes at once, with no server call.
                if (type == 0) {
                    if (!isInputError())
                        mPresenter.addPersonalInvoice(phone, sign, 1, 1, getPersonalPhone(), getPersonalEmail(), mContext);
                } else {
                    if (TextUtils.isEmpty(companyInvoiceId)) {
                        ToastUtil.toastSystemInfo("请选择企业抬头");
                    } else {
                        EventBus.getDefault().post(new InvoiceEvent(index, 2, companyInvoiceId));
                        animFinish();
                    }
                }
                break;
        }
    }

    private boolean isInputError() {
        // Returns true, meaning an error, at the first failed check. The email is therefore
        // checked only when the phone passes CheckUtil.isPhone.
        if (!CheckUtil.isPhone(mPhoneEt))
            return true;

        if (getPersonalEmail().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入电子邮箱");
            return true;
        }

        return false;
    }

    private void setVisibility(int check, String companyId) {
        // A check of 1 shows the personal form and hides the header row; any other value, such as
        // 2, does the reverse. The company details depend only on companyId, so a company picked
        // earlier stays visible under either choice.
        mPersonalLl.setVisibility(check == 1 ? View.VISIBLE : View.GONE);
        mHeadLl.setVisibility(check == 1 ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(companyId))
            mCompanyLl.setVisibility(View.GONE);
        else
            mCompanyLl.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPersonalPhone() {
        // Both getters also serve the view contract, so the presenter can read the same values.
        return kingText(mPhoneEt);
    }

    @Override
    public String getPersonalEmail() {
        return kingText(mEmailEt);
    }

    @Override
    protected ChooseInvoicePresenter setPresenter() {
        return new ChooseInvoicePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_invoice;
    }
}
