/*
 * Shows read-only reviews, one row per ListBean: avatar, name, star rating, time with attributes,
 * text and a nested image grid. The list passed to the constructor or to notifyChanged sets the
 * row count. padData fills each recycled holder from the bean at its position.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.EvaListBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.rating.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EvaListAdapter extends AbstractAdapter {
    private List<EvaListBean.ListBean> listBeans;

    public EvaListAdapter(List<EvaListBean.ListBean> listBeans) {
        // The list must be non-null since its size is read at once.
        super(listBeans.size(), R.layout.item_ay_eva_list);
        this.listBeans = listBeans;
    }

    public void notifyChanged(List<EvaListBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        // Replaces the list and updates the base row count; a null list throws.
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new EvaListHolder(view);
    }

    @Override
    public void padData(int position, Object object) {
        EvaListHolder holder = (EvaListHolder) object;
        EvaListBean.ListBean bean = listBeans.get(position);
        MyGlideUtils.glide(bean.getImgurl(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getName());
        // Joins creation time and attributes with four spaces, so time "T" and attrs "A" give "T
        // A".
        holder.mTimeTv.setText(bean.getCreateTime() + "    " + bean.getAttrs());
        holder.mContentTv.setText(bean.getContent());
        // The star value is shown as stored, with no default for 0.
        holder.mRatingRb.setRating(bean.getStar());
        // A fresh adapter on every bind keeps the grid on this review's pictures when the holder
        // is recycled.
        holder.imgAdapter = new EvaListImgAdapter(bean.getPics());
        holder.mImgGv.setAdapter(holder.imgAdapter);
    }

    static class EvaListHolder extends BaseViewHolder {
        @BindView(R.id.item_eva_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_eva_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_eva_rating_rb)
        BaseRatingBar mRatingRb;
        @BindView(R.id.item_eva_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_eva_content_tv)
        TextView mContentTv;
        @BindView(R.id.item_eva_img_gv)
        NoScrollGridView mImgGv;
        /**
         * Holds the image grid's adapter for the review the holder currently shows.
         */
        private EvaListImgAdapter imgAdapter;

        EvaListHolder(View view) {
            super(view);
        }
    }
}
