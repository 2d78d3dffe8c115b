/*
 * Built once per activity with a root view. The constructor looks up each id in that root, stores
 * the view in the matching activity field and attaches a click listener to both buttons. unbind
 * later nulls every field and detaches those listeners, and it may run only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

/**
 * Binds IdentityActivity's level and perk views and sends clicks on the two upgrade buttons to
 * onViewClicked.
 */
public class IdentityActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  private IdentityActivity target;

  /**
   * Both button views are kept here only so unbind can remove their listeners.
   */
  private View viewVipBt;

  private View viewBusinessBt;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the quoted field.
    target.mMyLevel = Utils.findRequiredViewAsType(source, R.id.ay_identity_my_level, "field 'mMyLevel'", TextView.class);
    target.mUpName = Utils.findRequiredViewAsType(source, R.id.ay_identity_up_name, "field 'mUpName'", TextView.class);
    target.mOutMoney = Utils.findRequiredViewAsType(source, R.id.ay_identity_out_money, "field 'mOutMoney'", TextView.class);
    target.mGetMoney = Utils.findRequiredViewAsType(source, R.id.ay_identity_get_money, "field 'mGetMoney'", TextView.class);
    target.mMyPower = Utils.findRequiredViewAsType(source, R.id.ay_identity_my_power, "field 'mMyPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_identity_vip_bt, "field 'mVipBt' and method 'onViewClicked'");
    target.mVipBt = Utils.castView(view, R.id.ay_identity_vip_bt, "field 'mVipBt'", Button.class);
    viewVipBt = view;
    // Both buttons call the same onViewClicked, which must tell them apart by the view passed in.
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has moved past the current one, so a quick double tap calls it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_identity_business_bt, "field 'mBusinessBt' and method 'onViewClicked'");
    target.mBusinessBt = Utils.castView(view, R.id.ay_identity_business_bt, "field 'mBusinessBt'", Button.class);
    viewBusinessBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBusinessPower = Utils.findRequiredViewAsType(source, R.id.ay_identity_business_power, "field 'mBusinessPower'", TextView.class);
    target.mBusinessTip = Utils.findRequiredViewAsType(source, R.id.ay_identity_business_tip, "field 'mBusinessTip'", TextView.class);
    target.mVipTip = Utils.findRequiredViewAsType(source, R.id.ay_identity_vip_tip, "field 'mVipTip'", TextView.class);
    target.mVipPower = Utils.findRequiredViewAsType(source, R.id.ay_identity_vip_power, "field 'mVipPower'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyLevel = null;
    target.mUpName = null;
    target.mOutMoney = null;
    target.mGetMoney = null;
    target.mMyPower = null;
    target.mVipBt = null;
    target.mBusinessBt = null;
    target.mBusinessPower = null;
    target.mBusinessTip = null;
    target.mVipTip = null;
    target.mVipPower = null;

    // Removing the listeners drops the views' references to this activity, which they held through
    // the anonymous classes.
    viewVipBt.setOnClickListener(null);
    viewVipBt = null;
    viewBusinessBt.setOnClickListener(null);
    viewBusinessBt = null;
  }
}
