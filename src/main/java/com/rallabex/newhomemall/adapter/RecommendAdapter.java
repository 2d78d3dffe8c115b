/*
 * Shows a given number of recommended-goods tiles with no backing list: the int passed to the
 * constructor or to notifyChanged is the row count itself. padData ignores position and loads one
 * fixed image address through GlideUtils into every tile, so all rows look the same.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;

public class RecommendAdapter extends AbstractAdapter {

    /**
     * typeBeans here is a row count, not a list.
     */
    public RecommendAdapter(int typeBeans) {
        super(typeBeans, R.layout.item_ay_recommend_goods);
    }

    public void notifyChanged(int typeBeans) {
        notifyDataSetChanged(typeBeans);
    }

    @Override
    public Object newHolder(View view) {
        return new RecommendHolder(view);
    }

    @Override
    public void padData(int position, Object viewHolder) {
        RecommendHolder holder = (RecommendHolder) viewHolder;
        GlideUtils.glide("http://pic24.nipic.com/20120906/2786001_082828452000_2.jpg", holder.mImgIv);
    }

    static
    class RecommendHolder extends BaseViewHolder {
        @BindView(R.id.item_recommend_img_iv)
        RoundedImageView mImgIv;

        RecommendHolder(View view) {
            super(view);
        }
    }
}
