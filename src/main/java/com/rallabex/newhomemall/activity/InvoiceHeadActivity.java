/*
 * Requests the list on start and after every change: a delete, a new default, or a save announced
 * by InvoiceHeadEvent. The first answer builds the adapter and its listener; later answers only
 * replace its data. Editing opens AddInvoiceHeadActivity with the head's id under "id", and adding
 * opens it without extras.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.InvoiceHeadAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.InvoiceHeadBean;
import com.rallabex.newhomemall.event.ChooseInvoiceEvent;
import com.rallabex.newhomemall.event.InvoiceHeadEvent;
import com.rallabex.newhomemall.mvp.contract.InvoiceHeadContract;
import com.rallabex.newhomemall.mvp.presenter.InvoiceHeadPresenter;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The company invoice heads (type 2). Tapping a head sends it back to ChooseInvoiceActivity
 * through ChooseInvoiceEvent and closes the screen.
 */
public class InvoiceHeadActivity extends BaseMvpActivity<InvoiceHeadPresenter> implements InvoiceHeadContract.View {

    @BindView(R.id.ay_invoice_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_invoice_no_date)
    LinearLayout mNoDate;

    /**
     * Null until the first list arrives; whether it exists decides between building the adapter
     * and refreshing it.
     */
    private InvoiceHeadAdapter headAdapter;

    @Override
    protected void init() {
        super.init();
        initTitle("企业抬头");
        // 2 selects the company heads; every reload here uses the same type.
        mPresenter.getInvoiceList(phone, sign, 2, mContext);
    }

    /**
     * Reloads the list after a head is saved in AddInvoiceHeadActivity.
     */
    @Subscribe
    public void onEventMainThread(InvoiceHeadEvent event) {
        mPresenter.getInvoiceList(phone, sign, 2, mContext);
    }

    @Override
    public void getListSuc(List<InvoiceHeadBean> data) {
        // Only the empty view is toggled; the list view is left visible either way.
        mNoDate.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        if (headAdapter == null) {
            // The listener is set once, together with the adapter; later loads keep it and only
            // swap the data.
            headAdapter = new InvoiceHeadAdapter(data);
            mListLv.setAdapter(headAdapter);
            headAdapter.setItemManageListener(new InvoiceHeadAdapter.OnItemManageListener() {
                @Override
                public void onDelClick(View v, int position, String invoId) {
                    showDialog(invoId);
                }

                @Override
                public void onItemChooseClick(View v, int position, InvoiceHeadBean bean) {
                    // The whole bean travels in the event, not just its id.
                    EventBus.getDefault().post(new ChooseInvoiceEvent(bean));
                    animFinish();
                }

                @Override
                public void onDefaultClick(View v, int position, String invoId) {
                    // The new default shows only after setDefaultSuc reloads the list.
                    mPresenter.setTopInvoice(phone, sign, invoId, mContext);
                }

                @Override
                public void onEditClick(View v, int position, String invoId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", invoId);
                    // The id under "id" marks an edit; onViewClicked starts the same screen
                    // without extras for a new head.
                    startAnimActivity(AddInvoiceHeadActivity.class, bundle);
                }
            });
        } else {
            headAdapter.notifyChanged(data);
        }
    }

    @Override
    public void delSuc(BaseBean data) {
        // A deletion shows by reloading the list rather than by removing the row locally.
        mPresenter.getInvoiceList(phone, sign, 2, mContext);
    }

    @Override
    public void setDefaultSuc(BaseBean data) {
        mPresenter.getInvoiceList(phone, sign, 2, mContext);
    }

    @OnClick(R.id.ay_invoice_add_tv)
    public void onViewClicked() {
        startAnimActivity(AddInvoiceHeadActivity.class);
    }

    private void showDialog(final String invoId) {
        // optFlag 2 deletes, as for addresses.
        NormalDialog.newInstance("提示", "确定删除抬头？", null, null)
                .setOnNormalClick(new NormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View v, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View v, BaseNiceDialog dialog) {
                        // Runs only on confirm; cancel just closes the dialog.
                        mPresenter.delInvoiceHead(phone, sign, invoId, 2, mContext);
                        dialog.dismiss();
                    }
                }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }

    @Override
    protected InvoiceHeadPresenter setPresenter() {
        return new InvoiceHeadPresenter();
    }

    @Override
    public void checkDisposable(Disposable d) {
        // Hands each request's subscription to the base class's addDisposable.
        addDisposable(d);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_invoice_head;
    }
}
