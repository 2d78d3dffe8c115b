/*
 * Fills hot-sale product rows from a list of HotSaleBean on top of AbstractAdapter. The
 * constructor gives the base the item count and the item_ft_type_goods layout. newHolder wraps a
 * row view in an IndexGoodsHolder, and padData writes the bean at index i into that holder.
 * notifyChanged swaps the list and passes its new size along, keeping the count and the list in
 * step.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class TypeGoodsAdapter extends AbstractAdapter {
    private List<HotSaleBean> hotSaleBeans;

    public TypeGoodsAdapter(List<HotSaleBean> hotSaleBeans) {
        // The list must be non-null, because size() is called on it before the field is set.
        super(hotSaleBeans.size(), R.layout.item_ft_type_goods);
        this.hotSaleBeans = hotSaleBeans;
    }

    public void notifyChanged(List<HotSaleBean> hotSaleBeans) {
        this.hotSaleBeans = hotSaleBeans;
        // A null list throws here at size(), after the field has already been replaced.
        notifyDataSetChanged(hotSaleBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new TypeGoodsAdapter.IndexGoodsHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        // o must be a holder made by newHolder or the cast fails, and i must be a valid index into
        // the current list.
        TypeGoodsAdapter.IndexGoodsHolder holder = (TypeGoodsAdapter.IndexGoodsHolder) o;
        HotSaleBean hotSaleBean = hotSaleBeans.get(i);
        MyGlideUtils.glide(hotSaleBean.getPro_pic(), holder.mImgIv);
        holder.mNameTv.setText(hotSaleBean.getPro_name());
        holder.mPriceTv.setText(hotSaleBean.getSale_price());
        // fake_sales of 120 shows as 销量:120.
        holder.mSaleNum.setText("销量:" + hotSaleBean.getFake_sales());
        // Any type_vip other than 1 hides both the points price and the free label; both branches
        // set visibility so a refilled holder keeps none from its previous item.
        if (hotSaleBean.getType_vip() == 1) {
            holder.mIntegralTv.setText(hotSaleBean.getJifen_price());
            // 为1标志可用积分购买，显示。
            holder.mIntegralTv.setVisibility(View.VISIBLE);
            holder.mFreeTv.setVisibility(View.VISIBLE);
        } else {
            holder.mIntegralTv.setVisibility(View.GONE);
            holder.mFreeTv.setVisibility(View.GONE);
        }
    }

    // 商品
    static class IndexGoodsHolder extends BaseViewHolder {
        @BindView(R.id.item_hot_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_hot_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_hot_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_hot_integral_tv)
        TextView mIntegralTv;
        @BindView(R.id.item_hot_free_tv)
        TextView mFreeTv;
        @BindView(R.id.item_hot_sale_num)
        TextView mSaleNum;

        IndexGoodsHolder(View view) {
            super(view);
        }
    }
}
