/*
 * Binds the list and empty view of InvoiceHeadActivity and sends clicks on the add button to its
 * no-argument onViewClicked. unbind clears the fields and the listener, and may run only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class InvoiceHeadActivity_ViewBinding implements Unbinder {
  private InvoiceHeadActivity target;

  /**
   * Held only so unbind can remove the listener.
   */
  private View mAddTvView;

  @UiThread
  public InvoiceHeadActivity_ViewBinding(InvoiceHeadActivity target) {
    // Roots the lookups at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHeadActivity_ViewBinding(final InvoiceHeadActivity target, View source) {
    this.target = target;

    View view;
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_invoice_list_lv, "field 'mListLv'", ListView.class);
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ay_invoice_no_date, "field 'mNoDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ay_invoice_add_tv, "method 'onViewClicked'");
    mAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHeadActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mNoDate = null;

    mAddTvView.setOnClickListener(null);
    mAddTvView = null;
  }
}
