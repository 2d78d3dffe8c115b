/*
 * Shows orders as rows of item_ay_order_out. Each row holds a status label, five action buttons
 * and a nested list of the order's goods. padData picks the label and which buttons are visible
 * from the order's numbers. It gives the goods their own OrderGoodsAdapter and wires every click
 * to the OrderTypeListen set through setOnOrderTypeListener, passing the order's bid.
 * notifyChanged swaps the list and passes its new size to the base class.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.OrderBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollListView;

import java.util.List;

public class OrderAdapter extends AbstractAdapter {
    /**
     * Replaced as a whole by notifyChanged; padData reads it by position.
     */
    private List<OrderBean> orderBeans;
    /**
     * May stay null; each click handler checks it when the click happens.
     */
    private OrderTypeListen typeListen;

    public OrderAdapter(List<OrderBean> orderBeans) {
        // The list must be non-null, because its size is read here for the base class's item
        // count.
        super(orderBeans.size(), R.layout.item_ay_order_out);
        this.orderBeans = orderBeans;
    }

    public void notifyChanged(List<OrderBean> orderBeans) {
        this.orderBeans = orderBeans;
        notifyDataSetChanged(this.orderBeans.size());
    }

    @Override
    public Object newHolder(View v) {
        return new OrderHolder(v);
    }

    /**
     * The base class calls this for each row. It sets the labels and button visibility, builds the
     * goods list and attaches listeners that capture this position and this bean.
     */
    @Override
    public void padData(int position, Object holder) {
        OrderHolder orderHolder = (OrderHolder) holder;
        OrderBean bean = orderBeans.get(position);

        orderHolder.mShopTv.setText(bean.getStoreName());
        // ifTeam equal to 1 selects the branch keyed on getStatus; any other value uses
        // getTeamSuccess.
        if (bean.getIfTeam() == 1) {
            // Status to buttons: 1 shows cancel and pay, 2 shows none, 3 shows confirm receipt
            // (mGetTv), 4 shows evaluate, 5 shows delete. For example, ifTeam 1 with status 3
            // gives the label 待收货, and only mGetTv is visible.
            switch (bean.getStatus()) {
                case 1:
                    //待付款
                    orderHolder.mStatusTv.setText("待付款");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.VISIBLE);
                    orderHolder.mPayTv.setVisibility(View.VISIBLE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
                case 2:
                    //待发货
                    orderHolder.mStatusTv.setText("待发货");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
                case 3:
                    //待收货
                    orderHolder.mStatusTv.setText("待收货");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.VISIBLE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
                case 4:
                    //待评价
                    orderHolder.mStatusTv.setText("待评价");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    //已评价
                    orderHolder.mStatusTv.setText("已评价");
                    orderHolder.mDelTv.setVisibility(View.VISIBLE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
                // Any other status sets neither the label nor any visibility, so the views keep
                // whatever state they already had.
                default:
                    break;
            }
        } else {
            // Same button table as the status branch, except that 2 reads 拼团成功 and every unmatched
            // value, including 0, falls to the default label 拼团中 with all buttons hidden.
            switch (bean.getTeamSuccess()) {
                case 1:
                    //待付款
                    orderHolder.mStatusTv.setText("待付款");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.VISIBLE);
                    orderHolder.mPayTv.setVisibility(View.VISIBLE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
                case 2:
                    //拼团成功
                    orderHolder.mStatusTv.setText("拼团成功");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
                case 3:
                    //待收货
                    orderHolder.mStatusTv.setText("待收货");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.VISIBLE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
                case 4:
                    //待评价
                    orderHolder.mStatusTv.setText("待评价");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    //已评价
                    orderHolder.mStatusTv.setText("已评价");
                    orderHolder.mDelTv.setVisibility(View.VISIBLE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
                default:
                    //拼团中
                    orderHolder.mStatusTv.setText("拼团中");
                    orderHolder.mDelTv.setVisibility(View.GONE);
                    orderHolder.mCancelTv.setVisibility(View.GONE);
                    orderHolder.mPayTv.setVisibility(View.GONE);
                    orderHolder.mGetTv.setVisibility(View.GONE);
                    orderHolder.mEvaTv.setVisibility(View.GONE);
                    break;
            }

        }

        // A fresh goods adapter is built on every bind from getPro() and kept on the holder, so
        // the listener below is set on the adapter that the list is actually showing.
        orderHolder.goodsAdapter = new OrderGoodsAdapter(bean.getPro());
        orderHolder.mGoodsLv.setAdapter(orderHolder.goodsAdapter);

        /* 跳转到订单详情 */
        orderHolder.mShopLl.setOnClickListener(v -> {
            // The listener is read when the click happens, not when the row is bound, so one set
            // after binding still gets clicks.
            if (this.typeListen != null) {
                this.typeListen.onOrderDetailCheck(v, position, bean.getBid());
            }
        });

        // Clicks on a goods row open the order detail as well; p is the goods row index within
        // this order, not the order position, and desc is ignored in favour of the order's bid.
        orderHolder.goodsAdapter.setOnOrderGoodsListen((v, p, desc) -> {
            if (this.typeListen != null) {
                this.typeListen.onOrderDetailCheck(v, p, bean.getBid());
            }
        });

        /* 待付款 */
        orderHolder.mPayTv.setOnClickListener(v -> {
            // Each button gets a new listener on every bind, so it carries the current position
            // and bid; buttons hidden with GONE keep a listener but cannot be tapped.
            if (this.typeListen != null) {
                this.typeListen.onPayCheck(v, position, bean.getBid());
            }
        });

        /* 删除订单 */
        orderHolder.mDelTv.setOnClickListener(v -> {
            if (this.typeListen != null) {
                this.typeListen.onDelCheck(v, position, bean.getBid());
            }
        });

        /* 取消订单 */
        orderHolder.mCancelTv.setOnClickListener(v -> {
            if (this.typeListen != null) {
                this.typeListen.onCancelCheck(v, position, bean.getBid());
            }
        });

        /* 确认收货 */
        orderHolder.mGetTv.setOnClickListener(v -> {
            if (this.typeListen != null) {
                this.typeListen.onConfirmCheck(v, position, bean.getBid());
            }
        });

        /* 评价 */
        orderHolder.mEvaTv.setOnClickListener(v -> {
            if (this.typeListen != null) {
                this.typeListen.onEvaCheck(v, position, bean.getBid());
            }
        });
    }

    /**
     * Passing null stops all callbacks, since every handler checks for null first.
     */
    public void setOnOrderTypeListener(OrderTypeListen listen) {
        this.typeListen = listen;
    }

    /**
     * Holds the views that the generated binding fills, plus the goods adapter of the current
     * bind.
     */
    static
    class OrderHolder extends BaseViewHolder {
        @BindView(R.id.item_order_shop_tv)
        TextView mShopTv;
        @BindView(R.id.item_order_status_tv)
        TextView mStatusTv;
        @BindView(R.id.item_order_shop_ll)
        LinearLayout mShopLl;
        @BindView(R.id.item_order_goods_lv)
        NoScrollListView mGoodsLv;
        @BindView(R.id.item_order_del_tv)
        TextView mDelTv;
        @BindView(R.id.item_order_cancel_tv)
        TextView mCancelTv;
        @BindView(R.id.item_order_pay_tv)
        TextView mPayTv;
        @BindView(R.id.item_order_get_tv)
        TextView mGetTv;
        @BindView(R.id.item_order_eva_tv)
        TextView mEvaTv;

        /**
         * Overwritten on each padData call for this holder.
         */
        private OrderGoodsAdapter goodsAdapter;

        OrderHolder(View v) {
            super(v);
        }
    }

    /**
     * Every callback gets the clicked view, a position and the order's bid as id. The position in
     * onOrderDetailCheck is the order position when the shop header is clicked, but the goods row
     * index when a goods row is clicked.
     */
    public interface OrderTypeListen {
        /* 待付款的操作接口回调 */
        void onCancelCheck(View v, int position, String id);

        void onPayCheck(View v, int position, String id);

        void onDelCheck(View v, int position, String id);

        /* 待收货的操作接口回调 */
        void onConfirmCheck(View v, int position, String id);

        /* 待评价的操作接口回调 */
        void onEvaCheck(View v, int position, String id);

        /* 跳转详情的操作接口回调 */
        void onOrderDetailCheck(View v, int position, String id);
    }
}
