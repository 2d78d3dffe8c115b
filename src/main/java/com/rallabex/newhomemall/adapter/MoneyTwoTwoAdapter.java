/*
 * Shows MoneyTwoTwoBean.ListBean entries in rows of the item_ay_money_two_two layout. Each row
 * shows name with phone, cost, fee and date, the same as the three-three adapter but without a
 * team column. The size goes to AbstractAdapter on construction and on notifyChanged. padData
 * fills the ExtensionFirstHolder made by newHolder for row t.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.MoneyTwoTwoBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class MoneyTwoTwoAdapter extends AbstractAdapter {

    private List<MoneyTwoTwoBean.ListBean> listBeans;

    public MoneyTwoTwoAdapter(List<MoneyTwoTwoBean.ListBean> listBeans) {
        // size() is read first, so a null list throws before anything is stored.
        super(listBeans.size(), R.layout.item_ay_money_two_two);
        this.listBeans = listBeans;
    }

    public void notifyChanged(List<MoneyTwoTwoBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        // Without passing the new size, the base class would keep the old row count for the new
        // list.
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new ExtensionFirstHolder(itemView);
    }

    @Override
    public void padData(int t, Object o) {
        ExtensionFirstHolder holder = (ExtensionFirstHolder) o;
        MoneyTwoTwoBean.ListBean bean = listBeans.get(t);
        // Name "A" with tel "123" becomes "A(123)".
        holder.mNameTv.setText(bean.getName() + "(" + bean.getTel() + ")");
        // The cost goes in the money view and the fee in the get view, each with a yuan sign and a
        // space in front.
        holder.mMoneyTv.setText("¥ " + bean.getCost_money());
        holder.mGetTv.setText("¥ " + bean.getFee_money());
        holder.mTimeTv.setText(bean.getCreateDate());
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

        ExtensionFirstHolder(View itemView) {
            super(itemView);
        }
    }
}
