/*
 * Builds the editable rows of an evaluation form, one per EvaGoodsBean: goods image, star rating,
 * comment text, an image grid backed by a nested EvaImgAdapter, and a checkbox. padData writes
 * user edits (comment text and the hidden flag) straight back into the bean. It also forwards
 * star, text, image-pick and image-delete events to the OnEvaItemListener along with the row
 * position. Because holders are recycled, padData detaches the previous text watcher and replaces
 * listeners before setting values, so one row's input never lands in another row's bean.
 */
package com.rallabex.newhomemall.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.EvaGoodsBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.rallabex.newhomemall.widget.SimpleTextWatcher;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.widget.EtcImageView;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.rating.BaseRatingBar;

import java.util.List;

public class EvaInfoAdapter extends AbstractAdapter {

    private List<EvaGoodsBean> goodsBeans;
    private OnEvaItemListener itemListener;

    public EvaInfoAdapter(List<EvaGoodsBean> goodsBeans) {
        // The list must be non-null; its size sets the base adapter's row count.
        super(goodsBeans.size(), R.layout.item_ay_eva_info);
        this.goodsBeans = goodsBeans;
    }

    public void notifyChanged(List<EvaGoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
        // Swaps in the new list and passes its size on; a null list throws.
        notifyDataSetChanged(this.goodsBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new AddressHolder(view);
    }

    @Override
    public void padData(final int position, Object object) {
        final AddressHolder holder = (AddressHolder) object;
        final EvaGoodsBean bean = goodsBeans.get(position);

        MyGlideUtils.glide(bean.getProPic(), holder.mGoodsIv);
        // A stored star of 0 is shown as 5 stars, so a fresh bean with star 0 starts at full
        // rating; any other value shows as stored.
        holder.mRatingRb.setRating(bean.getStar() == 0 ? 5 : bean.getStar());
        holder.mRatingRb.setOnRatingClickListener(new BaseRatingBar.OnRatingClickListener() {
            @Override
            public void onRatingClick(BaseRatingBar ratingBar, float rating) {
                LogCat.e("============" + position + "====" + rating);
                if (null != itemListener) {
                    itemListener.onStarClick(ratingBar, position, rating);
                }
            }
        });
        // A new image adapter is made on every bind so the grid shows this bean's images, not
        // those of the row the holder last showed.
        holder.imgAdapter = new EvaImgAdapter(bean.getImageList());
        holder.mImgGv.setAdapter(holder.imgAdapter);
        holder.mImgGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // With 1 or 2 images the add cell sits at index size, so only a click there asks
                // for more images, passing the current count. With 3 or more there is no add cell
                // and clicks do nothing. A null or empty list shows only the add cell, so any
                // click asks with a count of 0.
                if (null != bean.getImageList() && bean.getImageList().size() > 0) {
                    if (bean.getImageList().size() < 3) {
                        if (i == bean.getImageList().size()) {
                            if (null != itemListener) {
                                itemListener.onChooseImgClick(position, bean.getImageList().size());
                            }
                        }
                    }
                } else {
                    if (null != itemListener) {
                        itemListener.onChooseImgClick(position, 0);
                    }
                }
            }
        });
        holder.imgAdapter.setOnItemClickListener(new EvaImgAdapter.OnImageClickListener() {
            @Override
            public void onItemDelClick(View v, int i) {
                if (null != itemListener) {
                    // Forwards the row position and the index of the tapped image; the bean's
                    // image list is not changed here.
                    itemListener.delImgClick(position, i);
                }
            }
        });
        // The old watcher must come off before setText below. Otherwise filling this row would
        // write the new text into the bean the holder showed before.
        if (null != holder.textWatcher) {
            holder.mContentEt.removeTextChangedListener(holder.textWatcher);
        }
        // Null or empty content clears the box so that text from a recycled row does not linger.
        if (TextUtils.isEmpty(bean.getEvaContent())) {
            holder.mContentEt.setText("");
        } else {
            holder.mContentEt.setText(bean.getEvaContent());
        }
        SimpleTextWatcher myTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is stored as null rather than an empty string, and null is also what
                // the listener receives.
                if (TextUtils.isEmpty(s)) {
                    bean.setEvaContent(null);
                    if (null != itemListener) {
                        itemListener.onContentClick(position, null);
                    }
                } else {
                    bean.setEvaContent(String.valueOf(s));
                    if (null != itemListener) {
                        itemListener.onContentClick(position, String.valueOf(s));
                    }
                }
            }
        };
        // Added only after setText, so binding itself does not fire onContentClick; it is kept on
        // the holder so the next bind can remove it.
        holder.mContentEt.addTextChangedListener(myTextWatcher);
        holder.textWatcher = myTextWatcher;
        // The 匿名评价 box sets the row's hidden flag, which EvaPresenter sends as ifHidden.
        holder.mCheckCb.setOnCheckedChangeListener((v, checked) -> bean.setHidden(checked));
        // Runs after the new listener is set, so a recycled holder's old listener cannot write
        // this bean's flag into the previous bean. Any change this call causes only writes the
        // same value back into this bean.
        holder.mCheckCb.setChecked(bean.isHidden());
    }

    static class AddressHolder extends BaseViewHolder {
        @BindView(R.id.item_eva_goods_iv)
        EtcImageView mGoodsIv;
        @BindView(R.id.item_eva_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_eva_rating_rb)
        BaseRatingBar mRatingRb;
        @BindView(R.id.item_eva_content_et)
        EditText mContentEt;
        @BindView(R.id.item_eva_img_gv)
        NoScrollGridView mImgGv;
        @BindView(R.id.item_eva_check_cb)
        CheckBox mCheckCb;
        @BindView(R.id.item_eva_check_ll)
        LinearLayout mCheckLl;
        /**
         * Nested adapter for the image grid, replaced on each bind.
         */
        EvaImgAdapter imgAdapter;
        /**
         * The watcher currently attached to mContentEt, kept so the next bind can detach it.
         */
        SimpleTextWatcher textWatcher;

        AddressHolder(View view) {
            super(view);
        }
    }

    public void setItemManageListener(OnEvaItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Events raised by a row, each carrying the row position so the caller can find the matching
     * bean.
     */
    public interface OnEvaItemListener {

        //多图选择
        void onChooseImgClick(int position, int count);

        //评价到底好不好
        void onStarClick(View v, int position, float rating);

        //评价
        void onContentClick(int position, String content);

        //图片删除
        void delImgClick(int position, int i);
    }
}
