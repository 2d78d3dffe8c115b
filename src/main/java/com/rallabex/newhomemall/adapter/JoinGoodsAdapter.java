/*
 * Renders TeamBuyBean entries as group-buy rows in item_ay_join_goods. Each row shows the product
 * image, name, joined count, current and struck-through original price, sales count and up to two
 * participant avatars. Image paths from the bean are prefixed with Content.IMG_BASE before
 * GlideUtils loads them. The row count given to AbstractAdapter must match the list that padData
 * indexes, and notifyChanged keeps the two in step.
 */
package com.rallabex.newhomemall.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.utils.Content;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class JoinGoodsAdapter extends AbstractAdapter {

    private List<TeamBuyBean> buyBeans;

    public JoinGoodsAdapter(List<TeamBuyBean> buyBeans) {
        super(buyBeans.size(), R.layout.item_ay_join_goods);
        this.buyBeans = buyBeans;
    }

    public void notifyChanged(List<TeamBuyBean> buyBeans) {
        this.buyBeans = buyBeans;
        notifyDataSetChanged(this.buyBeans.size());
    }


    @Override
    public Object newHolder(View view) {
        return new JoinGoodsHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        JoinGoodsHolder holder = (JoinGoodsHolder) o;

        TeamBuyBean teamBuyBean = buyBeans.get(i);
        GlideUtils.glide(Content.IMG_BASE + teamBuyBean.getPro_pic(), holder.mImgIv);
        holder.mNameTv.setText(teamBuyBean.getPro_name());
        // Text is built by concatenation, so a join count of 5 shows "5人已拼团" and a team price of
        // 9.9 shows "¥9.9".
        holder.mAlreadyTv.setText(teamBuyBean.getJoin_num() + "人已拼团");
        holder.mPriceTv.setText("¥" + teamBuyBean.getTeamPrice());
        holder.mOldPrice.setText("¥" + teamBuyBean.getOriginal_price());
        holder.mSaleNum.setText("销量:" + teamBuyBean.getFake_sales());

        // TextUtils.isEmpty is true for null or "", so an avatar with no URL is hidden with GONE.
        // Both branches set visibility, so the result does not depend on what an earlier bind left
        // on the view.
        if (TextUtils.isEmpty(teamBuyBean.getImgurl1())) {
            holder.mHeadOne.setVisibility(View.GONE);
        } else {
            holder.mHeadOne.setVisibility(View.VISIBLE);
            GlideUtils.glide(Content.IMG_BASE + teamBuyBean.getImgurl1(), holder.mHeadOne);
        }

        if (TextUtils.isEmpty(teamBuyBean.getImgurl2())) {
            holder.mHeadTwo.setVisibility(View.GONE);
        } else {
            holder.mHeadTwo.setVisibility(View.VISIBLE);
            GlideUtils.glide(Content.IMG_BASE + teamBuyBean.getImgurl2(), holder.mHeadTwo);
        }

        // setFlags replaces all paint flags with the strike-through flag alone, which drops
        // anti-aliasing. The next line turns anti-aliasing back on, so the order of these two
        // calls matters.
        holder.mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mOldPrice.getPaint().setAntiAlias(true);
    }

    static class JoinGoodsHolder extends BaseViewHolder {
        @BindView(R.id.item_join_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_join_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_join_head_one)
        CircleImageView mHeadOne;
        @BindView(R.id.item_join_head_two)
        CircleImageView mHeadTwo;
        @BindView(R.id.item_join_already_tv)
        TextView mAlreadyTv;
        @BindView(R.id.item_join_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_join_old_price)
        TextView mOldPrice;
        @BindView(R.id.item_join_join_tv)
        TextView mJoinTv;
        @BindView(R.id.item_join_sale_num)
        TextView mSaleNum;

        JoinGoodsHolder(View itemView) {
            super(itemView);
        }
    }
}
