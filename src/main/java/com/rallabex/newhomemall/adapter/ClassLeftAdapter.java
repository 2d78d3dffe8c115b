/*
 * Lists type names in a column and shows a marker view on the row whose position equals
 * chooseIndex. The selection is not tracked here. The caller picks the index and passes it in with
 * the list through notifyChanged, which rebinds all rows.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class ClassLeftAdapter extends AbstractAdapter {
    private List<RecommendTypeBean> typeBeans;
    /**
     * Position of the highlighted row. A value outside 0 to size-1, such as -1, leaves every
     * marker hidden.
     */
    private int chooseIndex;

    public ClassLeftAdapter(List<RecommendTypeBean> typeBeans, int chooseIndex) {
        // A null list throws here, and the same holds in notifyChanged.
        super(typeBeans.size(), R.layout.item_class_left);
        this.typeBeans = typeBeans;
        this.chooseIndex = chooseIndex;
    }

    public void notifyChanged(List<RecommendTypeBean> typeBeans, int chooseIndex) {
        this.chooseIndex = chooseIndex;
        this.typeBeans = typeBeans;
        notifyDataSetChanged(this.typeBeans.size());
    }

    @Override
    public void padData(int position, Object object) {
        ClassLeftHolder leftHolder = (ClassLeftHolder) object;
        RecommendTypeBean typeBean = typeBeans.get(position);
        leftHolder.mNameTv.setText(typeBean.getType_name());
        // Both branches set visibility, so a reused row loses a marker left from its previous
        // position.
        if (chooseIndex == position) {
            leftHolder.mChooseV.setVisibility(View.VISIBLE);
        } else {
            leftHolder.mChooseV.setVisibility(View.GONE);
        }
    }

    @Override
    public Object newHolder(View view) {
        return new ClassLeftHolder(view);
    }

    static class ClassLeftHolder extends BaseViewHolder {
        @BindView(R.id.item_class_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_class_choose_v)
        View mChooseV;

        private ClassLeftHolder(View view) {
            super(view);
        }
    }
}
