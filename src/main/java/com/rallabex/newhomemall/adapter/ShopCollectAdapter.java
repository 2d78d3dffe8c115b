/*
 * Shows collected shops in a list that can switch to an edit mode with a check box on each row.
 * The list and edit flag are set in the constructor or in notifyChanged. padData shows the check
 * area only in edit mode, sets the box from the bean's check state, and routes taps on that area
 * to the GoodsBackListen given to setOnGoodsListener. The adapter never flips the check state
 * itself. The listener receives the current state and must change the bean and refresh.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.CollectShopBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class ShopCollectAdapter extends AbstractAdapter {

    private List<CollectShopBean> shopBeans;
    private boolean isEdit;
    private GoodsBackListen backListen;

    public ShopCollectAdapter(List<CollectShopBean> shopBeans, boolean isEdit) {
        super(shopBeans.size(), R.layout.item_ft_shop_collect);
        this.shopBeans = shopBeans;
        this.isEdit = isEdit;
    }

    public void notifyChanged(List<CollectShopBean> shopBeans, boolean isEdit) {
        this.shopBeans = shopBeans;
        this.isEdit = isEdit;
        notifyDataSetChanged(shopBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ShopCollectHolder(view);
    }

    @Override
    public void padData(int position, Object holder) {
        final ShopCollectHolder sh = (ShopCollectHolder) holder;
        final CollectShopBean shopInfo = shopBeans.get(position);
        // GONE in normal mode removes the check area from the layout rather than only hiding it.
        sh.mCheckLl.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        sh.mCheckCb.setChecked(shopInfo.isCheck());
        MyGlideUtils.glide(shopInfo.getStorePic(), sh.mImgIv);
        sh.mNameTv.setText(shopInfo.getStoreName());
        // A new listener is set on every bind, replacing the one from whichever row this holder
        // showed before, so the captured position and bean match the row on screen.
        sh.mCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any listener is registered are ignored.
                if (backListen != null) {
                    backListen.onEditChooseChange(v, shopInfo.isCheck(), position, shopInfo.getCollectId());
                }
            }
        });
    }

    static class ShopCollectHolder extends BaseViewHolder {
        @BindView(R.id.item_shop_check_cb)
        CheckBox mCheckCb;
        @BindView(R.id.item_shop_check_ll)
        LinearLayout mCheckLl;
        @BindView(R.id.item_shop_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_shop_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_shop_spec_tv)
        TextView mSpecTv;

        ShopCollectHolder(View view) {
            super(view);
        }
    }

    public interface GoodsBackListen {
        void onEditChooseChange(View child, boolean isCheck, int position, String id);
    }

    public void setOnGoodsListener(GoodsBackListen backListen) {
        this.backListen = backListen;
    }
}
