/*
 * Shows a list of goods beans as rows of the item_goods_list layout, one row per list element. The
 * base class receives the row count and layout id, asks newHolder for a SearchResultHolder for
 * each row view, then calls padData to fill it for a position. notifyChanged swaps in a new list
 * and passes its size on. The list field is the only state, and padData indexes it directly, so
 * the count the base class holds must match the list.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.utils.Content;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;

import java.util.List;

/**
 * Description 商品列表Adapter
 */
public class GoodsListAdapter extends AbstractAdapter {

    private List<GoodsListBean> listBeans;

    /**
     * The list must be non-null because its size is read at once; the field keeps the caller's
     * list reference itself.
     */
    public GoodsListAdapter(List<GoodsListBean> listBeans) {
        super(listBeans.size(), R.layout.item_goods_list);
        this.listBeans = listBeans;
    }

    /**
     * Replaces the list and reports its size; a null list fails here on size().
     */
    public void notifyChanged(List<GoodsListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new SearchResultHolder(itemView);
    }

    @Override
    public void padData(int position, Object holder) {
        SearchResultHolder viewHolder = (SearchResultHolder) holder;
        GoodsListBean bean = listBeans.get(position);
        // The bean's picture path is appended to the fixed prefix Content.IMG_BASE before loading
        // into the image view.
        GlideUtils.glide(Content.IMG_BASE + bean.getPro_pic(), viewHolder.mImgIv);
        viewHolder.mNameTv.setText(bean.getPro_name());
        viewHolder.mPriceTv.setText(bean.getSale_price());
        viewHolder.mSaleNum.setText("销量:" + bean.getFake_sales());
        // Only type_vip equal to 1 shows the points price and the free label. Any other value
        // hides both with GONE, which also resets a reused row that last showed a VIP item.
        if (bean.getType_vip() == 1) {
            viewHolder.mIntegralTv.setText(String.valueOf(bean.getJifen_price()));
            viewHolder.mIntegralTv.setVisibility(View.VISIBLE);
            viewHolder.mFreeTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIntegralTv.setVisibility(View.GONE);
            viewHolder.mFreeTv.setVisibility(View.GONE);
        }
    }

    static class SearchResultHolder extends BaseViewHolder {
        @BindView(R.id.item_goods_img_iv) RoundedImageView mImgIv;
        @BindView(R.id.item_goods_name_tv) TextView mNameTv;
        @BindView(R.id.item_goods_price_tv) TextView mPriceTv;
        @BindView(R.id.item_goods_integral_tv) TextView mIntegralTv;
        @BindView(R.id.item_goods_free_tv) TextView mFreeTv;
        @BindView(R.id.item_goods_sale_num) TextView mSaleNum;

        SearchResultHolder(View view) {
            super(view);
        }
    }
}
