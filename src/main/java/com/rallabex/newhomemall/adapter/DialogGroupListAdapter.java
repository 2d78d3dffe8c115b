/*
 * Shows a list of open teams (拼团), each row with an avatar, a name, how many people are still
 * needed, a countdown and a join button. The list passed to the constructor or to notifyChanged
 * also gives the base adapter its row count. newHolder wraps each row view in a GroupListHolder,
 * and padData fills that holder from the bean at the row's position. Join taps go to the listener
 * set with setTeamItemListener.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.GroupInfoBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 拼团列表
 */
public class DialogGroupListAdapter extends AbstractAdapter {
    private List<GroupInfoBean.ListBean> infoBeans;
    private OnTeamItemListener itemListener;

    public DialogGroupListAdapter(List<GroupInfoBean.ListBean> infoBeans) {
        // The list must be non-null because its size is read here to set the base row count.
        super(infoBeans.size(), R.layout.item_dialog_group_list);
        this.infoBeans = infoBeans;
    }

    public void notifyChanged(List<GroupInfoBean.ListBean> infoBeans) {
        this.infoBeans = infoBeans;
        // Replaces the list and hands its new size to the base adapter, so the row count and the
        // data stay in step; a null list throws.
        notifyDataSetChanged(this.infoBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new GroupListHolder(view);
    }

    @Override
    public void padData(final int position, Object object) {
        GroupListHolder holder = (GroupListHolder) object;
        final GroupInfoBean.ListBean bean = infoBeans.get(position);
        MyGlideUtils.glide(bean.getImgurl(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getName());
        // For example, a num of 2 shows "还差2人拼成".
        holder.mNumTv.setText("还差" + bean.getNum() + "人拼成");
        holder.mTimeCv.start(bean.getTime());
        holder.mJoinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the row was bound still
                // receives taps.
                if (null != itemListener) {
                    // Passes the bean's team id and cart id along with the row position captured
                    // when this row was filled.
                    itemListener.onJoinClick(v, position, bean.getTeamId(), bean.getTeamCartId());
                }
            }
        });
    }

    static class GroupListHolder extends BaseViewHolder {
        @BindView(R.id.item_group_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_group_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_group_num_tv)
        TextView mNumTv;
        @BindView(R.id.item_group_join_tv)
        TextView mJoinTv;
        @BindView(R.id.item_group_time_cv)
        CountdownView mTimeCv;

        GroupListHolder(View view) {
            super(view);
        }
    }

    public void setTeamItemListener(OnTeamItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnTeamItemListener {
        void onJoinClick(View v, int position, String id, String cartId);
    }
}
