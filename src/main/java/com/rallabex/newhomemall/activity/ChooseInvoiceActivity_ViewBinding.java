/*
 * Connects ChooseInvoiceActivity's fields and handlers to views in its layout, and detaches them
 * in unbind. Each view is looked up by id, and a missing view or one of the wrong type throws
 * while binding. The two radio buttons share onCheckedChangeListener, and the save button and
 * header row share onViewClicked. The handlers tell their sources apart by view id. A reference to
 * each view that has a listener is kept so unbind can remove that listener; unbind also nulls
 * every field on the activity.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ChooseInvoiceActivity_ViewBinding implements Unbinder {
  private ChooseInvoiceActivity target;

  private View personRbView;

  private View companyRbView;

  private View headLlView;

  private View saveTvView;

  @UiThread
  public ChooseInvoiceActivity_ViewBinding(ChooseInvoiceActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseInvoiceActivity_ViewBinding(final ChooseInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // The radio button is first found as a plain View so its listener can be attached. castView
    // then types it for the field and throws if it is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.ay_choose_person_rb, "field 'mPersonRb' and method 'onCheckedChangeListener'");
    target.mPersonRb = Utils.castView(view, R.id.ay_choose_person_rb, "field 'mPersonRb'", RadioButton.class);
    personRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_choose_company_rb, "field 'mCompanyRb' and method 'onCheckedChangeListener'");
    target.mCompanyRb = Utils.castView(view, R.id.ay_choose_company_rb, "field 'mCompanyRb'", RadioButton.class);
    companyRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChangeListener(p0, p1);
      }
    });
    // These views are assigned to fields only and get no listeners, so unbind has nothing to
    // detach from them.
    target.mHeadRg = Utils.findRequiredViewAsType(source, R.id.ay_choose_head_rg, "field 'mHeadRg'", RadioGroup.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.ay_choose_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.ay_choose_email_et, "field 'mEmailEt'", EditText.class);
    target.mHeadTv = Utils.findRequiredViewAsType(source, R.id.ay_choose_head_tv, "field 'mHeadTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ay_choose_number_tv, "field 'mNumberTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.ay_choose_phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.ay_choose_email_tv, "field 'mEmailTv'", TextView.class);
    // The save button and the header row both go to onViewClicked. The debouncing listener drops
    // clicks that arrive in quick succession, so a double tap does not fire the handler twice.
    view = Utils.findRequiredView(source, R.id.ay_choose_save_tv, "field 'mSaveTv' and method 'onViewClicked'");
    target.mSaveTv = Utils.castView(view, R.id.ay_choose_save_tv, "field 'mSaveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPersonalLl = Utils.findRequiredViewAsType(source, R.id.ay_choose_personal_ll, "field 'mPersonalLl'", LinearLayout.class);
    // The header row is both a bound field and a click source, so it is found once and then cast,
    // like the save button.
    view = Utils.findRequiredView(source, R.id.ay_choose_head_ll, "field 'mHeadLl' and method 'onViewClicked'");
    target.mHeadLl = Utils.castView(view, R.id.ay_choose_head_ll, "field 'mHeadLl'", LinearLayout.class);
    headLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCompanyLl = Utils.findRequiredViewAsType(source, R.id.ay_choose_company_ll, "field 'mCompanyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseInvoiceActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity no longer holds views after unbinding.
    target.mPersonRb = null;
    target.mCompanyRb = null;
    target.mHeadRg = null;
    target.mPhoneEt = null;
    target.mEmailEt = null;
    target.mHeadTv = null;
    target.mNumberTv = null;
    target.mPhoneTv = null;
    target.mEmailTv = null;
    target.mSaveTv = null;
    target.mPersonalLl = null;
    target.mHeadLl = null;
    target.mCompanyLl = null;

    ((CompoundButton) personRbView).setOnCheckedChangeListener(null);
    // The stored reference is a plain View, so it is cast back to CompoundButton to clear the
    // checked listener. Without this, the view would keep calling into the activity.
    personRbView = null;
    ((CompoundButton) companyRbView).setOnCheckedChangeListener(null);
    companyRbView = null;
    // Click listeners are removed the same way before the references are dropped.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    headLlView.setOnClickListener(null);
    headLlView = null;
  }
}
