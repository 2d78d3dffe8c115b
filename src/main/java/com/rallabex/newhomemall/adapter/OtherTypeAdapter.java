/*
 * Lists recommended categories, with each row showing the name and picture of one
 * RecommendTypeBean. The list size becomes the row count given to AbstractAdapter, both at
 * construction and in notifyChanged. padData looks up the bean at that position, so the list and
 * the count must be replaced together, as notifyChanged does.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.EtcImageView;

import java.util.List;

public class OtherTypeAdapter extends AbstractAdapter {

    private List<RecommendTypeBean> typeBeans;

    /**
     * Passing null throws at size(), so callers must supply a list, even an empty one.
     */
    public OtherTypeAdapter(List<RecommendTypeBean> typeBeans) {
        super(typeBeans.size(), R.layout.item_ft_other_type);
        this.typeBeans = typeBeans;
    }

    public void notifyChanged(List<RecommendTypeBean> typeBeans) {
        this.typeBeans = typeBeans;
        notifyDataSetChanged(this.typeBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new IndexTypeHolder(view);
    }

    @Override
    public void padData(int position, Object viewHolder) {
        IndexTypeHolder holder = (IndexTypeHolder) viewHolder;
        RecommendTypeBean bean = typeBeans.get(position);
        holder.mNameTv.setText(bean.getType_name());
        MyGlideUtils.glide(bean.getPic(), holder.mImgIv);
    }

    static
    class IndexTypeHolder extends BaseViewHolder {
        @BindView(R.id.item_type_img_iv)
        EtcImageView mImgIv;
        @BindView(R.id.item_type_name_tv)
        TextView mNameTv;

        IndexTypeHolder(View view) {
            super(view);
        }
    }
}
