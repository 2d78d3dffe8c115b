/*
 * Shows home page categories as rows of item_ft_index_type, each with an icon and a type name. The
 * base class is given the count and layout id, creates IndexTypeHolder objects through newHolder
 * and fills them through padData from the held list. notifyChanged replaces the list and passes
 * its size on.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.IndexTypeBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.EtcImageView;

import java.util.List;

public class IndexTypeAdapter extends AbstractAdapter {

    private List<IndexTypeBean> typeBeans;

    public IndexTypeAdapter(List<IndexTypeBean> typeBeans) {
        super(typeBeans.size(), R.layout.item_ft_index_type);
        this.typeBeans = typeBeans;
    }

    /**
     * A null list fails on size(). An empty list reports zero rows.
     */
    public void notifyChanged(List<IndexTypeBean> typeBeans) {
        this.typeBeans = typeBeans;
        notifyDataSetChanged(typeBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new IndexTypeHolder(itemView);
    }

    @Override
    public void padData(int position, Object holder) {
        IndexTypeHolder viewHolder = (IndexTypeHolder) holder;
        IndexTypeBean bean = typeBeans.get(position);
        // The name is set before the image load starts. The picture path goes to MyGlideUtils
        // unchanged.
        viewHolder.mNameTv.setText(bean.getType_name());
        MyGlideUtils.glide(bean.getPic(), viewHolder.mImgIv);
    }

    static class IndexTypeHolder extends BaseViewHolder {
        @BindView(R.id.item_type_img_iv) EtcImageView mImgIv;
        @BindView(R.id.item_type_name_tv) TextView mNameTv;

        IndexTypeHolder(View view) {
            super(view);
        }
    }
}
