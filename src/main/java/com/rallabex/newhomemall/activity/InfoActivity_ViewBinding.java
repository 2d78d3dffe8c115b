/*
 * Binds InfoActivity's avatar and three text views, and routes clicks on the four clickable
 * containers (avatar, name, gender, birthday) to onViewClicked, which switches on the clicked
 * view's id. The containers are stored only to own their listeners. unbind nulls the activity
 * fields, detaches each listener and may run once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; a second unbind throws.
   */
  private InfoActivity target;

  /**
   * Kept solely so unbind can detach the listener; this container has no field in the activity.
   */
  private View headLlView;

  private View nameLlView;

  private View sexLlView;

  private View birthdayLlView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.ay_info_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_info_name_tv, "field 'mNameTv'", TextView.class);
    target.mSexTv = Utils.findRequiredViewAsType(source, R.id.ay_info_sex_tv, "field 'mSexTv'", TextView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.ay_info_birthday_tv, "field 'mBirthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_info_head_ll, "method 'onViewClicked'");
    headLlView = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread has
    // handled the current one, so a quick double tap opens the picker or dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_info_name_ll, "method 'onViewClicked'");
    nameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_info_sex_ll, "method 'onViewClicked'");
    sexLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_info_birthday_ll, "method 'onViewClicked'");
    birthdayLlView = view;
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
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mSexTv = null;
    target.mBirthdayTv = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    headLlView.setOnClickListener(null);
    headLlView = null;
    nameLlView.setOnClickListener(null);
    nameLlView = null;
    sexLlView.setOnClickListener(null);
    sexLlView = null;
    birthdayLlView.setOnClickListener(null);
    birthdayLlView = null;
  }
}
