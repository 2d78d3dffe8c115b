/*
 * Shows MoneyTotalBean.ListBean entries in rows of the item_ay_money_total layout. Each row gets
 * an avatar loaded from the entry's image URL, the name, a labelled registration date and the fee
 * amount. The row count reaches AbstractAdapter through the constructor and notifyChanged.
 * newHolder creates ExtensionFirstHolder objects, which padData fills by index.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.MoneyTotalBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MoneyTotalAdapter extends AbstractAdapter {

    private List<MoneyTotalBean.ListBean> listBeans;

    public MoneyTotalAdapter(List<MoneyTotalBean.ListBean> listBeans) {
        // A null list throws here, because size() is called before the field is set.
        super(listBeans.size(), R.layout.item_ay_money_total);
        this.listBeans = listBeans;
    }

    public void notifyChanged(List<MoneyTotalBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        // Passing the size again keeps the base class's row count equal to the new list's length.
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new ExtensionFirstHolder(itemView);
    }

    @Override
    public void padData(int t, Object o) {
        ExtensionFirstHolder holder = (ExtensionFirstHolder) o;
        // Rows past the end of the current list would throw IndexOutOfBoundsException.
        MoneyTotalBean.ListBean bean = listBeans.get(t);
        // The raw image URL from the bean goes to MyGlideUtils.glide with the head view as the
        // target.
        MyGlideUtils.glide(bean.getImgurl(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getName());
        holder.mTimeTv.setText("注册时间：" + bean.getCreateDate());
        // For example, a fee of "12.5" is shown as "¥ 12.5".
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
