/*
 * Shows hot sale goods on the home page in rows of item_ft_index_goods: picture, name, price,
 * sales count, and for VIP items the points price and free label. The base class gets the count
 * and layout, creates IndexGoodsHolder objects through newHolder and fills them through padData
 * from the held list. notifyChanged swaps in new data and reports its size.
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

/**
 * Description 首页商品适配器
 */
public class IndexGoodsAdapter extends AbstractAdapter {

    private List<HotSaleBean> hotSaleBeans;

    public IndexGoodsAdapter(List<HotSaleBean> hotSaleBeans) {
        super(hotSaleBeans.size(), R.layout.item_ft_index_goods);
        this.hotSaleBeans = hotSaleBeans;
    }

    /**
     * The size comes from the argument, which is now the same list as the field, so a null
     * argument fails here.
     */
    public void notifyChanged(List<HotSaleBean> hotSaleBeans) {
        this.hotSaleBeans = hotSaleBeans;
        notifyDataSetChanged(hotSaleBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new IndexGoodsHolder(itemView);
    }

    @Override
    public void padData(int position, Object holder) {
        IndexGoodsHolder viewHolder = (IndexGoodsHolder) holder;
        HotSaleBean bean = hotSaleBeans.get(position);
        // The picture path goes to MyGlideUtils as given, with no base prefix added in this class.
        MyGlideUtils.glide(bean.getPro_pic(), viewHolder.mImgIv);
        viewHolder.mNameTv.setText(bean.getPro_name());
        viewHolder.mPriceTv.setText(bean.getSale_price());
        viewHolder.mSaleNum.setText("销量:" + bean.getFake_sales());
        // Only type_vip equal to 1 shows the points price and free label. Other values hide both
        // with GONE, which also resets reused rows.
        if (bean.getType_vip() == 1) {
            viewHolder.mIntegralTv.setText(bean.getJifen_price());
            viewHolder.mIntegralTv.setVisibility(View.VISIBLE);
            viewHolder.mFreeTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIntegralTv.setVisibility(View.GONE);
            viewHolder.mFreeTv.setVisibility(View.GONE);
        }
    }

    static class IndexGoodsHolder extends BaseViewHolder {
        @BindView(R.id.item_hot_img_iv) RoundedImageView mImgIv;
        @BindView(R.id.item_hot_name_tv) TextView mNameTv;
        @BindView(R.id.item_hot_price_tv) TextView mPriceTv;
        @BindView(R.id.item_hot_integral_tv) TextView mIntegralTv;
        @BindView(R.id.item_hot_free_tv) TextView mFreeTv;
        @BindView(R.id.item_hot_sale_num) TextView mSaleNum;

        IndexGoodsHolder(View view) {
            super(view);
        }
    }
}
