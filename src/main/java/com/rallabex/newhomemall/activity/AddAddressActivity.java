/*
 * Lets the user create or edit one delivery address: recipient name, phone, detail text, a default
 * flag, and a province, city and district chosen one level at a time. When started with a
 * non-empty "aId" extra, it loads that address through the presenter and fills the form. Otherwise
 * the form starts blank. Each area tap stores the target level in a shared field and asks the
 * presenter for that level's areas. The reply opens a bottom dialog, and the choice made there
 * sets that level's id and name and resets the levels below it. Saving passes isEdit, sends the
 * form through the presenter, and on success posts AddAddressEvent and closes the screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.AddressDetailBean;
import com.rallabex.newhomemall.bean.AreaBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.dialog.AreaDialog;
import com.rallabex.newhomemall.event.AddAddressEvent;
import com.rallabex.newhomemall.mvp.contract.AddAddressContract;
import com.rallabex.newhomemall.mvp.presenter.AddAddressPresenter;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends BaseMvpActivity<AddAddressPresenter> implements AddAddressContract.View {

    @BindView(R.id.ay_add_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_add_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.ay_add_content_et)
    EditText mContentEt;
    @BindView(R.id.ay_add_default_check)
    CheckBox mDefaultCheck;
    @BindView(R.id.ay_add_province_tv)
    TextView mProvinceTv;
    @BindView(R.id.ay_add_city_tv)
    TextView mCityTv;
    @BindView(R.id.ay_add_area_tv)
    TextView mAreaTv;

    private AddressDetailBean detailBean;

    /**
     * Stays null if the intent has no extras, or is empty if the key is absent. Either way no
     * address is loaded, and this value is passed to handleAddress unchanged on save.
     */
    private String addressId;
    private List<AreaBean> areaBeans;
    /**
     * 0 is province, 1 is city and 2 is district. It is set before each getArea request so that
     * getAreaSuc opens the dialog for the level that was asked for.
     */
    private int level;

    /**
     * The ids are sent as the parent id when fetching the next level. The *Choose names are what
     * validation checks and what the save request sends.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String provinceChoose;
    private String cityChoose;
    private String areaChoose;

    @Override
    protected void init() {
        super.init();
        initTitle("新增收货地址");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default "" applies when the extras exist but carry no "aId".
            addressId = bundle.getString("aId", "");
        }
        if (!TextUtils.isEmpty(addressId)) {
            mPresenter.loadAddress(phone, sign, addressId, mContext);
        }
    }

    @Override
    public void getAreaSuc(List<AreaBean> bean) {
        areaBeans = bean;
        // The cast requires the presenter to deliver an ArrayList. Any other List implementation
        // would throw ClassCastException here.
        areaDialog((ArrayList<AreaBean>) areaBeans, level);
    }

    @Override
    public void loadAddressSuc(AddressDetailBean bean) {
        detailBean = bean;
        // Copying the stored names into the *Choose fields lets isEdit pass, and a save resend
        // them, without the user picking areas again.
        provinceChoose = detailBean.getProv();
        cityChoose = detailBean.getCity();
        areaChoose = detailBean.getArea();
        mProvinceTv.setText(provinceChoose);
        mCityTv.setText(cityChoose);
        mAreaTv.setText(areaChoose);
        mNameEt.setText(detailBean.getName());
        mPhoneEt.setText(detailBean.getAddTel());
        mContentEt.setText(detailBean.getAddress());
        // Priority 1 means the default address, matching the 1/2 encoding used on save.
        mDefaultCheck.setChecked(detailBean.getPriority() == 1);
    }

    @Override
    public void handleAddressSuc(BaseBean bean) {
        // AddressManageActivity reloads its list when it receives this event.
        EventBus.getDefault().post(new AddAddressEvent());
        animFinish();
    }

    @Override
    public String getName() {
        return kingText(mNameEt);
    }

    @Override
    public String getPhone() {
        return kingText(mPhoneEt);
    }

    @Override
    public String getAddress() {
        return kingText(mContentEt);
    }

    @OnClick({R.id.ay_add_save_tv, R.id.ay_add_province_tv, R.id.ay_add_city_tv, R.id.ay_add_area_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_add_save_tv:
                //保存
                if (!isEdit()) {
                    // The default checkbox is sent as 1 when checked and 2 when not.
                    mPresenter.handleAddress(phone, sign, addressId, 1, getName(), getPhone(), provinceChoose,
                            cityChoose, areaChoose, getAddress(), mDefaultCheck.isChecked() ? 1 : 2, mContext);
                }
                break;
            case R.id.ay_add_province_tv:
                level = 0;
                // The province level sends an empty parent id. The lower levels send the id chosen
                // one level up.
                mPresenter.getArea(phone, sign, "", mContext);
                break;
            case R.id.ay_add_city_tv:
                // A city cannot be fetched until a province id exists. This id is set only by
                // picking in the dialog.
                if (TextUtils.isEmpty(provinceId)) {
                    ToastUtil.toastSystemInfo("请先选择省份");
                } else {
                    level = 1;
                    mPresenter.getArea(phone, sign, provinceId, mContext);
                }
                break;
            case R.id.ay_add_area_tv:
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtil.toastSystemInfo("请先选择市区");
                } else {
                    level = 2;
                    mPresenter.getArea(phone, sign, cityId, mContext);
                }
                break;
        }
    }

    /**
     * The level parameter shadows the field and is captured by the callback, so a choice fills the
     * level the list was fetched for.
     */
    public void areaDialog(ArrayList<AreaBean> list, int level) {
        AreaDialog.newInstance(list).setOnAreaClick(new AreaDialog.OnAreaClick() {
            @Override
            public void onAreaBack(View v, BaseNiceDialog dialog, String name, String id) {
                // For example, picking a new province sets the city and district labels back to
                // "市" and "区" and nulls their ids and names. This keeps a city from the old
                // province from staying paired with the new one.
                switch (level) {
                    case 0:
                        provinceId = id;
                        provinceChoose = name;
                        cityChoose = "";
                        areaChoose = "";
                        mProvinceTv.setText(provinceChoose);
                        mCityTv.setText("市");
                        mAreaTv.setText("区");
                        cityId = null;
                        areaId = null;
                        break;
                    case 1:
                        cityId = id;
                        cityChoose = name;
                        areaChoose = "";
                        mCityTv.setText(cityChoose);
                        mAreaTv.setText("区");
                        areaId = null;
                        break;
                    case 2:
                        areaId = id;
                        areaChoose = name;
                        mAreaTv.setText(areaChoose);
                        break;
                }
                dialog.dismiss();
            }
        }).setAnimStyle(R.style.DefaultAnimation).setOutCancel(true).setShowBottom(true).show(getSupportFragmentManager());
    }

    /**
     * 校验输入，有未填项时提示
     *
     * @return 有未填项时为 true
     */
    private boolean isEdit() {
        // The checks run in form order, and only the first empty field is reported. A save needs
        // all six to be filled.
        if (getName().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入收件人姓名");
            return true;
        } else if (getPhone().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入手机号码");
            return true;
        } else if (TextUtils.isEmpty(provinceChoose)) {
            ToastUtil.toastSystemInfo("请选择省份");
            return true;
        } else if (TextUtils.isEmpty(cityChoose)) {
            ToastUtil.toastSystemInfo("请选择城市");
            return true;
        } else if (TextUtils.isEmpty(areaChoose)) {
            ToastUtil.toastSystemInfo("请选择区域");
            return true;
        } else if (getAddress().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入详细地址");
            return true;
        }
        return false;
    }

    @Override
    protected AddAddressPresenter setPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_add_address;
    }
}
