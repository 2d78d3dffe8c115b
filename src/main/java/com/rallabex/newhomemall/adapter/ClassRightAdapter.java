/*
 * Shows one tile per type, loading its picture and setting its name. notifyChanged replaces the
 * held list and resets the row count from it in one step, so padData reads positions within the
 * new list.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.utils.Content;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.EtcImageView;

import java.util.List;

public class ClassRightAdapter extends AbstractAdapter {
    private List<RecommendTypeBean> typeBeans;

    public ClassRightAdapter(List<RecommendTypeBean> typeBeans) {
        // A null list throws here, as it does in notifyChanged.
        super(typeBeans.size(), R.layout.item_class_right);
        this.typeBeans = typeBeans;
    }

    public void notifyChanged (List<RecommendTypeBean> typeBeans) {
        this.typeBeans = typeBeans;
        notifyDataSetChanged(this.typeBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ClassRightHolder(view);
    }

    @Override
    public void padData(int position, Object object) {
        ClassRightHolder rightHolder = (ClassRightHolder) object;
        RecommendTypeBean typeBean = typeBeans.get(position);
        // The bean's pic is appended to the Content.IMG_BASE prefix, so pic holds only the part of
        // the path after that prefix.
        GlideUtils.glide(Content.IMG_BASE + typeBean.getPic(), rightHolder.mImgIv);
        rightHolder.mNameTv.setText(typeBean.getType_name());
    }

    static class ClassRightHolder extends BaseViewHolder {
        @BindView(R.id.item_class_img_iv)
        EtcImageView mImgIv;
        @BindView(R.id.item_class_name_tv)
        TextView mNameTv;

        public ClassRightHolder(View view) {
            super(view);
        }
    }
}
