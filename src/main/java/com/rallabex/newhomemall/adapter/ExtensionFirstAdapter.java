/*
 * Shows ExtendFirstBean.ListBean entries, one per row, in item_ay_extension_first. AbstractAdapter
 * receives the row count and layout, asks newHolder for an ExtensionFirstHolder per row, and then
 * calls padData with each row index. padData loads the head image URL through MyGlideUtils and
 * fills the name, count, date and money text views.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.ExtendFirstBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ExtensionFirstAdapter extends AbstractAdapter {

    private List<ExtendFirstBean.ListBean> listBeans;

    public ExtensionFirstAdapter(List<ExtendFirstBean.ListBean> beans) {
        // The row count comes from the list size, so beans must not be null and must stay the list
        // that padData reads from.
        super(beans.size(),R.layout.item_ay_extension_first);
        this.listBeans = beans;
    }

    public void notifyChanged(List<ExtendFirstBean.ListBean> beans){
        this.listBeans = beans;
        // Passes the new size so the base's count matches the list that padData now indexes.
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExtensionFirstHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        ExtensionFirstHolder holder= (ExtensionFirstHolder) o;
        ExtendFirstBean.ListBean bean=listBeans.get(i);
        MyGlideUtils.glide(bean.getImgurl(),holder.mHeadIv);
        holder.mNameTv.setText(bean.getName());
        // String.valueOf turns the value of getNum into its text form before it is displayed.
        holder.mPersonNum.setText(String.valueOf(bean.getNum()));
        // The date and the money are shown after fixed prefixes; through string concatenation, a
        // null value would appear as the text "null".
        holder.mTimeTv.setText("注册时间："+bean.getCreateDate());
        holder.mMoneyTv.setText("¥ "+bean.getTuiguangMoney());
    }

    static class ExtensionFirstHolder extends BaseViewHolder {

        @BindView(R.id.item_extend_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_extend_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_extend_person_num)
        TextView mPersonNum;
        @BindView(R.id.item_extend_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_extend_money_tv)
        TextView mMoneyTv;

        ExtensionFirstHolder(View view) {
            super(view);
        }
    }
}
