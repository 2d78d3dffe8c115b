/*
 * Shows LevelBean.List2Bean entries as rows of gift cost, level name and first fee gift in the
 * item_ay_level_spec layout. The base class gets the list size at construction and from
 * notifyChanged, and padData reads the same list by position.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.LevelBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class LevelSpecAdapter extends AbstractAdapter {

    private List<LevelBean.List2Bean> beanList;

    public LevelSpecAdapter(List<LevelBean.List2Bean> beanList) {
        super(beanList.size(), R.layout.item_ay_level_spec);
        this.beanList = beanList;
    }

    public void notifyChanged(List<LevelBean.List2Bean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged(this.beanList.size());
    }


    @Override
    public Object newHolder(View view) {
        return new AfterSaleHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        AfterSaleHolder holder = (AfterSaleHolder) o;
        LevelBean.List2Bean list2Bean =beanList.get(i);
        // The cost is shown with a yuan suffix, so a gift cost of 100 becomes "100元".
        holder.mMoneyTv.setText(list2Bean.getGift_cost()+"元");
        holder.mLevelTv.setText(list2Bean.getName());
        holder.mPercentTv.setText(list2Bean.getFirst_fee_gift());
    }


    static class AfterSaleHolder extends BaseViewHolder {
        @BindView(R.id.item_level_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_level_level_tv)
        TextView mLevelTv;
        @BindView(R.id.item_level_percent_tv)
        TextView mPercentTv;

        AfterSaleHolder(View itemView) {
            super(itemView);
        }
    }

}
