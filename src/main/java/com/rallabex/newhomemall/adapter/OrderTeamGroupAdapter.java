/*
 * Shows a row of circular images, one for each string in typeBeans, and passes each string to
 * MyGlideUtils as the image source. The constructor and notifyChanged both give the base adapter
 * the list size, and padData reads the entry at the same position. Both therefore need a non-null
 * list.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderTeamGroupAdapter extends AbstractAdapter {
    private List<String> typeBeans;

    public OrderTeamGroupAdapter(List<String> typeBeans) {
        super(typeBeans.size(), R.layout.item_ay_order_team_group);
        this.typeBeans = typeBeans;
    }

    public void notifyChanged(List<String> typeBeans) {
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
        String bean = typeBeans.get(position);
        // Only the first entry shows the master label, so positions 0, 1 and 2 give visible, gone
        // and gone. Setting it on every bind keeps reused rows correct.
        holder.mMasterTv.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        MyGlideUtils.glide(bean, holder.mImgIv);
    }

    static
    class IndexTypeHolder extends BaseViewHolder {
        @BindView(R.id.item_team_head_iv)
        CircleImageView mImgIv;
        @BindView(R.id.item_team_master_tv)
        TextView mMasterTv;

        IndexTypeHolder(View view) {
            super(view);
        }
    }
}
