/*
 * Shows ExtendSecondBean items directly, one per row, in item_ay_extension_second. The base
 * AbstractAdapter is given the row count and layout, creates ExtensionSecondHolder objects through
 * newHolder, and calls padData per index. padData loads the head image URL and writes name, date
 * and money text from that bean.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.ExtendSecondBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ExtensionSecondAdapter extends AbstractAdapter {

    private List<ExtendSecondBean> secondBeans;

    public ExtensionSecondAdapter(List<ExtendSecondBean> beans) {
        // A null list fails here. The size given to the base sets how many indexes padData will be
        // asked for.
        super(beans.size(),R.layout.item_ay_extension_second);
        this.secondBeans = beans;
    }

    public void notifyChanged(List<ExtendSecondBean> beans){
        this.secondBeans = beans;
        // Keeps the count in the base equal to the new list's size, since padData indexes
        // secondBeans directly.
        notifyDataSetChanged(this.secondBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExtensionSecondHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        ExtensionSecondHolder holder= (ExtensionSecondHolder) o;
        ExtendSecondBean bean=secondBeans.get(i);
        MyGlideUtils.glide(bean.getImgurl(),holder.mHeadIv);
        holder.mNameTv.setText(bean.getName());
        // Concatenation turns a null date into the text "null" rather than throwing.
        holder.mTimeTv.setText("注册时间："+bean.getCreateDate());
        holder.mMoneyTv.setText("¥ "+bean.getTuiguangMoney());
    }

    static class ExtensionSecondHolder extends BaseViewHolder {

        @BindView(R.id.item_second_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_second_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_second_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_second_money_tv)
        TextView mMoneyTv;

        ExtensionSecondHolder(View view) {
            super(view);
        }
    }
}
