/*
 * Lists CollectGoodsBean items, one per row, in item_ft_goods_collect, with an edit mode that
 * shows a check row on each item. The base AbstractAdapter gets the row count, builds holders
 * through newHolder, and calls padData per index. padData fills the views from the bean and hooks
 * the check row to GoodsBackListen. The adapter never changes a bean's check flag itself: the
 * listener is given the current state and must update the beans and call notifyChanged to redraw.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.CollectGoodsBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class GoodsCollectAdapter extends AbstractAdapter {
    private List<CollectGoodsBean> goodsBeans;

    private GoodsBackListen backListen;

    /**
     * When true, every row shows its check container. Only the constructor and notifyChanged set
     * this flag.
     */
    private boolean isEdit;

    public GoodsCollectAdapter(List<CollectGoodsBean> goodsBeans, boolean isEdit) {
        super(goodsBeans.size(),R.layout.item_ft_goods_collect);
        this.goodsBeans = goodsBeans;
        this.isEdit = isEdit;
    }

    /**
     * Replaces the list and the edit flag in one call, then resets the base's row count to the new
     * list's size.
     */
    public void notifyChanged(List<CollectGoodsBean> goodsBeans,boolean b){
        this.goodsBeans = goodsBeans;
        this.isEdit = b;
        notifyDataSetChanged(this.goodsBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new GoodsCollectHolder(view);
    }

    @Override
    public void padData(int i, Object o) {
        final GoodsCollectHolder holder= (GoodsCollectHolder) o;
        final CollectGoodsBean bean=goodsBeans.get(i);
        // Visibility is set on every bind in both cases, so the check row follows isEdit whatever
        // state the view was in before.
        holder.mCheckLl.setVisibility(isEdit? View.VISIBLE:View.GONE);
        // The checked state comes only from the bean, so a tap shows no change until the bean is
        // updated and the rows are rebound.
        holder.mCheckCb.setChecked(bean.isCheck());
        MyGlideUtils.glide(bean.getProPic(),holder.mImgIv);
        holder.mNameTv.setText(bean.getProName());
        holder.mPriceTv.setText("¥"+bean.getSalePrice());
        holder.mIntegralTv.setText(bean.getJifenPrice());
        // A type_vip of 1 shows the points price and the free label; any other value hides both.
        if (bean.getType_vip()==1){
            holder.mIntegralTv.setText(String.valueOf(bean.getJifenPrice()));
            holder.mIntegralTv.setVisibility(View.VISIBLE);
            holder.mFreeTv.setVisibility(View.VISIBLE);
        }else {
            holder.mIntegralTv.setVisibility(View.GONE);
            holder.mFreeTv.setVisibility(View.GONE);
        }
        // Each bind sets a new click listener in place of the earlier one, so a tap reports this
        // row's index i and bean.
        holder.mCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListen!=null){
                    // Passes the check state from before the tap, plus the bean's getCollectId
                    // value, which arrives in the parameter named proId.
                    backListen.onEditChooseChange(v,bean.isCheck(),i,bean.getCollectId());
                }
            }
        });
    }

    static class GoodsCollectHolder extends BaseViewHolder {

        @BindView(R.id.item_goods_check_cb)
        CheckBox mCheckCb;
        @BindView(R.id.item_goods_check_ll)
        LinearLayout mCheckLl;
        @BindView(R.id.item_goods_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_goods_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_goods_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_goods_integral_tv)
        TextView mIntegralTv;
        @BindView(R.id.item_goods_free_tv)
        TextView mFreeTv;

        GoodsCollectHolder(View view) {
            super(view);
        }
    }

    /**
     * Until a listener is set, taps on the check row do nothing.
     */
    public void setOnGoodsListener(GoodsBackListen backListen){
        this.backListen=backListen;
    }

    public interface GoodsBackListen {
        /**
         * b is the item's checked state before the tap, position is its row index, and the last
         * argument is its collect id.
         */
        void onEditChooseChange(View view,boolean b, int position,String proId);
    }
}
