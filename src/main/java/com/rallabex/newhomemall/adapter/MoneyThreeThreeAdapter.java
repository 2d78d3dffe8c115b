/*
 * Shows a list of MoneyThreeThreeBean.ListBean entries, one row per entry in the
 * item_ay_money_three_three layout. The constructor and notifyChanged give AbstractAdapter the row
 * count. newHolder wraps a row view in an ExtensionFirstHolder, and padData fills holder o from
 * entry t. Each row shows name with phone, cost, fee, date and leader name.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.MoneyThreeThreeBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class MoneyThreeThreeAdapter extends AbstractAdapter {

    private List<MoneyThreeThreeBean.ListBean> listBeans;

    public MoneyThreeThreeAdapter(List<MoneyThreeThreeBean.ListBean> listBeans) {
        // size() is read before the list is stored, so a null list throws here. The count given to
        // super must match the list that padData indexes.
        super(listBeans.size(), R.layout.item_ay_money_three_three);
        this.listBeans = listBeans;
    }

    public void notifyChanged(List<MoneyThreeThreeBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        // The new size goes to the base class again because it keeps its own count. A null list
        // throws here.
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new ExtensionFirstHolder(itemView);
    }

    @Override
    public void padData(int t, Object o) {
        ExtensionFirstHolder holder = (ExtensionFirstHolder) o;
        // t indexes listBeans directly, so it must stay below the size last given to the base
        // class.
        MoneyThreeThreeBean.ListBean bean = listBeans.get(t);
        // For example, name "A" and tel "123" show as "A(123)". Null values appear as the text
        // "null" through string concatenation.
        holder.mNameTv.setText(bean.getName() + "(" + bean.getTel() + ")");
        holder.mMoneyTv.setText("¥ " + bean.getCost_money());
        holder.mGetTv.setText("¥ " + bean.getFee_money());
        holder.mTimeTv.setText(bean.getCreateDate());
        holder.mTeamTv.setText(bean.getLeaderName());
    }

    static class ExtensionFirstHolder extends BaseViewHolder {
        @BindView(R.id.item_money_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_money_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_money_get_tv)
        TextView mGetTv;
        @BindView(R.id.item_money_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_money_team_tv)
        TextView mTeamTv;

        ExtensionFirstHolder(View itemView) {
            super(itemView);
        }
    }
}
