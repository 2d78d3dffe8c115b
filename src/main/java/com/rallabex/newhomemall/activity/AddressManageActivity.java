/*
 * Lists the user's delivery addresses and offers set-default, edit, delete and add actions on
 * them. Deleting, setting a default, or receiving an AddAddressEvent from the add or edit screen
 * refetches the whole list. getListSuc passes the result to initList, which builds the adapter
 * once and then only refreshes it. When opened with isChoose true, tapping a row posts
 * ChooseAddressEvent with that address and closes the screen. Without isChoose, row taps do
 * nothing.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.AddressAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.AddressBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.event.AddAddressEvent;
import com.rallabex.newhomemall.event.ChooseAddressEvent;
import com.rallabex.newhomemall.mvp.contract.AddressManageContract;
import com.rallabex.newhomemall.mvp.presenter.AddressManagePresenter;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressManageActivity extends BaseMvpActivity<AddressManagePresenter> implements AddressManageContract.View {

    @BindView(R.id.ay_address_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_address_no_date)
    LinearLayout mNoDate;

    private List<AddressBean> addressBeans;
    private AddressAdapter addressAdapter;
    /**
     * False unless the caller passes "isChoose", so plain management mode ignores row selection.
     */
    private boolean isChoose;

    @Override
    protected void init() {
        super.init();
        initTitle("管理收货地址");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isChoose = bundle.getBoolean("isChoose", false);
        }
        mPresenter.getAddressList(phone, sign, mContext);
    }

    @Subscribe
    public void onEventMainThread(AddAddressEvent event) {
        // Refetches instead of patching the list, so an added or edited address shows exactly as
        // the server returns it.
        mPresenter.getAddressList(phone, sign, mContext);
    }

    @Override
    public void getListSuc(List<AddressBean> bean) {
        addressBeans = bean;
        initList(addressBeans);
    }

    @Override
    public void delSuc(BaseBean bean) {
        // Success triggers a fresh fetch, so the deleted row disappears only after the server
        // confirms.
        mPresenter.getAddressList(phone, sign, mContext);
    }

    @Override
    public void setDefaultSuc(BaseBean bean) {
        mPresenter.getAddressList(phone, sign, mContext);
    }

    private void initList(List<AddressBean> list) {
        // The adapter and its binding to the ListView are created on the first result. Later
        // results go through notifyChanged, which keeps the list view's adapter the same.
        if (addressAdapter == null) {
            addressAdapter = new AddressAdapter(list);
            mListLv.setAdapter(addressAdapter);
        } else {
            addressAdapter.notifyChanged(list);
        }
        // The listener is set again on every refresh. It has the same behavior each time and only
        // reads the activity's current fields.
        addressAdapter.setItemManageListener(new AddressAdapter.OnItemManageListener() {
            @Override
            public void onDefaultClick(View v, int position, String id) {
                mPresenter.setDefaultAddress(phone, sign, id, mContext);
            }

            @Override
            public void onEditClick(View v, int position, String id) {
                Bundle bundle = new Bundle();
                // Edit mode is triggered by the "aId" key, which AddAddressActivity.init reads.
                bundle.putString("aId", id);
                startAnimActivity(AddAddressActivity.class, bundle);
            }

            @Override
            public void onDelClick(View v, int position, String id) {
                showDialog(id);
            }

            @Override
            public void onChooseClick(View v, int position, String id, String name, String phone, String detail, int priority) {
                // This check is what separates picking an address for a caller from plain
                // management.
                if (isChoose) {
                    EventBus.getDefault().post(new ChooseAddressEvent(name, phone, id, detail, priority));
                    animFinish();
                }
            }
        });
    }

    @OnClick({R.id.ay_address_add_tv})
    public void onViewClicked() {
        startAnimActivity(AddAddressActivity.class);
    }

    /**
     * The id is final so that the anonymous confirm handler can capture it.
     */
    private void showDialog(final String id) {
        NormalDialog.newInstance("提示", "确定删除地址？", null, null)
                .setOnNormalClick(new NormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View v, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View v, BaseNiceDialog dialog) {
                        // The request is sent only after the user confirms, and cancel just closes
                        // the dialog.
                        mPresenter.delAddress(phone, sign, id, 2, mContext);
                        dialog.dismiss();
                    }
                }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }

    @Override
    protected AddressManagePresenter setPresenter() {
        return new AddressManagePresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        addDisposable(d);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_address_manage;
    }
}
