/*
 * Shows a purchase sheet where the buyer picks one value per attribute group, sees the price,
 * picture and stock for that combination, sets a quantity, and confirms. The goods id and
 * attribute groups come in through newInstance and are read back in onCreate; convertView binds
 * the views, fills the list, and requests the SKU for the values already marked as default. Each
 * tap in the list moves the group's single selection, rebuilds the comma-joined selection string
 * and asks the server for that SKU again. Confirming hands the selection, SKU id, goods id,
 * quantity and dialog to the registered OnChooseBack, which decides what happens next.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.ScreenAdapter;
import com.rallabex.newhomemall.bean.AttrsBean;
import com.rallabex.newhomemall.bean.SkuBean;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.rallabex.newhomemall.utils.Content;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollListView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 立即购买
 */
public class BuyNowDialog extends BaseDialog {

    private RoundedImageView mImgIv;
    private TextView mSizeOk;
    private ImageView mCancelIv;
    private TextView mNumTv;
    private TextView mPriceTv;
    private TextView mGoodsChoose;
    private NoScrollListView mSizeLv;
    /**
     * Shared with ScreenAdapter: selection taps change is_default on these same objects, and
     * getChooseAttr reads them back.
     */
    private List<AttrsBean> attrsBeans;
    /**
     * Result for the last requested selection; null while a request is in flight or if none has
     * returned, which blocks confirmation.
     */
    private SkuBean skuBean;
    private String goodsId;
    private ScreenAdapter screenAdapter;
    /**
     * Selection string of the last request; compared with new selections to skip repeats and to
     * drop stale responses.
     */
    private String tempAttrs;
    /**
     * Purchase quantity, never below 1 through the reduce button; the add button has no upper
     * bound.
     */
    private int num = 1;
    private TextView mIntegralTv;
    private TextView mFreeTv;


