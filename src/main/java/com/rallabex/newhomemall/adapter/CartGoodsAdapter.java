/*
 * Binds one store's products into rows that show image, title, spec, price and quantity. Taps on
 * the check area and on the plus and minus icons become GoodsBackListen calls. Nothing here
 * changes a product's amount, check or active state: each call only reports the requested value
 * with the product's cart id, so rows change only after the owner passes new data through
 * notifyChanged. isEdit picks the selection model for the check area: the bean's own check flag in
 * edit mode, otherwise active state 2.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.CartInfoBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.utils.ToastUtil;

import java.util.List;

public class CartGoodsAdapter extends AbstractAdapter {
    private List<CartInfoBean.CartBean.StoreProBean> proBeans;
    private boolean isEdit;

    public CartGoodsAdapter(List<CartInfoBean.CartBean.StoreProBean> proBeans, boolean isEdit) {
        // Unlike CartAdapter, this constructor does not guard against a null product list, and
        // throws on one.
        super(proBeans.size(), R.layout.item_ft_cart_goods);
        this.proBeans = proBeans;
        this.isEdit = isEdit;
    }

    public void notifyChanged(List<CartInfoBean.CartBean.StoreProBean> proBeans, boolean isEdit) {
        this.proBeans = proBeans;
        this.isEdit = isEdit;
        // The row count follows the new list. A null list throws here, as in the constructor.
        notifyDataSetChanged(this.proBeans.size());
    }
    @Override
    public Object newHolder(View view) {
        return new CartGoodsHolder(view);
    }

    @Override
    public void padData(final int position, Object object) {
        CartGoodsHolder goodsHolder = (CartGoodsHolder) object;
        final CartInfoBean.CartBean.StoreProBean bean = proBeans.get(position);
        MyGlideUtils.glide(bean.getProPic(), goodsHolder.mImgIv);
        goodsHolder.mTitleTv.setText(bean.getProName());
        goodsHolder.mPriceTv.setText(bean.getSalePrice());
        goodsHolder.mNumTv.setText(String.valueOf(bean.getAmount()));
        // type_vip 1 shows the integral price and the free label. Any other value hides both,
        // which also resets views reused from a VIP row.
        if (bean.getType_vip() == 1){
            goodsHolder.mIntegralTv.setText(String.valueOf(bean.getJifenPrice()));
            goodsHolder.mIntegralTv.setVisibility(View.VISIBLE);
            goodsHolder.mFreeTv.setVisibility(View.VISIBLE);
        } else {
            goodsHolder.mIntegralTv.setVisibility(View.GONE);
            goodsHolder.mFreeTv.setVisibility(View.GONE);
        }
        // The check box state and the click listener are both set again on every bind, so a reused
        // row never reports an earlier product.
        if (isEdit) {
            goodsHolder.mCheckCb.setChecked(bean.isCheck());
            goodsHolder.mCheckLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (backListen != null) {
                        // Reports the check flag as it is now, not toggled, and leaves the flip to
                        // the listener. position is this product's index within its store.
                        backListen.onEditChooseChange(view, bean.isCheck(), position, bean.getCartId());
                    }
                }
            });
        } else {
            // Outside edit mode, active 2 shows as checked and every other value shows as
            // unchecked.
            goodsHolder.mCheckCb.setChecked(bean.getActive() == 2);
            goodsHolder.mCheckLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends 2 when active is 2. Every other active value, including 0, is sent as
                    // 1.
                    if (bean.getActive() == 2) {
                        if (backListen != null) {
                            backListen.onChooseChange(view, 2, bean.getCartId());
                        }
                    }
                    else {
                        if (backListen != null) {
                            backListen.onChooseChange(view, 1, bean.getCartId());
                        }
                    }
                }
            });
        }

        goodsHolder.mSpecTv.setText(bean.getAttrValue());

        goodsHolder.mAddIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new amount comes from the bean as it was bound, so 3 becomes 4. A second tap
                // before fresh data arrives sends 4 again.
                int amount = bean.getAmount() + 1;
                if (backListen != null) {
                    backListen.onNumChange(view, amount, bean.getCartId());
                }
            }
        });
        goodsHolder.mReduceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int amount = bean.getAmount();
                // An amount of 2 sends 1. An amount of 1 or less is never reduced further, and a
                // toast is shown instead.
                if (amount > 1) {
                    amount --;
                    if (backListen != null) {
                        backListen.onNumChange(view, amount, bean.getCartId());
                    }
                } else {
                    ToastUtil.toastSystemInfo("不能再减少了");
                }
            }
        });
    }

    /**
     * A single listener, null until setOnGoodsListener is called. CartAdapter sets it right after
     * attaching this adapter to its list view.
     */
    private GoodsBackListen backListen;
    public void setOnGoodsListener(GoodsBackListen backListen) {
        this.backListen = backListen;
    }
    public interface GoodsBackListen {
        void onChooseChange(View view, int state , String cartId);
        void onEditChooseChange(View view, boolean isClick, int goodsPosition , String cartId);
        void onNumChange(View view, int num , String cartId);
    }


    static class CartGoodsHolder extends BaseViewHolder {
        @BindView(R.id.item_cart_check_cb)
        CheckBox mCheckCb;
        @BindView(R.id.item_cart_check_ll)
        LinearLayout mCheckLl;
        @BindView(R.id.item_cart_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_cart_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_cart_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_cart_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_cart_integral_tv)
        TextView mIntegralTv;
        @BindView(R.id.item_cart_free_tv)
        TextView mFreeTv;
        @BindView(R.id.item_cart_reduce_iv)
        ImageView mReduceIv;
        @BindView(R.id.item_cart_num_tv)
        TextView mNumTv;
        @BindView(R.id.item_cart_add_iv)
        ImageView mAddIv;

        CartGoodsHolder (View view) {
            super(view);
        }
    }
}
