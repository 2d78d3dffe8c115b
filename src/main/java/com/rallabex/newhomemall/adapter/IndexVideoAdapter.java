/*
 * Shows a list of HotVideoBean entries as rows of image, name and visit count in the
 * item_ft_index_video layout. The row count is handed to AbstractAdapter at construction and again
 * by notifyChanged. padData reads the stored list by position, so the count and the list must come
 * from the same list.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class IndexVideoAdapter extends AbstractAdapter {

    private List<HotVideoBean> hotVideoBeans;

    /**
     * A null list throws here because its size is read first. The list is kept by reference, so
     * the caller's list is the one padData indexes.
     */
    public IndexVideoAdapter(List<HotVideoBean> hotVideoBeans) {
        super(hotVideoBeans.size(), R.layout.item_ft_index_video);
        this.hotVideoBeans = hotVideoBeans;
    }

    public void notifyChanged(List<HotVideoBean> hotVideoBeans) {
        this.hotVideoBeans = hotVideoBeans;
        notifyDataSetChanged(this.hotVideoBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new IndexVideoHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        IndexVideoHolder holder = (IndexVideoHolder) o;
        // The index i is expected to be below the size last passed to the base class; if the list
        // has shrunk since then, get throws.
        HotVideoBean hotVideoBean = hotVideoBeans.get(i);

        MyGlideUtils.glide(hotVideoBean.getImg(), holder.mImgIv);
        holder.mNameTv.setText(hotVideoBean.getVideo_name());
        holder.mSeeTv.setText(hotVideoBean.getVisit_count());
    }

    static class IndexVideoHolder extends BaseViewHolder {
        @BindView(R.id.item_video_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_video_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_video_see_tv)
        TextView mSeeTv;

        IndexVideoHolder(View itemView) {
            super(itemView);
        }
    }
}
