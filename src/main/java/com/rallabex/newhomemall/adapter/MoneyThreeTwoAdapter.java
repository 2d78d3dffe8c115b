/*
 * Shows MoneyThreeTwoBean.ListBean entries as rows of the item_ay_money_three_two layout, each
 * with an avatar, a name, a registration date and a fee. The list size goes to AbstractAdapter in
 * the constructor and again in notifyChanged. newHolder and padData then supply and fill
 * ExtensionFirstHolder instances by row index.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.MoneyThreeTwoBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MoneyThreeTwoAdapter extends AbstractAdapter {

    private List<MoneyThreeTwoBean.ListBean> listBeans;

    public MoneyThreeTwoAdapter(List<MoneyThreeTwoBean.ListBean> listBeans) {
        // The list must not be null, because its size is read before the list is stored.
        super(listBeans.size(), R.layout.item_ay_money_three_two);
        this.listBeans = listBeans;
    }

    public void notifyChanged(List<MoneyThreeTwoBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        // The base class is told the new count, so rows and listBeans stay the same length.
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new ExtensionFirstHolder(itemView);
    }

    @Override
    public void padData(int t, Object o) {
        ExtensionFirstHolder holder = (ExtensionFirstHolder) o;
        // t must be a valid index into the current list.
        MoneyThreeTwoBean.ListBean bean = listBeans.get(t);
        // The stored image URL is passed as it is, with no base prefix added here, together with
        // the head view.
        MyGlideUtils.glide(bean.getImgurl(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getName());
        // A fixed registration-time label is placed before the date string.
        holder.mTimeTv.setText("注册时间：" + bean.getCreateDate());
        // Only the fee amount is shown, with a yuan sign and a space in front.
        holder.mMoneyTv.setText("¥ " + bean.getFee_money());
    }

    static class ExtensionFirstHolder extends BaseViewHolder {
        @BindView(R.id.item_money_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_money_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_money_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_money_money_tv)
        TextView mMoneyTv;

        ExtensionFirstHolder(View itemView) {
            super(itemView);
        }
    }
}
