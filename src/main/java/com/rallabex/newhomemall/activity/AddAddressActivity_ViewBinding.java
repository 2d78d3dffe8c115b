/*
 * Wires AddAddressActivity's views by resource id and sends clicks on the three area labels and
 * the save button to its onViewClicked. The constructor looks up each view, fails if one is
 * missing, and attaches listeners. unbind clears the activity's view fields and detaches every
 * listener, and it may run only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * The clickable views are kept in fields so unbind can remove their listeners later.
   */
  private View view7f090050;

  private View view7f090049;

  private View view7f090048;

  private View view7f090051;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_add_name_et, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.ay_add_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_add_content_et, "field 'mContentEt'", EditText.class);
    target.mDefaultCheck = Utils.findRequiredViewAsType(source, R.id.ay_add_default_check, "field 'mDefaultCheck'", CheckBox.class);
    // The view is fetched untyped and then cast, because the same reference is needed both for the
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ay_add_province_tv, "field 'mProvinceTv' and method 'onViewClicked'");
    target.mProvinceTv = Utils.castView(view, R.id.ay_add_province_tv, "field 'mProvinceTv'", TextView.class);
    view7f090050 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the pending one has
    // been handled, which prevents duplicate area requests or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_add_city_tv, "field 'mCityTv' and method 'onViewClicked'");
    target.mCityTv = Utils.castView(view, R.id.ay_add_city_tv, "field 'mCityTv'", TextView.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_add_area_tv, "field 'mAreaTv' and method 'onViewClicked'");
    target.mAreaTv = Utils.castView(view, R.id.ay_add_area_tv, "field 'mAreaTv'", TextView.class);
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button has no field in the activity. Only its click is bound.
    view = Utils.findRequiredView(source, R.id.ay_add_save_tv, "method 'onViewClicked'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so even a partly finished unbind cannot be repeated.
    this.target = null;

    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mContentEt = null;
    target.mDefaultCheck = null;
    target.mProvinceTv = null;
    target.mCityTv = null;
    target.mAreaTv = null;

    // Detaching the listeners breaks their references to the activity, so the views no longer hold
    // it.
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
