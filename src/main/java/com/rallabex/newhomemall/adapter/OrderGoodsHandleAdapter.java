/*
 * Fills a list of ordered goods rows from OrderDetailBean.ProBean entries and reports row and
 * after-sale clicks to an optional listener. The base AbstractAdapter receives the row count and
 * layout. newHolder wraps each inflated row in an OrderGoodsHolder, and padData writes one bean
 * into it. notifyChanged swaps in a new list and after-sale flag and passes the new size to the
 * base adapter, which keeps the count and the list in step. Click handlers read the listen field
 * only when a click happens, so a listener set after binding still receives clicks.
 */
package com.rallabex.newhomemall.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.OrderDetailBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class OrderGoodsHandleAdapter extends AbstractAdapter {

    private List<OrderDetailBean.ProBean> proBeans;
    private boolean isShowAfterSale;
    private OrderGoodsHandleAdapter.OrderGoodsListen listen;

    /**
     * proBeans must be non-null, because its size sets the initial row count.
     */
    public OrderGoodsHandleAdapter(List<OrderDetailBean.ProBean> proBeans, boolean isShowAfterSale) {
        super(proBeans.size(), R.layout.item_ay_handle_goods);
        this.proBeans = proBeans;
        this.isShowAfterSale = isShowAfterSale;
    }

    /**
     * padData indexes proBeans by position, so the count handed to notifyDataSetChanged must come
     * from the list just stored, as it does here.
     */
    public void notifyChanged(List<OrderDetailBean.ProBean> proBeans, boolean isShowAfterSale) {
        this.proBeans = proBeans;
        this.isShowAfterSale = isShowAfterSale;
        notifyDataSetChanged(this.proBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new OrderGoodsHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void padData(final int position, Object viewHolder) {
        OrderGoodsHolder holder = (OrderGoodsHolder) viewHolder;
        final OrderDetailBean.ProBean bean = proBeans.get(position);
        MyGlideUtils.glide(bean.getProPic(), holder.mImgIv);
        holder.mTitleTv.setText(bean.getProName());
        holder.mPriceTv.setText(bean.getSalePrice());
        holder.mSpecTv.setText(bean.getAttrValue());
        holder.mNumTv.setText("X " + bean.getAmount());
        // A type_vip of 1 shows the free tag and the integral price. Any other value hides both,
        // so a reused row does not keep them from an earlier bean.
        if (bean.getType_vip() == 1) {
            holder.mFreeTv.setVisibility(View.VISIBLE);
            holder.mPayIntegral.setVisibility(View.VISIBLE);
            holder.mPayIntegral.setText(String.valueOf(bean.getJifenPrice()));
        } else { //普通商品更改样式
            holder.mFreeTv.setVisibility(View.GONE);
            holder.mPayIntegral.setVisibility(View.GONE);
        }
        // The click reports the position captured at bind time and an empty id.
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listen != null)
                    listen.onDetailCheck(v, position, "");
            }
        });
        // Visibility depends only on the adapter-wide flag, while the text comes from ifservice.
        // Values 1 to 5 give pending review, rejected, approved, return or exchange done, and
        // apply for after-sale. Any other value leaves the text the view already had.
        holder.mAfterSale.setVisibility(isShowAfterSale ? View.VISIBLE : View.GONE);
        switch (bean.getIfservice()) {
            case 1:
                holder.mAfterSale.setText("待审核");
                break;
            case 2:
                holder.mAfterSale.setText("已拒绝");
                break;
            case 3:
                holder.mAfterSale.setText("已同意");
                break;
            case 4:
                holder.mAfterSale.setText("退换成功");
                break;
            case 5:
                holder.mAfterSale.setText("申请售后");
                break;
            default:
                break;
        }
        // Passes the row's ordetail id and its current ifservice code along with the position.
        holder.mAfterSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listen != null)
                    listen.onAfterSale(v, position, bean.getOrdetailId(), bean.getIfservice());
            }
        });
    }

    static
    class OrderGoodsHolder extends BaseViewHolder {
        @BindView(R.id.item_handle_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_handle_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_handle_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_handle_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_handle_free_tv)
        TextView mFreeTv;
        @BindView(R.id.item_handle_pay_integral)
        TextView mPayIntegral;
        @BindView(R.id.item_handle_num_tv)
        TextView mNumTv;
        @BindView(R.id.item_handle_after_sale)
        TextView mAfterSale;
        @BindView(R.id.item_goods_out_ll)
        LinearLayout mOutLl;

        OrderGoodsHolder(View view) {
            super(view);
        }
    }

    public void setOnOrderGoodsListen(OrderGoodsHandleAdapter.OrderGoodsListen oiListen) {
        listen = oiListen;
    }

    /**
     * Callbacks for the two clickable areas of a row; neither fires while no listener has been
     * set.
     */
    public interface OrderGoodsListen {
        void onDetailCheck(View v, int pos, String id);

        void onAfterSale(View v, int pos, String id, int ischeck);
    }
}
