/*
 * Shows one order's products as rows of item_ay_order_goods. The base class takes the count and
 * layout, creates holders through newHolder and fills them through padData, which reads proBeans
 * by position. A single OrderGoodsListen, if set, is told when a row is tapped.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.OrderBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class OrderGoodsAdapter extends AbstractAdapter {
    /**
     * May be null; it is checked inside the click handler when the click happens.
     */
    private OrderGoodsListen listen;
    private List<OrderBean.ProBean> proBeans;

    public OrderGoodsAdapter(List<OrderBean.ProBean> proBeans) {
        // proBeans must be non-null, because its size becomes the base class's item count here.
        super(proBeans.size(), R.layout.item_ay_order_goods);
        this.proBeans = proBeans;
    }

    public void notifyChanged(List<OrderBean.ProBean> proBeans) {
        this.proBeans = proBeans;
        notifyDataSetChanged(this.proBeans.size());
    }

    @Override
    public Object newHolder(View v) {
        return new OrderGoodsHolder(v);
    }

    @Override
    public void padData(int position, Object holder) {
        OrderGoodsHolder goodsHolder = (OrderGoodsHolder) holder;
        OrderBean.ProBean proBean = proBeans.get(position);

        MyGlideUtils.glide(proBean.getProPic(), goodsHolder.mImgIv);
        goodsHolder.mTitleTv.setText(proBean.getProName());
        goodsHolder.mPriceTv.setText(proBean.getSalePrice());
        goodsHolder.mSpecTv.setText(proBean.getAttrValue());
        // The amount is prefixed with "X ", so an amount of 2 shows as "X 2".
        goodsHolder.mNumTv.setText("X " + proBean.getAmount());

        // type_vip equal to 1 shows the points price and the free label; any other value hides
        // both and leaves the points text as it was.
        if (proBean.getType_vip() == 1) {
            goodsHolder.mIntegralTv.setText(String.valueOf(proBean.getJifenPrice()));
            goodsHolder.mIntegralTv.setVisibility(View.VISIBLE);
            goodsHolder.mFreeTv.setVisibility(View.VISIBLE);
        } else {
            goodsHolder.mIntegralTv.setVisibility(View.GONE);
            goodsHolder.mFreeTv.setVisibility(View.GONE);
        }

        goodsHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listen != null) {
                    // The proId argument is always passed as an empty string, so listeners get
                    // only the view and the row position.
                    listen.onDetailCheck(v, position, "");
                }
            }
        });
    }

    public void setOnOrderGoodsListen(OrderGoodsListen listen) {
        this.listen = listen;
    }

    static
    class OrderGoodsHolder extends BaseViewHolder {
        @BindView(R.id.item_goods_out_ll)
        LinearLayout mOutLl;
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

        OrderGoodsHolder(View v) {
            super(v);
        }
    }

    public interface OrderGoodsListen {
        void onDetailCheck(View v, int position, String proId);
    }
}
