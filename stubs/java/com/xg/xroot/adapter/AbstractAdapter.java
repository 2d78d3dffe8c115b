package com.xg.xroot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

/**
 * Stand-in for the xroot list adapter: each row inflates {@code layoutId}, gets one holder from
 * {@link #newHolder} (kept as the row's tag) and is filled by {@link #padData}.
 */
public abstract class AbstractAdapter extends BaseAdapter {

    private int mCount;
    private final int mLayoutId;

    public AbstractAdapter(int count, @LayoutRes int layoutId) {
        mCount = count;
        mLayoutId = layoutId;
    }

    public abstract Object newHolder(View itemView);

    public abstract void padData(int position, Object holder);

    /** Takes the new row count and redraws the list. */
    public void notifyDataSetChanged(int newCount) {
        mCount = newCount;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
            holder = newHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = convertView.getTag();
        }
        padData(position, holder);
        return convertView;
    }
}
