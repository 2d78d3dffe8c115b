/*
 * Lists the products of one store on the confirm-order screen; each row shows the image, name,
 * price, spec and quantity, plus points for member goods. ConfirmAdapter creates one instance per
 * store block from that store's product list. The list size goes to the AbstractAdapter base,
 * which calls newHolder for new rows and padData to fill each position.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.BuyNowCartBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class ConfirmGoodsAdapter extends AbstractAdapter{

    private List<BuyNowCartBean.StoreBean.CartBean.StoreProBean> proBeans;


    public ConfirmGoodsAdapter(List<BuyNowCartBean.StoreBean.CartBean.StoreProBean> proBeans) {
        super(proBeans.size(), R.layout.item_ay_confirm_goods);
        this.proBeans = proBeans;
    }

    /**
     * Replaces the product list and hands its new size to the base so the row count matches.
     */
    public void notifyChanged(List<BuyNowCartBean.StoreBean.CartBean.StoreProBean> proBeans) {
        this.proBeans = proBeans;
        notifyDataSetChanged(this.proBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new CartGoodsHolder(itemView);
    }

    @Override
    public void padData(final int position, final Object viewHolder) {
        CartGoodsHolder holder = (CartGoodsHolder) viewHolder;
        BuyNowCartBean.StoreBean.CartBean.StoreProBean bean = proBeans.get(position);
        MyGlideUtils.glide(bean.getProPic(),holder.mImgIv);
        holder.mTitleTv.setText(bean.getProName());
        holder.mPriceTv.setText(bean.getSalePrice());
        holder.mSpecTv.setText(bean.getAttrValue());
        // The quantity is prefixed with X, so an amount of 2 reads X2.
        holder.mNumTv.setText("X"+bean.getAmount());
        // A type_vip of 1 marks a member item whose points price is shown. Any other value hides
        // both points views, which also resets them for reused rows.
        if(bean.getType_vip() == 1) {
            //会员商品
            holder.mIntegralTv.setText(String.valueOf(bean.getJifenPrice()));
            holder.mIntegralTv.setVisibility(View.VISIBLE);
            holder.mFreeTv.setVisibility(View.VISIBLE);
        }else{
            //普通商品
            holder.mIntegralTv.setVisibility(View.GONE);
            holder.mFreeTv.setVisibility(View.GONE);
        }
    }

    static class CartGoodsHolder extends BaseViewHolder {
        @BindView(R.id.item_goods_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_goods_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_goods_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_goods_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_goods_integral_tv)
        TextView mIntegralTv;
        @BindView(R.id.item_goods_num_tv)
        TextView mNumTv;
        @BindView(R.id.item_goods_free_tv)
        TextView mFreeTv;

        CartGoodsHolder(View view) {
            super(view);
        }
    }

}
