/*
 * Lists income and expense records in rows of item_ay_identity, each with a direction label, a
 * time and an amount. The base class takes the count and layout id, builds IdentityHolder objects
 * through newHolder and fills them through padData by position. notifyChanged replaces the list
 * and reports its size so the row count follows the data.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.MyIdentityBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

/**
 * Description 收支记录适配器
 */
public class IdentityAdapter extends AbstractAdapter {

    private List<MyIdentityBean.ListBean> listBeans;

    public IdentityAdapter(List<MyIdentityBean.ListBean> listBeans) {
        super(listBeans.size(), R.layout.item_ay_identity);
        this.listBeans = listBeans;
    }

    /**
     * The new list is read through the field in padData, so it must stay in step with the size
     * reported here.
     */
    public void notifyChanged(List<MyIdentityBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged(this.listBeans.size());
    }
    @Override
    public Object newHolder(View itemView) {
        return new IdentityHolder(itemView);
    }

    @Override
    public void padData(int position, Object holder) {
        IdentityHolder viewHolder = (IdentityHolder) holder;
        MyIdentityBean.ListBean bean = listBeans.get(position);
        // A flag of 1 gives the label 收入 (income); any other value, 0 included, gives 支出
        // (expense).
        viewHolder.mTitleTv.setText(bean.getFlag() == 1 ? "收入" : "支出");
        viewHolder.mTimeTv.setText(bean.getCreateTime());
        viewHolder.mNumTv.setText(bean.getNum());
    }

    static class IdentityHolder extends BaseViewHolder {

        @BindView(R.id.item_identity_title_tv) TextView mTitleTv;
        @BindView(R.id.item_identity_time_tv) TextView mTimeTv;
        @BindView(R.id.item_identity_num_tv) TextView mNumTv;

        IdentityHolder(View itemView) {
            super(itemView);
        }
    }
}
