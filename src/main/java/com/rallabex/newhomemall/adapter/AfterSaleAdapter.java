/*
 * Shows after-sale requests as rows in the shared list adapter base, one ApplySaleBean per row.
 * padData picks a status label from the request's service code, loads the product image, and shows
 * the points price and free tag only for VIP-type items. Tapping the detail link hands the status
 * and the request's order-detail and bid values to one optional listener.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.ApplySaleBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class AfterSaleAdapter extends AbstractAdapter {

    private List<ApplySaleBean> saleBeans;
    private AfterSaleListen afterSaleListen;

    public AfterSaleAdapter(List<ApplySaleBean> saleBeans) {
        super(saleBeans.size(), R.layout.item_ay_after_sale);
        this.saleBeans = saleBeans;
    }

    /**
     * The new list replaces the old one, and its size is passed on as the row count.
     */
    public void notifyChanged(List<ApplySaleBean> saleBeans) {
        this.saleBeans = saleBeans;
        notifyDataSetChanged(this.saleBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new AfterSaleHolder(itemView);
    }

    @Override
    public void padData(final int position, Object holder) {
        AfterSaleHolder saleHolder = (AfterSaleHolder) holder;
        // The bean and position are captured when the row is filled, so a click reports the values
        // from that binding.
        final ApplySaleBean saleBean = saleBeans.get(position);

        saleHolder.mShopName.setText(saleBean.getStoreName());
        // Codes 1 to 4 map to pending, refused, agreed and exchange succeeded, and only refused
        // hides the detail link. Any other code sets neither the label nor the link's visibility,
        // so a reused row keeps what it showed before.
        switch (saleBean.getIfservice()) {
            case 1:
                saleHolder.mStatusTv.setText("待审核");
                saleHolder.mRefundDetail.setVisibility(View.VISIBLE);
                break;
            case 2:
                saleHolder.mStatusTv.setText("已拒绝");
                saleHolder.mRefundDetail.setVisibility(View.GONE);
                break;
            case 3:
                saleHolder.mStatusTv.setText("已同意");
                saleHolder.mRefundDetail.setVisibility(View.VISIBLE);
                break;
            case 4:
                saleHolder.mStatusTv.setText("退换成功");
                saleHolder.mRefundDetail.setVisibility(View.VISIBLE);
                break;
        }
        MyGlideUtils.glide(saleBean.getProPic(), saleHolder.mImgIv);
        saleHolder.mNameTv.setText(saleBean.getProName());
        saleHolder.mSpecTv.setText(saleBean.getAttrValue());
        // The quantity gets an "X " prefix, so an amount of 2 shows as "X 2".
        saleHolder.mNumTv.setText("X " + saleBean.getAmount());
        saleHolder.mPriceTv.setText(saleBean.getSalePrice());
        saleHolder.mIntegralTv.setText(saleBean.getJifenPrice());
        // type_vip 1 shows both the free tag and the points price; any other value hides both,
        // though the points text is still set above.
        if (saleBean.getType_vip() == 1) {
            saleHolder.mFreeTv.setVisibility(View.VISIBLE);
            saleHolder.mIntegralTv.setVisibility(View.VISIBLE);
        } else {
            saleHolder.mFreeTv.setVisibility(View.GONE);
            saleHolder.mIntegralTv.setVisibility(View.GONE);
        }
        // The click does nothing unless a listener is set; oid receives getOrdetailId() and bid
        // receives getBid().
        saleHolder.mRefundDetail.setOnClickListener(v -> {
            if (afterSaleListen != null)
                afterSaleListen.onRefundDetail(v, position, saleBean.getIfservice(),
                        saleBean.getOrdetailId(), saleBean.getBid());
        });
    }

    static class AfterSaleHolder extends BaseViewHolder {
        @BindView(R.id.item_after_refund_detail)
        TextView mRefundDetail;
        @BindView(R.id.item_after_shop_name)
        TextView mShopName;
        @BindView(R.id.item_after_status_tv)
        TextView mStatusTv;
        @BindView(R.id.item_after_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_after_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_after_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_after_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_after_integral_tv)
        TextView mIntegralTv;
        @BindView(R.id.item_after_num_tv)
        TextView mNumTv;
        @BindView(R.id.item_after_free_tv)
        TextView mFreeTv;

        AfterSaleHolder(View view) {
            super(view);
        }
    }

    public interface AfterSaleListen {
        void onRefundDetail(View view, int position, int status, String oid, String bid);
    }

    /**
     * Setting null disables detail clicks, and a later call replaces the earlier listener.
     */
    public void setOnAfterSaleListener(AfterSaleListen listener) {
        this.afterSaleListen = listener;
    }
}
