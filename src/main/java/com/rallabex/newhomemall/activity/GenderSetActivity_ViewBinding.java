/*
 * Binds GenderSetActivity's two radio buttons, its radio group and its save button. Check changes
 * on either radio button go to onCheckedChangeListener, and save clicks go to onViewClicked. Views
 * are stored both in the activity's fields and in this binding's own view fields. unbind clears
 * both sets and removes every listener, and it may be called only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class GenderSetActivity_ViewBinding implements Unbinder {
  private GenderSetActivity target;

  private View view2131296455;

  private View view2131296457;

  private View view2131296456;

  @UiThread
  public GenderSetActivity_ViewBinding(GenderSetActivity target) {
    // Searches the window's decor view, so the layout must be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenderSetActivity_ViewBinding(final GenderSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ay_gender_man_rb, "field 'mManRb' and method 'onCheckedChangeListener'");
    target.mManRb = Utils.castView(view, R.id.ay_gender_man_rb, "field 'mManRb'", RadioButton.class);
    // The check-change listener is not debounced, so every change on each button is forwarded,
    // including a button turning off.
    view2131296455 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button and flag are passed through unchanged; the activity filters them by id and by
        // isChecked.
        target.onCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_gender_woman_rb, "field 'mWomanRb' and method 'onCheckedChangeListener'");
    target.mWomanRb = Utils.castView(view, R.id.ay_gender_woman_rb, "field 'mWomanRb'", RadioButton.class);
    view2131296457 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChangeListener(button, isChecked);
      }
    });
    // The radio group is only stored and gets no listener, so unbind just nulls it.
    target.mGenderRg = Utils.findRequiredViewAsType(source, R.id.ay_gender_gender_rg, "field 'mGenderRg'", RadioGroup.class);
    // The save button has no activity field; it is kept only in the binding so that its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.ay_gender_save_bt, "method 'onViewClicked'");
    view2131296456 = view;
    // Debounced like the other click bindings. onViewClicked takes no argument because only this
    // one view calls it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderSetActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManRb = null;
    target.mWomanRb = null;
    // The radio buttons' listeners are removed through the binding's View-typed fields, which must
    // be cast back to CompoundButton to reach setOnCheckedChangeListener.
    target.mGenderRg = null;

    ((CompoundButton) view2131296455).setOnCheckedChangeListener(null);
    view2131296455 = null;
    ((CompoundButton) view2131296457).setOnCheckedChangeListener(null);
    view2131296457 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
