/*
 * Shows a fixed strip of seven sign-in days around a day count, each with a day label, a reward
 * amount and a signed or unsigned icon. setDate rebuilds the day numbers in data whenever days
 * changes, and padData reads them. data must therefore be refilled before the count of seven is
 * re-sent.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

public class SignStarAdapter extends AbstractAdapter {

    private int days;
    private int[] data;

    public SignStarAdapter(int days) {
        super(7, R.layout.item_ay_sign_star);
        this.days = days;
        setDate();
    }

    public void notifyChanged(int days) {
        this.days = days;
        setDate();
        notifyDataSetChanged(7);
    }

    /**
     * Up to four days the strip starts at day 1. Beyond that it slides so the current day sits at
     * index 3; for example, days 6 gives 3,4,5,6,7,8,9.
     */
    private void setDate() {
        data = new int[7];
        if (days <= 4) {
            for (int i = 0; i < data.length; i++) {
                data[i] = i + 1;
            }
        } else {
            for (int i = 0; i < data.length; i++) {
                data[i] = i + days - 3;
            }
        }
    }

    @Override
    public Object newHolder(View view) {
        return new SignStarHolder(view);
    }

    @Override
    public void padData(int position, Object holder) {
        SignStarHolder sh = (SignStarHolder) holder;
        sh.mDayTv.setText("第" + data[position] + "天");
        // The reward is the day number capped at 7. For example, day 9 shows +7.
        sh.mNumTv.setText("+" + (data[position] > 7 ? "7" : String.valueOf(data[position])));
        if (days <= 4) {
            if (position < days) {
                sh.mImgIv.setImageResource(R.mipmap.icon_a_sign);
            } else {
                sh.mImgIv.setImageResource(R.mipmap.icon_not_sign);
            }
        } else {
            // In the sliding case exactly the first four cells, up to and including the current
            // day, show as signed.
            if (position < 4) {
                sh.mImgIv.setImageResource(R.mipmap.icon_a_sign);
            } else {
                sh.mImgIv.setImageResource(R.mipmap.icon_not_sign);
            }
        }
    }

    static class SignStarHolder extends BaseViewHolder {
        @BindView(R.id.item_sign_day_tv)
        TextView mDayTv;
        @BindView(R.id.item_sign_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_sign_num_tv)
        TextView mNumTv;

        SignStarHolder(View view) {
            super(view);
        }
    }
}
