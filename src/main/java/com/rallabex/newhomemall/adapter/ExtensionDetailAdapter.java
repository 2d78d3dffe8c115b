/*
 * Lists ExtendDetailBean.ListBean entries, one per row, in the item_ay_extension_detail layout.
 * The base AbstractAdapter takes the row count, builds ExtensionDetailHolder objects through
 * newHolder, and calls padData for each index. padData copies that bean's fields into the holder's
 * five text views.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.ExtendDetailBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class ExtensionDetailAdapter extends AbstractAdapter {

    private List<ExtendDetailBean.ListBean> listBeans;

    public ExtensionDetailAdapter(List<ExtendDetailBean.ListBean> beans) {
        // padData indexes listBeans directly, so the size handed to the base must match that list.
        super(beans.size(),R.layout.item_ay_extension_detail);
        this.listBeans = beans;
    }

    /**
     * Swaps in a new list and tells the base its size. Changing the old list in place without this
     * call would leave the count stale.
     */
    public void notifyChanged(List<ExtendDetailBean.ListBean> beans){
        this.listBeans = beans;
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExtensionDetailHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        ExtensionDetailHolder holder= (ExtensionDetailHolder) o;
        ExtendDetailBean.ListBean bean=listBeans.get(i);
        // Shows the name with the phone in brackets; for example, name A and tel 1 become "A(1)".
        holder.mNameTv.setText(String.format("%s(%s)",bean.getName(),bean.getTel()));
        holder.mConsumeMoney.setText("¥ "+bean.getPaymoney());
        holder.mGetMoney.setText("¥ "+bean.getFeeMoney());
        holder.mTimeTv.setText(bean.getCreateDate());
        // A kind of 1 selects the first label, and every other kind value, 0 included, selects the
        // second.
        holder.mTypeTv.setText(bean.getKind()==1?"推广收益":"复购收益");
    }

    static class ExtensionDetailHolder extends BaseViewHolder {

        @BindView(R.id.item_extension_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_extension_consume_money)
        TextView mConsumeMoney;
        @BindView(R.id.item_extension_get_money)
        TextView mGetMoney;
        @BindView(R.id.item_extension_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_extension_type_tv)
        TextView mTypeTv;

        ExtensionDetailHolder(View view) {
            super(view);
        }
    }
}
