/*
 * Lists balance history entries through the shared list adapter base, one BalanceDetailBean per
 * row. The constructor and notifyChanged give the base the row count, and padData copies each
 * entry's memo, amount, date and running balance into the row's four text views.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.BalanceDetailBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class BalanceDetailAdapter extends AbstractAdapter {

    private List<BalanceDetailBean> detailBeans;

    public BalanceDetailAdapter(List<BalanceDetailBean> detailBeans) {
        super(detailBeans.size(), R.layout.item_ay_balance_detail);
        this.detailBeans = detailBeans;
    }

    public void notifyChanged(List<BalanceDetailBean> detailBeans) {
        this.detailBeans = detailBeans;
        notifyDataSetChanged(this.detailBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new IdentityHolder(itemView);
    }

    @Override
    public void padData(final int position, Object holder) {
        IdentityHolder identityHolder = (IdentityHolder) holder;
        // The position must be within the list last passed in, because the base was told that
        // list's size.
        BalanceDetailBean detailBean = detailBeans.get(position);

        identityHolder.mTitleTv.setText(detailBean.getMemo());
        // The amount goes in unformatted, while the balance below gets a "¥ " prefix, so a value
        // of 12.50 shows as "¥ 12.50".
        identityHolder.mPriceTv.setText(detailBean.getMoney());
        identityHolder.mTimeTv.setText(detailBean.getCreateDate());
        identityHolder.mBalanceTv.setText("¥ " + detailBean.getRmoney());
    }

    /**
     * Holds the four text views of one balance row, filled by its matching binding class.
     */
    static class IdentityHolder extends BaseViewHolder {
        @BindView(R.id.item_balance_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_balance_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_balance_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_balance_balance_tv)
        TextView mBalanceTv;

        IdentityHolder(View view) {
            super(view);
        }
    }
}
