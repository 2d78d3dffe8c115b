/*
 * Lists open group-buy teams in rows of item_ay_group_list, each with avatar, name, member count,
 * a countdown and a join button. The base class gets the row count and layout, builds holders
 * through newHolder and fills them through padData. notifyChanged replaces the list and reports
 * its size. Join clicks go to an optional OnTeamItemListener held in a field, which can be set
 * before or after rows are bound.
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
 * Description 拼团列表适配器
 */
public class GroupListAdapter extends AbstractAdapter {

    private List<GroupInfoBean.ListBean> infoBeans;
    /**
     * Stays null until setTeamItemListener is called; clicks are ignored while it is null.
     */
    private OnTeamItemListener itemListener;

    public GroupListAdapter(List<GroupInfoBean.ListBean> infoBeans) {
        super(infoBeans.size(), R.layout.item_ay_group_list);
        this.infoBeans = infoBeans;
    }

    public void notifyChanged(List<GroupInfoBean.ListBean> infoBeans) {
        this.infoBeans = infoBeans;
        notifyDataSetChanged(this.infoBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new GroupListHolder(itemView);
    }

    @Override
    public void padData(int position, Object holder) {
        GroupListHolder viewHolder = (GroupListHolder) holder;
        GroupInfoBean.ListBean bean = infoBeans.get(position);
        MyGlideUtils.glide(bean.getImgurl(), viewHolder.mHeadIv);
        viewHolder.mNameTv.setText(bean.getName());
        // The count is shown with the suffix 人, so 3 appears as "3人".
        viewHolder.mNumTv.setText(bean.getNum() + "人");
        // start runs on every bind with the current bean's time, so a reused row restarts its
        // countdown from the new item's value.
        viewHolder.mTimeCv.start(bean.getTime());
        // A fresh listener replaces the old one on each bind and captures this call's position and
        // bean, so a reused row reports the ids of its current item. itemListener is read at click
        // time.
        viewHolder.mJoinTv.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onJoinClick(v, position, bean.getTeamId(), bean.getTeamCartId());
            }
        });
    }

    public void setTeamItemListener(OnTeamItemListener itemListener) {
        this.itemListener = itemListener;
    }

    static class GroupListHolder extends BaseViewHolder {
        @BindView(R.id.item_group_head_iv) CircleImageView mHeadIv;
        @BindView(R.id.item_group_name_tv) TextView mNameTv;
        @BindView(R.id.item_group_num_tv) TextView mNumTv;
        @BindView(R.id.item_group_join_tv) TextView mJoinTv;
        @BindView(R.id.item_group_time_cv) CountdownView mTimeCv;

        GroupListHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the clicked view, the row position, and the team and team cart ids of that row.
     */
    public interface OnTeamItemListener {

        void onJoinClick(View view, int position, String teamId, String teamCartId);
    }
}
