/*
 * Lets the user create or edit an invoice header, made up of a company name, tax identification
 * number, phone, email and a default flag. A non-empty "id" extra makes init load that header
 * through the presenter and fill the form in loadHeadSuc. Saving validates in isEdit, sends the
 * form through addInvoiceHead, and on success posts InvoiceHeadEvent and closes the screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.HeadBean;
import com.rallabex.newhomemall.event.InvoiceHeadEvent;
import com.rallabex.newhomemall.mvp.contract.AddInvoiceHeadContract;
import com.rallabex.newhomemall.mvp.presenter.AddInvoiceHeadPresenter;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class AddInvoiceHeadActivity extends BaseMvpActivity<AddInvoiceHeadPresenter> implements AddInvoiceHeadContract.View {

    @BindView(R.id.ay_add_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_add_number_et)
    EditText mNumberEt;
    @BindView(R.id.ay_add_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.ay_add_email_et)
    EditText mEmailEt;
    @BindView(R.id.ay_add_default_check)
    CheckBox mDefaultCheck;

    /**
     * Null when the intent has no extras and empty when the key is absent. Either value means a
     * new header and is passed unchanged to addInvoiceHead.
     */
    private String headId;
    private HeadBean headBean;

    @Override
    protected void init() {
        super.init();
        initTitle("新增抬头");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            headId = bundle.getString("id", "");
        }
        if (!TextUtils.isEmpty(headId)) {
            mPresenter.loadInvoice(phone, sign, headId, mContext);
        }
    }

    @Override
    public void addSuc(BaseBean bean) {
        // The event lets listening screens refresh their header lists before this one finishes.
        EventBus.getDefault().post(new InvoiceHeadEvent());
        animFinish();
    }

    @Override
    public void loadHeadSuc(HeadBean bean) {
        headBean = bean;
        mNameEt.setText(headBean.getTitle());
        mNumberEt.setText(headBean.getTax_no());
        mPhoneEt.setText(headBean.getPersonTel());
        mEmailEt.setText(headBean.getEmail());
        // Priority 1 checks the box, matching the 1 (checked) or 2 (unchecked) sent on save.
        mDefaultCheck.setChecked(headBean.getPriority() == 1);
    }

    @OnClick(R.id.ay_add_save_tv)
    public void onViewClicked() {
        if (!isEdit()) {
            // The trailing flag encodes the checkbox as 1 when checked and 2 otherwise.
            mPresenter.addInvoiceHead(phone, sign, headId, 1, 2, getNumber(), getName(), getPhone(), getEmail(),
                    mDefaultCheck.isChecked() ? 1 : 2, mContext);
        }
    }

    @Override
    public String getName() {
        return kingText(mNameEt);
    }

    @Override
    public String getNumber() {
        return kingText(mNumberEt);
    }

    @Override
    public String getPhone() {
        return kingText(mPhoneEt);
    }

    @Override
    public String getEmail() {
        return kingText(mEmailEt);
    }

    /**
     * 校验输入，有未填项时提示
     *
     * @return 有未填项时为 true
     */
    private boolean isEdit() {
        // The fields are checked in form order, and only the first empty one is reported.
        if (getName().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入单位名称");
            return true;
        } else if (getNumber().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入识别号");
            return true;
        } else if (getPhone().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入手机号码");
            return true;
        } else if (getEmail().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入电子邮箱");
            return true;
        }
        return false;
    }

    @Override
    protected AddInvoiceHeadPresenter setPresenter() {
        return new AddInvoiceHeadPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_add_invoice_head;
    }
}
