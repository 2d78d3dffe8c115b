/*
 * Shows one row per store in the cart, and each row holds a nested CartGoodsAdapter for that
 * store's products. The row count given to the base class and the list that padData reads must
 * change together, which is why the list is only replaced through notifyChanged or clearDate.
 * Product events from each nested adapter are passed on to the one ClickBackListen set here. For
 * edit-mode selection, the store row's position is added to the event.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.CartInfoBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollListView;

import java.util.List;

public class CartAdapter extends AbstractAdapter {
    private List<CartInfoBean.CartBean> goodsBeanLists;
    private boolean isEdit;

    public CartAdapter(List<CartInfoBean.CartBean> goodsBeanLists, boolean isEdit) {
        // A null list counts as empty, so the base class starts with zero rows instead of
        // throwing.
        super(goodsBeanLists == null ? 0 : goodsBeanLists.size(), R.layout.item_ft_cart_out);
        this.goodsBeanLists = goodsBeanLists;
        this.isEdit = isEdit;
    }

    public void notifyChanged(List<CartInfoBean.CartBean> goodsBeanLists, boolean isEdit) {
        this.goodsBeanLists = goodsBeanLists;
        this.isEdit = isEdit;
        // Null counts as empty here too, as in the constructor. The new isEdit flag reaches the
        // nested adapters only when padData rebinds the rows.
        notifyDataSetChanged(this.goodsBeanLists == null ? 0 : this.goodsBeanLists.size());
    }

    public void clearDate () {
        this.goodsBeanLists = null;
        // The count drops to zero so padData is not asked for a position in the now-null list.
        notifyDataSetChanged(0);
    }

    @Override
    public Object newHolder(View view) {
        return new CartHolder(view);
    }

    @Override
    public void padData(final int position, final Object object) {
        final CartHolder cartHolder = (CartHolder) object;
        // position must be below the count last passed to the base class, which equals this list's
        // size.
        final CartInfoBean.CartBean goodsBean = goodsBeanLists.get(position);

        cartHolder.mShopName.setText(goodsBean.getStoreName());
        // A fresh nested adapter is built on every bind, so a reused holder never keeps the
        // previous store's products or edit flag.
        cartHolder.goodsAdapter = new CartGoodsAdapter(goodsBean.getStorePro(), isEdit);
        cartHolder.mGoodsLv.setAdapter(cartHolder.goodsAdapter);
        cartHolder.goodsAdapter.setOnGoodsListener(new CartGoodsAdapter.GoodsBackListen() {
            @Override
            public void onNumChange(View view, int num , String cartId) {
                if (backListen != null) {
                    backListen.onChangeNum(view, num , cartId);
                }
            }

            @Override
            public void onChooseChange(View view, int state , String cartId) {
                if (backListen != null) {
                    backListen.onChooseChange(view, state , cartId);
                }
            }

            @Override
            public void onEditChooseChange(View view, boolean isClick, int goodsPosition, String cartId) {
                if (backListen != null) {
                    // position is the store row captured from padData and goes out as shopPosition
                    // next to the product's goodsPosition. For example, the first product of the
                    // third store gives 2 and 0.
                    backListen.onEditChooseChange(view, isClick, position, goodsPosition, cartId);
                }
            }
        });
    }

    /**
     * Only one listener is kept. Events that arrive before it is set are dropped by the null
     * checks above.
     */
    private ClickBackListen backListen;
    public void setOnCartListener(ClickBackListen backListen) {
        this.backListen = backListen;
    }
    public interface ClickBackListen {
        void onChooseChange(View view, int state , String cartId);
        void onEditChooseChange(View view, boolean isClick, int shopPosition, int goodsPosition , String cartId);
        void onChangeNum(View view, int num , String cartId);
    }

    /**
     * Holds one store row's views and the nested adapter last attached to its list.
     */
    static class CartHolder extends BaseViewHolder {
        @BindView(R.id.ft_cart_shop_name)
        TextView mShopName;
        @BindView(R.id.ft_cart_goods_lv)
        NoScrollListView mGoodsLv;
        private CartGoodsAdapter goodsAdapter;

        CartHolder(View view) {
            super(view);
        }
    }
}
