/*
 * Builds a filter panel with one row for each AttrsBean, showing the parent text as a heading and
 * its child values as selectable labels. padData binds each row, marks default children as
 * selected and forwards label clicks to the listener set through setItemManageListener. Each
 * forwarded click carries the row position and the label index. notifyChanged replaces the list
 * and updates the base adapter's count from it.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.AttrsBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.LabelsView;

import java.util.List;

public class ScreenAdapter extends AbstractAdapter {
    private OnItemScreenListener screenListener;

    private List<AttrsBean> attrsBeans;

    public ScreenAdapter(List<AttrsBean> attrsBeans) {
        // A null list is accepted here and gives zero rows.
        super(attrsBeans == null ? 0 : attrsBeans.size(), R.layout.item_dialog_screen);
        this.attrsBeans = attrsBeans;
    }

    /**
     * Unlike the constructor, this calls size() directly, so the list must be non-null.
     */
    public void notifyChanged(List<AttrsBean> attrsBeans) {
        this.attrsBeans = attrsBeans;
        notifyDataSetChanged(this.attrsBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ScreenHolder(view);
    }

    @Override
    public void padData(final int position, Object viewHolder) {
        ScreenHolder holder = (ScreenHolder) viewHolder;
        AttrsBean bean = attrsBeans.get(position);
        holder.mNameTv.setText(bean.getParent());
        // The child list must be non-null, since the loop below calls size() on it.
        final List<AttrsBean.ChildBean> list = bean.getChild();
        holder.mLabelLv.setLabels(list,
                new LabelsView.LabelTextProvider<AttrsBean.ChildBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, AttrsBean.ChildBean data) {
                        return data.getAttr_value();
                    }
                });
        // Each child whose is_default equals 1 triggers its own setSelects call holding only its
        // index. For example, defaults at indexes 0 and 2 give two calls, [0] and then [2].
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_default() == 1) {
                holder.mLabelLv.setSelects(new int[]{i});
            }
        }
        holder.mLabelLv.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int labelPosition) {
                if (screenListener != null)
                    screenListener.onScreenClick(label, position, labelPosition);
            }
        });
    }

    static
    class ScreenHolder extends BaseViewHolder {
        @BindView(R.id.item_screen_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_screen_label_lv)
        LabelsView mLabelLv;

        ScreenHolder(View view) {
            super(view);
        }
    }

    public void setItemManageListener(ScreenAdapter.OnItemScreenListener itemManageListener) {
        screenListener = itemManageListener;
    }

    public interface OnItemScreenListener {
        void onScreenClick(View v, int position, int labelPosition);
    }
}
