/*
 * Connects the order-detail activity's fields to views in its layout and routes taps on six of
 * those views to one handler, then undoes all of it on request. The constructor looks up each id
 * under a root view, writes the result straight into the activity's fields, and keeps its own
 * reference to every view that gets a click listener. unbind clears the activity's fields and then
 * uses those kept references to detach the listeners, so it must be called once, after
 * construction.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;

/**
 * Binder for OrderDetailActivity whose lifetime runs from the constructor to a single unbind call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as meaning the bindings were
     * already cleared.
     */
    private OrderDetailActivity target;

    /**
     * The six clickable views are held here as well as in the activity, because unbind nulls the
     * activity fields before it removes the listeners.
     */
    private View delTvView;
    private View cancelTvView;
    private View payTvView;
    private View getTvView;
    private View evaTvView;
    private View shareTvView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity orderDetailActivity) {
        // Uses the window's decor view as the search root, so any id anywhere in the activity's
        // window can be found.
        this(orderDetailActivity, orderDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // missing or the view has another type, so the layout must contain every id bound below.
        target.mGoodsLv = Utils.findRequiredViewAsType(source, R.id.ay_order_goods_lv, "field 'mGoodsLv'", NoScrollListView.class);
        target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.ay_order_time_ll, "field 'mTimeLl'", LinearLayout.class);
        target.mTimeCv = Utils.findRequiredViewAsType(source, R.id.ay_order_time_cv, "field 'mTimeCv'", CountdownView.class);
        target.mTeamStatus = Utils.findRequiredViewAsType(source, R.id.ay_order_team_status, "field 'mTeamStatus'", TextView.class);
        target.mTeamGv = Utils.findRequiredViewAsType(source, R.id.ay_order_team_gv, "field 'mTeamGv'", NoScrollGridView.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.ay_order_status_tv, "field 'mStatusTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_order_name_tv, "field 'mNameTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ay_order_address_tv, "field 'mAddressTv'", TextView.class);
        target.mShopName = Utils.findRequiredViewAsType(source, R.id.ay_order_shop_name, "field 'mShopName'", TextView.class);
        target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_order_spec_tv, "field 'mSpecTv'", TextView.class);
        target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.ay_order_order_num, "field 'mOrderNum'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.ay_order_time_tv, "field 'mTimeTv'", TextView.class);
        target.mInvoiceTv = Utils.findRequiredViewAsType(source, R.id.ay_order_invoice_tv, "field 'mInvoiceTv'", TextView.class);
        target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.ay_order_pay_price, "field 'mPayPrice'", TextView.class);
        target.mPayIntegral = Utils.findRequiredViewAsType(source, R.id.ay_order_pay_integral, "field 'mPayIntegral'", TextView.class);
        // Clickable views are first found as plain Views and then cast, so the same object serves
        // both the field and the listener; the description names both the field and the method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.ay_order_del_tv, "field 'mDelTv' and method 'onViewClicked'");
        target.mDelTv = Utils.castView(view, R.id.ay_order_del_tv, "field 'mDelTv'", TextView.class);
        delTvView = view;
        // Every listener here calls the same onViewClicked, so the activity must tell the buttons
        // apart by v.getId(); DebouncingOnClickListener ignores repeat taps until the main thread
        // re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_order_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.ay_order_cancel_tv, "field 'mCancelTv'", TextView.class);
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_order_pay_tv, "field 'mPayTv' and method 'onViewClicked'");
        target.mPayTv = Utils.castView(view, R.id.ay_order_pay_tv, "field 'mPayTv'", TextView.class);
        payTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mFreeTv is only looked up; no click listener is attached to it.
        target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.ay_order_free_tv, "field 'mFreeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ay_order_get_tv, "field 'mGetTv' and method 'onViewClicked'");
        target.mGetTv = Utils.castView(view, R.id.ay_order_get_tv, "field 'mGetTv'", TextView.class);
        getTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_order_eva_tv, "field 'mEvaTv' and method 'onViewClicked'");
        target.mEvaTv = Utils.castView(view, R.id.ay_order_eva_tv, "field 'mEvaTv'", TextView.class);
        evaTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_order_share_tv, "field 'mShareTv' and method 'onViewClicked'");
        target.mShareTv = Utils.castView(view, R.id.ay_order_share_tv, "field 'mShareTv'", TextView.class);
        shareTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so a later call hits the check above.
        this.target = null;

        // Nulling every bound field stops the activity from holding on to its views after unbind.
        target.mGoodsLv = null;
        target.mTimeLl = null;
        target.mTimeCv = null;
        target.mTeamStatus = null;
        target.mTeamGv = null;
        target.mStatusTv = null;
        target.mNameTv = null;
        target.mAddressTv = null;
        target.mShopName = null;
        target.mSpecTv = null;
        target.mOrderNum = null;
        target.mTimeTv = null;
        target.mInvoiceTv = null;
        target.mPayPrice = null;
        target.mPayIntegral = null;
        target.mDelTv = null;
        target.mCancelTv = null;
        target.mPayTv = null;
        target.mFreeTv = null;
        target.mGetTv = null;
        target.mEvaTv = null;
        target.mShareTv = null;

        // Detaching the listeners drops the anonymous classes that capture target; the kept view
        // references are needed because the matching activity fields are already null at this
        // point.
        delTvView.setOnClickListener(null);
        delTvView = null;
        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        payTvView.setOnClickListener(null);
        payTvView = null;
        getTvView.setOnClickListener(null);
        getTvView = null;
        evaTvView.setOnClickListener(null);
        evaTvView = null;
        shareTvView.setOnClickListener(null);
        shareTvView = null;
    }
}
