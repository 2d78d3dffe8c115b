/*
 * Lists MoneyDetailBean.ListBean records as rows of name with phone, consumed and earned amounts
 * and time. For some user identities a row also shows a team leader name. userIdentity is fixed
 * when the adapter is built. notifyChanged swaps only the list and passes its size to
 * AbstractAdapter, which padData relies on when indexing.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.MoneyDetailBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class MoneyDetailAdapter extends AbstractAdapter {
    private List<MoneyDetailBean.ListBean> listBeans;
    /**
     * Set once in the constructor and never changed; the values 0 and 3 hide the team views in
     * every row.
     */
    private int userIdentity;

    public MoneyDetailAdapter(List<MoneyDetailBean.ListBean> listBeans, int userIdentity) {
        super(listBeans.size(), R.layout.item_ay_money_detail);
        this.listBeans = listBeans;
        this.userIdentity = userIdentity;
    }

    public void notifyChanged(List<MoneyDetailBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged(this.listBeans.size());
    }


    @Override
    public Object newHolder(View view) {
        return new ExtensionDetailHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        ExtensionDetailHolder holder = (ExtensionDetailHolder) o;
        MoneyDetailBean.ListBean listBean = listBeans.get(i);
        // The name and phone are joined with the phone in brackets, so a name A with tel 123 shows
        // "A(123)".
        holder.mNameTv.setText(listBean.getName() + "(" + listBean.getTel() + ")");
        holder.mConsumeMoney.setText("¥ " + listBean.getCost_money());
        holder.mGetMoney.setText("¥ " + listBean.getFee_money());
        holder.mTimeTv.setText(listBean.getCreateDate());

        // INVISIBLE keeps the team views' space in the layout, unlike GONE, so every row keeps the
        // same shape. With identity 2 the views show and the leader name is filled in. Both
        // branches set visibility, so the view always gets this row's state.
        if (userIdentity == 0 || userIdentity == 3) {
            holder.mTeamTip.setVisibility(View.INVISIBLE);
            holder.mTeamTv.setVisibility(View.INVISIBLE);
        } else {
            holder.mTeamTip.setVisibility(View.VISIBLE);
            holder.mTeamTv.setVisibility(View.VISIBLE);
            holder.mTeamTv.setText(listBean.getLeaderName());
        }
    }

    static class ExtensionDetailHolder extends BaseViewHolder {
        @BindView(R.id.item_money_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_money_consume_money)
        TextView mConsumeMoney;
        @BindView(R.id.item_money_get_money)
        TextView mGetMoney;
        @BindView(R.id.item_money_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_money_team_tip)
        TextView mTeamTip;
        @BindView(R.id.item_money_team_tv)
        TextView mTeamTv;


        ExtensionDetailHolder(View itemView) {
            super(itemView);
        }
    }

}
