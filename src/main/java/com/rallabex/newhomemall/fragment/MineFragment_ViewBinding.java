/*
 * Binds the views of the mine screen into a MineFragment, wires their clicks, and undoes both on
 * request. The constructor looks up each required view under the given root, casts it to the
 * field's declared type and stores it on the target. Nineteen of the views also get a debouncing
 * click listener that forwards to the target's single onViewClicked(View), and each of those views
 * is also kept in a private field here. unbind() clears the target's view fields and detaches
 * every listener; a second call throws.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.rallabex.newhomemall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(), so a null value marks the bindings as
   * already cleared.
   */
  private MineFragment target;

  /**
   * Each View field below keeps one clicked view so that unbind() can remove its listener. Seven
   * of them (share, identity, code, address, collect, service, cash) have no matching field on the
   * fragment, so this is the only reference to them.
   */
  private View memberLlView;

  private View editIvView;

  private View headIvView;

  private View signLlView;

  private View orderLlView;

  private View waitPayView;

  private View waitSentView;

  private View getTvView;

  private View evaTvView;

  private View afterSaleView;

  private View exitTvView;

  private View shareLlView;

  private View identityLlView;

  private View codeLlView;

  private View addressLlView;

  private View collectLlView;

  private View serviceLlView;

  private View cashTvView;

  private View vipIvView;

  /**
   * "source" is the root the ids are searched under. A missing id or a view of another type throws
   * here, and any fields set before that point stay set on the target.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clicked view: each block looks the view up, may cast it into a target
    // field, saves it in its own field, then sets the listener.
    View view;
    // The description string is used only in the exception message when ft_mine_member_ll is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.ft_mine_member_ll, "field 'mMemberLl' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field description on
    // a mismatch. The same object then serves as the target field, the saved view and the listener
    // source.
    target.mMemberLl = Utils.castView(view, R.id.ft_mine_member_ll, "field 'mMemberLl'", LinearLayout.class);
    memberLlView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a double tap fires onViewClicked once. The enabled flag is shared by all such listeners,
    // so a tap on another view in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so that view is the only
        // thing that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings like this one get no listener and no saved View, so unbind() only nulls
    // the target field.
    target.mIdentityIv = Utils.findRequiredViewAsType(source, R.id.ft_mine_identity_iv, "field 'mIdentityIv'", ImageView.class);
    target.mIdentityTv = Utils.findRequiredViewAsType(source, R.id.ft_mine_identity_tv, "field 'mIdentityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_vip_iv, "field 'mVipIv' and method 'onViewClicked'");
    target.mVipIv = Utils.castView(view, R.id.ft_mine_vip_iv, "field 'mVipIv'", ImageView.class);
    vipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftMineTopLl = Utils.findRequiredViewAsType(source, R.id.ft_mine_top_ll, "field 'ftMineTopLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_edit_iv, "field 'mEditIv' and method 'onViewClicked'");
    target.mEditIv = Utils.castView(view, R.id.ft_mine_edit_iv, "field 'mEditIv'", ImageView.class);
    editIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.ft_mine_head_iv, "field 'mHeadIv'", CircleImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ft_mine_name_tv, "field 'mNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_sign_ll, "field 'mSignLl' and method 'onViewClicked'");
    target.mSignLl = Utils.castView(view, R.id.ft_mine_sign_ll, "field 'mSignLl'", LinearLayout.class);
    signLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUseIntegral = Utils.findRequiredViewAsType(source, R.id.ft_mine_use_integral, "field 'mUseIntegral'", TextView.class);
    target.mActivityIntegral = Utils.findRequiredViewAsType(source, R.id.ft_mine_activity_integral, "field 'mActivityIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_order_ll, "field 'mOrderLl' and method 'onViewClicked'");
    target.mOrderLl = Utils.castView(view, R.id.ft_mine_order_ll, "field 'mOrderLl'", LinearLayout.class);
    orderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_wait_pay, "field 'mWaitPay' and method 'onViewClicked'");
    target.mWaitPay = Utils.castView(view, R.id.ft_mine_wait_pay, "field 'mWaitPay'", TextView.class);
    waitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast check compares the found view against the library class MsgView, so the layout must
    // use that type or a subclass of it.
    target.mPayMsg = Utils.findRequiredViewAsType(source, R.id.ft_mine_pay_msg, "field 'mPayMsg'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_wait_sent, "field 'mWaitSent' and method 'onViewClicked'");
    target.mWaitSent = Utils.castView(view, R.id.ft_mine_wait_sent, "field 'mWaitSent'", TextView.class);
    waitSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSentMsg = Utils.findRequiredViewAsType(source, R.id.ft_mine_sent_msg, "field 'mSentMsg'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_get_tv, "field 'mGetTv' and method 'onViewClicked'");
    target.mGetTv = Utils.castView(view, R.id.ft_mine_get_tv, "field 'mGetTv'", TextView.class);
    getTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGetMsg = Utils.findRequiredViewAsType(source, R.id.ft_mine_get_msg, "field 'mGetMsg'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_eva_tv, "field 'mEvaTv' and method 'onViewClicked'");
    target.mEvaTv = Utils.castView(view, R.id.ft_mine_eva_tv, "field 'mEvaTv'", TextView.class);
    evaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvaMsg = Utils.findRequiredViewAsType(source, R.id.ft_mine_eva_msg, "field 'mEvaMsg'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_after_sale, "field 'mAfterSale' and method 'onViewClicked'");
    target.mAfterSale = Utils.castView(view, R.id.ft_mine_after_sale, "field 'mAfterSale'", TextView.class);
    afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAfterMsg = Utils.findRequiredViewAsType(source, R.id.ft_mine_after_msg, "field 'mAfterMsg'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_exit_tv, "field 'mExitTv' and method 'onViewClicked'");
    target.mExitTv = Utils.castView(view, R.id.ft_mine_exit_tv, "field 'mExitTv'", TextView.class);
    exitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.ft_mine_balance_tv, "field 'mBalanceTv'", TextView.class);
    // From here on, views are bound for clicks only: findRequiredView still throws if the id is
    // missing, but nothing is written to the target.
    view = Utils.findRequiredView(source, R.id.ft_mine_share_ll, "method 'onViewClicked'");
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_identity_ll, "method 'onViewClicked'");
    identityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_code_ll, "method 'onViewClicked'");
    codeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_address_ll, "method 'onViewClicked'");
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_collect_ll, "method 'onViewClicked'");
    collectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_service_ll, "method 'onViewClicked'");
    serviceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_cash_tv, "method 'onViewClicked'");
    cashTvView = view;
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
    // The target is read into a local and the field is nulled before anything else, so a later
    // call hits the null check and throws IllegalStateException.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these 24 fields drops the fragment's references to the old view tree. The fragment
    // must not use them after unbinding until a new binding fills them.
    target.mMemberLl = null;
    target.mIdentityIv = null;
    target.mIdentityTv = null;
    target.mVipIv = null;
    target.ftMineTopLl = null;
    target.mEditIv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mSignLl = null;
    target.mUseIntegral = null;
    target.mActivityIntegral = null;
    target.mOrderLl = null;
    target.mWaitPay = null;
    target.mPayMsg = null;
    target.mWaitSent = null;
    target.mSentMsg = null;
    target.mGetTv = null;
    target.mGetMsg = null;
    target.mEvaTv = null;
    target.mEvaMsg = null;
    target.mAfterSale = null;
    target.mAfterMsg = null;
    target.mExitTv = null;
    target.mBalanceTv = null;

    // Each saved view has its listener removed before the reference is dropped, because every
    // listener captures the target fragment.
    memberLlView.setOnClickListener(null);
    memberLlView = null;
    editIvView.setOnClickListener(null);
    editIvView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    signLlView.setOnClickListener(null);
    signLlView = null;
    orderLlView.setOnClickListener(null);
    orderLlView = null;
    waitPayView.setOnClickListener(null);
    waitPayView = null;
    waitSentView.setOnClickListener(null);
    waitSentView = null;
    getTvView.setOnClickListener(null);
    getTvView = null;
    evaTvView.setOnClickListener(null);
    evaTvView = null;
    afterSaleView.setOnClickListener(null);
    afterSaleView = null;
    exitTvView.setOnClickListener(null);
    exitTvView = null;
    shareLlView.setOnClickListener(null);
    shareLlView = null;
    identityLlView.setOnClickListener(null);
    identityLlView = null;
    codeLlView.setOnClickListener(null);
    codeLlView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    collectLlView.setOnClickListener(null);
    collectLlView = null;
    serviceLlView.setOnClickListener(null);
    serviceLlView = null;
    cashTvView.setOnClickListener(null);
    cashTvView = null;
    // vipIvView is cleared last although it was bound second; the order does not matter because
    // each pair of steps is independent.
    vipIvView.setOnClickListener(null);
    vipIvView = null;
  }
}
