/*
 * Renders the confirm-order screen as one block per store: header text, a nested goods list, the
 * invoice choice and a message box. Store data comes from a list of CartBean entries whose size is
 * passed to the AbstractAdapter base. padData fills each block, builds a ConfirmGoodsAdapter for
 * the store's products, and wires invoice clicks and message edits to an optional
 * OnConfirmListener. Each report carries the block position so the caller can tell which store it
 * concerns.
 */
package com.rallabex.newhomemall.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.BuyNowCartBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollListView;

import java.util.List;

public class ConfirmAdapter extends AbstractAdapter{
    /**
     * One entry per store block; padData reads it by position.
     */
    private List<BuyNowCartBean.StoreBean.CartBean> cartBeans;

    private OnConfirmListener listener;

    public interface OnConfirmListener{
        /**
         * 开发票监听
         * @param v
         * @param position
         */
        void onInvoiceClick(View v , int position);

        /**
         * 订单留言信息
         *
         * @param position
         * @param back
         */
        void onSpecBack(int position, String back);
    }

    public ConfirmAdapter(List<BuyNowCartBean.StoreBean.CartBean> cartBeans) {
        super(cartBeans.size(), R.layout.item_ay_confirm_out);
        this.cartBeans = cartBeans;
    }

    /**
     * Replaces the data and passes the new size to the base, keeping the row count matched to the
     * list.
     */
    public void notifyChanged(List<BuyNowCartBean.StoreBean.CartBean> cartBeans) {
        this.cartBeans = cartBeans;
        notifyDataSetChanged(this.cartBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new ConfirmHolder(itemView);
    }

    @Override
    public void padData(final int position, final Object viewHolder) {
        ConfirmHolder holder = (ConfirmHolder) viewHolder;
        BuyNowCartBean.StoreBean.CartBean bean = cartBeans.get(position);
        holder.mShopName.setText(bean.getStoreName());
        // The label wraps the product count, so with getStoreProNum() of 3 it reads 共计3件商品.
        holder.mTotalNum.setText("共计"+bean.getStoreProNum()+"件商品");
        holder.mPriceTv.setText(bean.getStoresalePriceheji());
        // A points total above zero shows both points views. Zero or less hides them, and the else
        // branch is needed so a block reused from a store with points does not keep showing them.
        if(bean.getStorejifenPriceheji()>0){
            holder.mFreeTv.setVisibility(View.VISIBLE);
            holder.mIntegralTv.setVisibility(View.VISIBLE);
            holder.mIntegralTv.setText(String.valueOf(bean.getStorejifenPriceheji()));
        }else{
            holder.mFreeTv.setVisibility(View.GONE);
            holder.mIntegralTv.setVisibility(View.GONE);
        }
        // A new goods adapter is built on every bind so the nested list always reflects this
        // store's products.
        holder.goodsAdapter = new ConfirmGoodsAdapter(bean.getStorePro());
        holder.mGoodsLv.setAdapter(holder.goodsAdapter);
        // Types 1 and 2 get their own labels; 0 and any other value fall through to the default
        // label.
        switch (bean.getInvoiceType()){
            case 1:
                //个人发票
                holder.mInvoiceTv.setText("个人发票");
                break;
            case 2:
                //企业发票
                holder.mInvoiceTv.setText("企业发票");
                break;
            case 0:
            default:
                holder.mInvoiceTv.setText("不开发票");
                break;
        }
        holder.mInvoiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onInvoiceClick(v,position);
                }
            }
        });
        // Removing the earlier watcher matters if padData runs again for the same holder. Without
        // it, old watchers stay attached and report each edit under their own captured positions,
        // so one edit could update several stores.
        if(holder.chatWatcher != null){
            holder.mChatEt.removeTextChangedListener(holder.chatWatcher);
        }
        holder.chatWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before it is reported. Blank or whitespace-only input is
                // reported as an empty string, so the caller also learns when a message is
                // cleared.
                if(editable != null && editable.toString().trim().length()>0){
                    if(listener != null){
                        listener.onSpecBack(position,editable.toString().trim());
                    }
                }else{
                    if(listener != null){
                        listener.onSpecBack(position,"");
                    }
                }
            }
        };
        holder.mChatEt.addTextChangedListener(holder.chatWatcher);
    }

    /**
     * Besides its views, the holder keeps the goods adapter and the text watcher from its latest
     * bind.
     */
    static class ConfirmHolder extends BaseViewHolder {
        @BindView(R.id.item_confirm_shop_name)
        TextView mShopName;
        @BindView(R.id.item_confirm_goods_lv)
        NoScrollListView mGoodsLv;
        @BindView(R.id.item_confirm_chat_et)
        EditText mChatEt;
        @BindView(R.id.item_confirm_invoice_tv)
        TextView mInvoiceTv;
        @BindView(R.id.item_confirm_invoice_ll)
        LinearLayout mInvoiceLl;
        @BindView(R.id.item_confirm_total_num)
        TextView mTotalNum;
        @BindView(R.id.item_confirm_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_confirm_integral_tv)
        TextView mIntegralTv;
        @BindView(R.id.item_confirm_free_tv)
        TextView mFreeTv;
        private ConfirmGoodsAdapter goodsAdapter;
        /**
         * Remembered so the next bind of this holder can detach it before attaching a new one.
         */
        private TextWatcher chatWatcher;

        ConfirmHolder(View view) {
            super(view);
        }
    }

    /**
     * Only one listener is held; null turns off invoice and message reporting.
     */
    public void setOnConfirmListener(OnConfirmListener listener){
        this.listener = listener;
    }
}
