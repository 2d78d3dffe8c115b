/*
 * Fills rows of a search result list from a list of GoodsListBean. The item count goes to the
 * AbstractAdapter base on construction and again in notifyChanged. padData reads the bean at the
 * given position, so the held list and that count must stay in step.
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

public class SearchResultAdapter extends AbstractAdapter {

    private List<GoodsListBean> listBeans;

    public SearchResultAdapter(List<GoodsListBean> strings) {
        super(strings.size(), R.layout.item_search_result);
        listBeans = strings;
    }

    /**
     * Only the reference is kept. A caller that later shrinks the list must call this again, or
     * padData may index past the end.
     */
    public void notifyChanged(List<GoodsListBean> strings){
        this.listBeans=strings;
        notifyDataSetChanged(listBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new SearchResultHolder(view);
    }

    @Override
    public void padData(int position, Object holder) {
        SearchResultHolder rh= (SearchResultHolder) holder;
        GoodsListBean bean=listBeans.get(position);
        // The bean's picture path is appended to Content.IMG_BASE to form the full image address.
        GlideUtils.glide(Content.IMG_BASE+bean.getPro_pic(),rh.mImgIv);
        rh.mNameTv.setText(bean.getPro_name());
        rh.mPriceTv.setText(bean.getSale_price());
        rh.mSaleNum.setText("销量:"+bean.getFake_sales());
        // The points and free labels are shown only when type_vip equals 1 and are hidden in every
        // other case, so a reused holder never carries them over from an earlier row.
        if(bean.getType_vip()==1){
            rh.mIntegralTv.setText(String.valueOf(bean.getJifen_price()));
            rh.mIntegralTv.setVisibility(View.VISIBLE);
            rh.mFreeTv.setVisibility(View.VISIBLE);
        }else {
            rh.mIntegralTv.setVisibility(View.GONE);
            rh.mFreeTv.setVisibility(View.GONE);
        }
    }

    static class SearchResultHolder extends BaseViewHolder {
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
        @BindView(R.id.item_goods_sale_num)
        TextView mSaleNum;

        SearchResultHolder(View view) {
            super(view);
        }
    }
}
