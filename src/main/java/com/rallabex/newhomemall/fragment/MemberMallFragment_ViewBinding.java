/*
 * Links a MemberMallFragment to views found under a given root view. The constructor looks up four
 * required views by resource id and stores them in the fragment's fields. It also puts debounced
 * click listeners on the top layout and on the right-top banner, and both listeners forward to
 * onViewClicked. Those two views are also kept here so that unbind can detach their listeners.
 * unbind then nulls the fragment's fields, and it may run only once.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.widget.BannerImageView;

public class MemberMallFragment_ViewBinding implements Unbinder {
  private MemberMallFragment target;

  private View view7f0902e1;

  private View view7f0902e0;

  @UiThread
  public MemberMallFragment_ViewBinding(final MemberMallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout without this view
    // fails while binding, not later through a null field.
    view = Utils.findRequiredView(source, R.id.ft_member_top_ll, "field 'mTopLl' and method 'onViewClicked'");
    target.mTopLl = Utils.castView(view, R.id.ft_member_top_ll, "field 'mTopLl'", LinearLayout.class);
    // Kept here because unbind nulls the fragment's fields before it removes listeners, and it
    // needs this reference to do so.
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_member_list_lv, "field 'mListLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ft_member_right_top, "field 'mRightTop' and method 'onViewClicked'");
    target.mRightTop = Utils.castView(view, R.id.ft_member_right_top, "field 'mRightTop'", BannerImageView.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ft_member_grid_gv, "field 'mGridGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMallFragment target = this.target;
    // target is set to null just below, so a second unbind arrives here with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLl = null;
    target.mListLv = null;
    target.mRightTop = null;
    target.mGridGv = null;

    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
  }
}
