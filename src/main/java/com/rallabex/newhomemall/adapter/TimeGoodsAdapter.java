/*
 * Shows group-buy offers as RecyclerView rows, one per TeamBuyBean. onCreateViewHolder inflates
 * item_index_time_goods and wraps it in a GoodsViewHolder, whose fields are filled by the view
 * binding. onBindViewHolder then copies the bean at the row's position into those views. The list
 * is held by reference and replaced wholesale through notifyChanged, which redraws every row. Row
 * taps go to an optional OnItemClickListener along with the bound position.
 */
package com.rallabex.newhomemall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TimeGoodsAdapter extends RecyclerView.Adapter<TimeGoodsAdapter.GoodsViewHolder> {
    /**
     * Optional and may be set at any time, because it is read only when a row is tapped.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * May be null, in which case the adapter reports zero rows.
     */
    private List<TeamBuyBean> teamBuyBeans;
    private Context mContext;

    public TimeGoodsAdapter(List<TeamBuyBean> teamBuyBeans) {
        this.teamBuyBeans = teamBuyBeans;
    }

    public void notifyChanged(List<TeamBuyBean> teamBuyBeans) {
        this.teamBuyBeans = teamBuyBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout params resolve against it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_index_time_goods, viewGroup, false);
        return new GoodsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder goodsViewHolder, final int position) {
        TeamBuyBean teamBuyBean = teamBuyBeans.get(position);
        // setFlags replaces every paint flag, which also drops anti-aliasing, so the next line
        // turns it back on; this runs on every bind because holders are reused.
        goodsViewHolder.mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        goodsViewHolder.mOldPrice.getPaint().setAntiAlias(true);
        MyGlideUtils.glide(teamBuyBean.getPro_pic(), goodsViewHolder.mImgIv);
        // With max_num 5 the label reads 5人团; both prices get a ¥ prefix in the same way.
        goodsViewHolder.mJoinNum.setText(teamBuyBean.getMax_num() + "人团");
        goodsViewHolder.mPriceTv.setText("¥" + teamBuyBean.getTeamPrice());
        goodsViewHolder.mOldPrice.setText("¥" + teamBuyBean.getOriginal_price());

        // An empty or null URL hides the avatar. Both branches set visibility explicitly, because
        // a recycled holder can still carry GONE or an old image from an earlier row.
        if (TextUtils.isEmpty(teamBuyBean.getImgurl1())) {
            goodsViewHolder.mHeadOne.setVisibility(View.GONE);
        } else {
            goodsViewHolder.mHeadOne.setVisibility(View.VISIBLE);
            MyGlideUtils.glide(teamBuyBean.getImgurl1(), goodsViewHolder.mHeadOne);
        }
        if (TextUtils.isEmpty(teamBuyBean.getImgurl2())) {
            goodsViewHolder.mHeadTwo.setVisibility(View.GONE);
        } else {
            goodsViewHolder.mHeadTwo.setVisibility(View.VISIBLE);
            MyGlideUtils.glide(teamBuyBean.getImgurl2(), goodsViewHolder.mHeadTwo);
        }

        // A fresh listener is attached on every bind; it checks onItemClickListener at click time
        // and passes the position this row was bound at.
        goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards a null list, for example after notifyChanged(null), so the view shows nothing
        // instead of throwing.
        return teamBuyBeans == null ? 0 : teamBuyBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Fields cannot be private because the binding class assigns them directly; ButterKnife.bind
     * finds that binding for this class and runs it with itemView.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time_join_num)
        TextView mJoinNum;
        @BindView(R.id.item_time_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_time_head_one)
        CircleImageView mHeadOne;
        @BindView(R.id.item_time_head_two)
        CircleImageView mHeadTwo;
        @BindView(R.id.item_goods_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_time_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_time_old_price)
        TextView mOldPrice;

        GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row view and the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
