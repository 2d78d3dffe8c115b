/*
 * Fills a grid of sign-in day cells from a list of DaysBean, one cell per entry. The list size is
 * passed to the base class on construction and on each notifyChanged, so the count matches the
 * list padData reads.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.SignInfoBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class SignDayAdapter extends AbstractAdapter {

    private List<SignInfoBean.DaysBean> daysBeans;

    public SignDayAdapter(List<SignInfoBean.DaysBean> daysBeans) {
        super(daysBeans.size(), R.layout.item_ay_sign_day);
        this.daysBeans = daysBeans;
    }

    public void notifyChanged(List<SignInfoBean.DaysBean> daysBeans) {
        this.daysBeans = daysBeans;
        notifyDataSetChanged(daysBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new IndexTypeHolder(view);
    }

    @Override
    public void padData(int position, Object holder) {
        IndexTypeHolder hol = (IndexTypeHolder) holder;
        SignInfoBean.DaysBean dayBean = daysBeans.get(position);
        // A day of zero or less leaves the cell blank. For example, 0 shows nothing while 5 shows
        // "5".
        if (dayBean.getDay() <= 0) {
            hol.mNameTv.setText("");
        } else {
            hol.mNameTv.setText(String.valueOf(dayBean.getDay()));
        }
        // Type 2 gets the signed background. Every other type is set to transparent explicitly, so
        // a reused cell drops the background from its previous day.
        if (dayBean.getType() == 2) {
            hol.mNameTv.setBackgroundResource(R.drawable.bg_already_sign);
        } else {
            hol.mNameTv.setBackgroundResource(R.color.transparent);
        }
    }

    static class IndexTypeHolder extends BaseViewHolder {
        @BindView(R.id.item_sign_name_tv)
        TextView mNameTv;

        IndexTypeHolder(View view) {
            super(view);
        }
    }
}
