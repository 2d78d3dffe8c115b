/*
 * RecyclerView adapter for LevelBean.List1Bean entries, each shown in an item_ay_my_level row with
 * its gift cost and name. Left and right connector views are hidden at the two ends of the list,
 * so the row markers join into one line. GoodsViewHolder fills its fields with ButterKnife.bind
 * when it is created, and onBindViewHolder then writes to those fields for each position.
 * notifyChanged swaps in a new list and redraws every row.
 */
package com.rallabex.newhomemall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.LevelBean;

import java.util.List;

public class MyLevelAdapter extends RecyclerView.Adapter<MyLevelAdapter.GoodsViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created.
     */
    private Context mContext;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is not reached.
     */
    private List<LevelBean.List1Bean> beans;

    public MyLevelAdapter(List<LevelBean.List1Bean> beans) {
        this.beans = beans;
    }

    public void notifyChanged(List<LevelBean.List1Bean> beans) {
        this.beans = beans;
        // A full refresh, because no item-level change information is kept.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // adding the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_my_level, parent, false);

        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {
        LevelBean.List1Bean bean = beans.get(position);
        holder.mPriceTv.setText(bean.getGift_cost());
        holder.mLevelName.setText(bean.getName());

        // Both connectors are reset to visible first because holders are reused. A holder that was
        // bound at an end would otherwise keep a hidden side in a middle row.
        holder.mLeftV.setVisibility(View.VISIBLE);
        holder.mRightV.setVisibility(View.VISIBLE);
        // With three items: row 0 hides the left connector, row 1 shows both, and row 2 hides the
        // right one.
        if (position == 0) {
            holder.mLeftV.setVisibility(View.INVISIBLE);
            holder.mRightV.setVisibility(View.VISIBLE);
        }
        // With one item, both checks match. This later one wins, leaving the left connector
        // visible and the right one hidden.
        if (position == beans.size() - 1) {
            holder.mLeftV.setVisibility(View.VISIBLE);
            holder.mRightV.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_level_left_v)
        View mLeftV;
        @BindView(R.id.item_level_right_v)
        View mRightV;
        @BindView(R.id.item_level_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_level_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_level_level_name)
        TextView mLevelName;

        GoodsViewHolder(View view) {
            super(view);
            // Assigns the five annotated fields by id, so they are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, view);
        }
    }
}
