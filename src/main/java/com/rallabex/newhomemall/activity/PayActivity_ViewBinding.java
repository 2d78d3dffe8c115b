/*
 * Looks up PayActivity's views by id under a root view when constructed, storing the check boxes
 * in the activity and keeping each clickable view so that unbind can later detach its listener and
 * clear every reference; unbind is meant to run once, after construction.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

/**
 * Binds PayActivity's three check boxes and sends clicks on the Alipay, WeChat and balance rows and
 * the pay button to onViewClicked.
 */
public class PayActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, which treats null as bindings already cleared.
     */
    private PayActivity target;

    /**
     * Kept only so that unbind can remove these four views' listeners; the activity has no fields
     * for them.
     */
    private View zhiLlView;
    private View wxLlView;
    private View balanceLlView;
    private View payBtView;

    @UiThread
    public PayActivity_ViewBinding(PayActivity payActivity) {
        // Searches the whole window by starting from its decor view.
        this(payActivity, payActivity.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an IllegalStateException naming the field if the id is missing or is
        // not a CheckBox.
        target.mZhiCb = Utils.findRequiredViewAsType(source, R.id.ay_pay_zhi_cb, "field 'mZhiCb'", CheckBox.class);
        target.mWxCb = Utils.findRequiredViewAsType(source, R.id.ay_pay_wx_cb, "field 'mWxCb'", CheckBox.class);
        target.mBalanceCb = Utils.findRequiredViewAsType(source, R.id.ay_pay_balance_cb, "field 'mBalanceCb'", CheckBox.class);
        // The description names only the method, since this row view is not stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.ay_pay_zhi_ll, "method 'onViewClicked'");
        zhiLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_pay_wx_ll, "method 'onViewClicked'");
        wxLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_pay_balance_ll, "method 'onViewClicked'");
        balanceLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ay_pay_pay_bt, "method 'onViewClicked'");
        payBtView = view;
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
        PayActivity target = this.target;
        // A second call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZhiCb = null;
        target.mWxCb = null;
        target.mBalanceCb = null;

        // Removing the listeners releases the anonymous classes that capture target.
        zhiLlView.setOnClickListener(null);
        zhiLlView = null;
        wxLlView.setOnClickListener(null);
        wxLlView = null;
        balanceLlView.setOnClickListener(null);
        balanceLlView = null;
        payBtView.setOnClickListener(null);
        payBtView = null;
    }
}
