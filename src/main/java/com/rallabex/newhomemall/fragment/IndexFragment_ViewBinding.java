/*
 * Connects IndexFragment to its layout. Four views go into the fragment's fields, and the search
 * text and message entry get click listeners that call onViewClicked. unbind clears the fields and
 * detaches both listeners.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.rallabex.newhomemall.R;

/**
 * Binds IndexFragment's search bar, message entry, tab strip and pager; the search text and the
 * message entry call onViewClicked.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * view7f0902a4 and view7f0902a5 keep the two clickable views, which have no field in the
   * fragment, so unbind can still reach them.
   */
  private View view7f0902a4;

  private View view7f0902a5;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_index_top_ll, "field 'mTopLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ft_index_search_tv, "method 'onViewClicked'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_index_msg_rl, "method 'onViewClicked'");
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ft_index_tab_tl, "field 'mTabTl'", SlidingTabLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ft_index_pager_vp, "field 'mPagerVp'", ViewPager.class);
    target.mMsgMv = Utils.findRequiredViewAsType(source, R.id.ft_index_msg_mv, "field 'mMsgMv'", MsgView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLl = null;
    target.mTabTl = null;
    target.mPagerVp = null;
    target.mMsgMv = null;

    // Each listener calls the fragment, so it is removed before the view reference is dropped.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
  }
}