    /**
     * Packs the goods id and attribute groups into the fragment arguments so they are restored
     * with the dialog.
     */
    public static BuyNowDialog newInstance(String goodsId, ArrayList<AttrsBean> beans) {
        Bundle args = new Bundle();
        BuyNowDialog fragment = new BuyNowDialog();
        args.putString("goods_id", goodsId);
        args.putParcelableArrayList("attr", beans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsId = arguments.getString("goods_id");
            attrsBeans = arguments.getParcelableArrayList("attr");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_buy_now;
    }


    @Override
    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
        mNumTv = holder.getView(R.id.dialog_num_tv);
        mImgIv = holder.getView(R.id.dialog_img_iv);
        mPriceTv = holder.getView(R.id.dialog_price_tv);
        mFreeTv = holder.getView(R.id.dialog_free_tv);
        mIntegralTv = holder.getView(R.id.dialog_integral_tv);
        mGoodsChoose = holder.getView(R.id.dialog_goods_choose);
        mCancelIv = holder.getView(R.id.dialog_cancel_iv);
        mSizeOk = holder.getView(R.id.dialog_size_ok);
        mSizeLv = holder.getView(R.id.dialog_size_lv);

        // Both calls use goodsId and attrsBeans loaded in onCreate, so the list and first SKU
        // request reflect the arguments.
        initList(attrsBeans);
        getSkuInfo(goodsId, getChooseAttr());

        holder.setOnClickListener(R.id.dialog_cancel_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        holder.setOnClickListener(R.id.dialog_reduce_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (num > 1) {
                    num--;
                    mNumTv.setText(String.valueOf(num));
                } else {
                    ToastUtil.toastSystemInfo("不能再减少了...");
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_add_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num++;
                mNumTv.setText(String.valueOf(num));
            }
        });

        holder.setOnClickListener(R.id.dialog_size_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation needs a loaded SKU; with attribute groups present it also needs a
                // non-empty selection, while goods with no groups may confirm with an empty
                // selection string.
                if (skuBean != null) {
                    if (!TextUtils.isEmpty(tempAttrs)) {
                        if (chooseBack != null) {
                            // A missing SKU id is sent as an empty string rather than null.
                            chooseBack.onChoose(tempAttrs, TextUtils.isEmpty(skuBean.getSkuId()) ? "" : skuBean.getSkuId()
                                    , goodsId, num, dialog);
                        }
                    } else {
                        if (attrsBeans != null && attrsBeans.size() > 0) {
                            ToastUtil.toastSystemInfo("请选择商品规格");
                        } else {
                            if (chooseBack != null) {
                                chooseBack.onChoose(tempAttrs, TextUtils.isEmpty(skuBean.getSkuId()) ? "" : skuBean.getSkuId()
                                        , goodsId, num, dialog);
                            }
                        }
                    }
                } else {
                    ToastUtil.toastSystemInfo("规格数据错误");
                }
            }
        });
    }

    /**
     * 根据属性获取sku
     */
    private void getSkuInfo(String id, final String choose) {
        // tempAttrs starts as null and getChooseAttr never returns null, so the first call always
        // sends a request, even for an empty selection.
        if (!TextUtils.equals(choose, tempAttrs)) {
            skuBean = null;
            RetrofitFactory.getApiService()
                    .getSkuInfo(id, choose)
                    .compose(SwitchSchedulers.<SkuBean>applySchedulers())
                    .subscribe(new BaseObserver<SkuBean>(getContext()) {
                        @Override
                        public void onSuccess(SkuBean body) {
                            // If the user picked another combination before this reply arrived,
                            // tempAttrs already holds the newer string and this stale result is
                            // ignored.
                            if (!TextUtils.equals(choose, tempAttrs)) return;
                            skuBean = body;
                            // A type_vip of 1 shows the points price and the companion label; any
                            // other value hides both.
                            if (skuBean.getType_vip() == 1) {
                                mIntegralTv.setText(String.valueOf(body.getJifenPrice()));
                                mIntegralTv.setVisibility(View.VISIBLE);
                                mFreeTv.setVisibility(View.VISIBLE);
                            } else {
                                mIntegralTv.setVisibility(View.GONE);
                                mFreeTv.setVisibility(View.GONE);
                            }
                            GlideUtils.glide(Content.IMG_BASE + skuBean.getSkuPic(), mImgIv);
                            mPriceTv.setText(String.valueOf(skuBean.getSalePrice()));
                            mGoodsChoose.setText("已选：" + choose);
                            // Only exist == 1 enables the confirm button; otherwise it is greyed,
                            // made unclickable and relabelled as out of stock.
                            if (skuBean.getExist() == 1) {
                                mSizeOk.setBackgroundColor(getResources().getColor(R.color.main_color));
                                mSizeOk.setClickable(true);
                                mSizeOk.setText("确定");
                            } else {
                                mSizeOk.setBackgroundColor(getResources().getColor(R.color.minor_text));
                                mSizeOk.setClickable(false);
                                mSizeOk.setText("库存不足");
                            }
                        }

                        @Override
                        public void disposableBack(Disposable d) {
                            // Passes the subscription to addDisposable in the base dialog.
                            addDisposable(d);
                        }
                    });
        }
        // Set after the request is issued, so the response check above compares against the newest
        // selection.
        tempAttrs = choose;
    }


    /**
     * 拿到选择的属性
     */
    private String getChooseAttr() {
        // Joins the is_default values of every group in list order, each followed by a comma; e.g.
        // red in one group and L in the next gives "red,L," and then "red,L". A group with no
        // default adds nothing, so the string can hold fewer values than there are groups.
        StringBuilder builder = new StringBuilder();
        if (attrsBeans != null && attrsBeans.size() > 0) {
            for (int i = 0; i < attrsBeans.size(); i++) {
                List<AttrsBean.ChildBean> beanList = attrsBeans.get(i).getChild();
                if (beanList != null && beanList.size() > 0) {
                    for (int j = 0; j < beanList.size(); j++) {
                        if (beanList.get(j).getIs_default() == 1) {
                            builder.append(beanList.get(j).getAttr_value()).append(",");
                        }
                    }
                } else
                    return "";
            }
            String joinValue = builder.toString().trim();
            // Drops the trailing comma; a lone "," (length 1) becomes an empty string.
            if (joinValue.length() > 1) {
                return joinValue.substring(0, joinValue.length() - 1);
            } else {
                return "";
            }
        } else {
            return "";
        }
    }


    /*
    初始化规格列表
     */
    private void initList(List<AttrsBean> attrsBeans) {
        // The adapter is built once; later calls only pass the list on through notifyChanged,
        // while the listener is set again each time.
        if (screenAdapter == null) {
            screenAdapter = new ScreenAdapter(attrsBeans);
            mSizeLv.setAdapter(screenAdapter);
        } else {
            screenAdapter.notifyChanged(attrsBeans);
        }
        screenAdapter.setItemManageListener(new ScreenAdapter.OnItemScreenListener() {
            @Override
            public void onScreenClick(View view, int i, int j) {
                LogCat.e("===========" + i + "=====" + j);
                // i is the group index and j the child index; clearing every child in the group
                // before marking j keeps exactly one selected value per group.
                List<AttrsBean.ChildBean> childList = BuyNowDialog.this.attrsBeans.get(i).getChild();
                for (int a = 0; a < childList.size(); a++) {
                    BuyNowDialog.this.attrsBeans.get(i).getChild().get(a).setIs_default(0);
                }
                BuyNowDialog.this.attrsBeans.get(i).getChild().get(j).setIs_default(1);
                LogCat.e("======" + getChooseAttr());
                // Resends only if the rebuilt string differs from the last request.
                getSkuInfo(goodsId, getChooseAttr());
            }
        });
    }


    public BuyNowDialog setOnChooseBack(OnChooseBack back) {
        this.chooseBack = back;
        return this;
    }

    private OnChooseBack chooseBack;

    public interface OnChooseBack {
        void onChoose(String choose, String skuId, String goodsId, int num, BaseNiceDialog dialog);
    }
}
