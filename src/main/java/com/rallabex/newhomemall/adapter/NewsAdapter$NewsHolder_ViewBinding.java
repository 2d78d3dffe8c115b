/*
 * Binds the five views of a news row to the fields of a NewsHolder and clears them again. The
 * constructor looks up each resource id in the row view and stores the typed view in the holder's
 * field. unbind nulls those fields, and it may run only once per binding.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;

public class NewsAdapter$NewsHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsHolder target;

  @UiThread
  public NewsAdapter$NewsHolder_ViewBinding(NewsAdapter.NewsHolder target, View source) {
    this.target = target;

    // If an id is missing from the row or its view has another type, ButterKnife throws here, and
    // the message names the field.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_news_name_tv, "field 'mNameTv'", TextView.class);
    target.mZanTv = Utils.findRequiredViewAsType(source, R.id.item_news_zan_tv, "field 'mZanTv'", TextView.class);
    target.mSeeTv = Utils.findRequiredViewAsType(source, R.id.item_news_see_tv, "field 'mSeeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_news_time_tv, "field 'mTimeTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_news_img_iv, "field 'mImgIv'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsHolder target = this.target;
    // The first unbind clears target, so a second call reaches this check and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views after unbinding.
    target.mNameTv = null;
    target.mZanTv = null;
    target.mSeeTv = null;
    target.mTimeTv = null;
    target.mImgIv = null;
  }
}
