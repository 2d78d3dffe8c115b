/*
 * Shows a group-buy purchase sheet where the user picks one value per attribute group, sets a
 * quantity and confirms. onCreate reads the arguments. convertView then binds the views, builds
 * the attribute list and requests the SKU for the default selection. Each tap in the list rewrites
 * the is_default flags in attrsBeans, rebuilds the comma-joined selection with getChooseAttr and
 * passes it to getSkuInfo, which sends a request only when the string changed and records it in
 * tempAttrs. The response fills the image, price, stock state and skuBean, and confirm hands the
 * selection, SKU ids and quantity to OnChooseBack.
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
import com.rallabex.newhomemall.bean.GroupSkuBean;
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
 * 描述  拼团立即购买弹窗
 */
public class GroupBuyNowDialog extends BaseDialog {

    /**
     * 点击事件回调
     */
    private OnChooseBack chooseBack;
    public interface OnChooseBack {
        /**
         * Receives the selected attribute string (possibly empty), the three SKU ids with null or
         * empty replaced by "", the quantity and this dialog. The confirm handler never dismisses,
         * so the listener decides whether to close.
         */
        void onChoose(String attr,String skuId,String groupSkuId,String proId,int num,BaseNiceDialog dialog);
    }
    /**
     * Returns this so the setter can be chained after newInstance; without a listener, confirm
     * does nothing visible.
     */
    public GroupBuyNowDialog setOnChooseBack(OnChooseBack chooseBack) {
        this.chooseBack = chooseBack;
        return this;
    }

    /**
     * 初始化对应的控件
     */
    private TextView mNumTv,mPriceTv,mIntegralTv,mGoodsChoose,mFreeTv;
    private RoundedImageView mImgIv;
    private ImageView mCancelIv;
    private TextView mSizeOk;
    private NoScrollListView mSizeLv;

    /**
     * 规格列表适配器
     */
    private ScreenAdapter screenAdapter;
    /**
     * 传入的类型 1:单独购买
     */
    private int type,num = 1;
    /**
     * 传入的详情attr
     */
    private List<AttrsBean> attrsBeans;
    /**
     * 临时attr,用于防止重复请求
     */
    private String tempAttrs;
    /**
     * 团的id
     */
    private String teamId;
    /**
     * sku实体
     */
    private GroupSkuBean skuBean;


    /**
     * 初始化方式，调用此方法传递type和attr是的二级属性attr
     * 1:单独购买
     * @param type
     * @param attr
     * @return
     */
    public static GroupBuyNowDialog newInstance(int type,String teamId,ArrayList<AttrsBean> attr) {
        // Each value is stored under the key that onCreate reads back. A null attr makes
        // getChooseAttr return "", and confirm then calls back without asking for a selection.
        Bundle bundle = new Bundle();
        GroupBuyNowDialog instance = new GroupBuyNowDialog();
        bundle.putInt("type", type);
        bundle.putString("teamId", teamId);
        bundle.putParcelableArrayList("attr", attr);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // type defaults to 0 when absent, and only the value 1 switches the price to the sale
            // price.
            type = arguments.getInt("type");
            teamId = arguments.getString("teamId");
            attrsBeans = arguments.getParcelableArrayList("attr");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_group_buy_now;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // All views are looked up first because initList and the SKU response both write to them.
        mNumTv = holder.getView(R.id.dialog_num_tv);
        mImgIv = holder.getView(R.id.dialog_img_iv);
        mPriceTv = holder.getView(R.id.dialog_price_tv);
        mIntegralTv = holder.getView(R.id.dialog_integral_tv);
        mGoodsChoose = holder.getView(R.id.dialog_goods_choose);
        mFreeTv = holder.getView(R.id.dialog_free_tv);
        mCancelIv = holder.getView(R.id.dialog_cancel_iv);
        mSizeOk = holder.getView(R.id.dialog_size_ok);
        mSizeLv = holder.getView(R.id.dialog_size_lv);
        /**
         * 传递attr可为空
         */
        initList(attrsBeans);
        //普通请求获取数据
        getSkuInfo(teamId,getChooseAttr());
        //取消图片
        holder.setOnClickListener(R.id.dialog_cancel_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //减商品数量
        holder.setOnClickListener(R.id.dialog_reduce_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 1; at 1 the tap only shows a toast.
                if (num > 1) {
                    num -= 1;
                    mNumTv.setText(String.valueOf(num));
                }
                else ToastUtil.toastSystemInfo("不能再减少了...");
            }
        });
        //加商品数量
        holder.setOnClickListener(R.id.dialog_add_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is applied to the count in this dialog.
                num += 1;
                mNumTv.setText(String.valueOf(num));
            }
        });
        //确定购买
        holder.setOnClickListener(R.id.dialog_size_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until the SKU response for the current selection has arrived and set skuBean.
                if (skuBean != null) {
                    /**
                     * 若tempAttrs不为空,则直接回调选择
                     */
                    if (!TextUtils.isEmpty(tempAttrs)) {
                        if (chooseBack != null) {
                            // tempAttrs is the string the current skuBean was requested for,
                            // because onSuccess drops responses for older selections, so these ids
                            // match the shown selection.
                            chooseBack.onChoose(tempAttrs, TextUtils.isEmpty(skuBean.getSkuId()) ? "" : skuBean.getSkuId(),
                                    TextUtils.isEmpty(skuBean.getTeamskuId()) ? "" : skuBean.getTeamskuId(),
                                    TextUtils.isEmpty(skuBean.getProId()) ? "" : skuBean.getProId(),num,dialog);
                        }
                    }else {
                        /**
                         * 若属性不为空且集合不为空,则toast提示选择属性
                         */
                        if (attrsBeans != null && attrsBeans.size() > 0) ToastUtil.toastSystemInfo("请选择商品规格");
                        /**
                         * 若属性为空或集合为空,则直接回调属性为空的数据
                         */
                        else {
                            // With no attribute groups the empty selection is valid, so the
                            // listener gets "" as attr, since getChooseAttr never returns null.
                            if (chooseBack != null) {
                                chooseBack.onChoose(tempAttrs, TextUtils.isEmpty(skuBean.getSkuId()) ? "" : skuBean.getSkuId(),
                                        TextUtils.isEmpty(skuBean.getTeamskuId()) ? "" : skuBean.getTeamskuId(),
                                        TextUtils.isEmpty(skuBean.getProId()) ? "" : skuBean.getProId(),num,dialog);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据attr获取对应的sku
     * @param attr
     */
    private void getSkuInfo(String teamId,String attr) {

        // tempAttrs starts null and getChooseAttr never returns null, so the first call always
        // sends a request. Example: switching from "red,L" to "red,M" requests; tapping M again
        // yields "red,M" and sends nothing, keeping the current skuBean.
        if (!TextUtils.equals(attr,tempAttrs)) {
            // Clearing skuBean blocks confirm until the response for the new selection arrives.
            skuBean = null;
            RetrofitFactory.getApiService().getTeamSku(teamId,attr)
                    .compose(SwitchSchedulers.applySchedulers())
                    .subscribe(new BaseObserver<GroupSkuBean>(getContext()) {
                        @Override
                        public void onSuccess(GroupSkuBean teamSkuBean) {
                            // attr is the string this request was made for. If the user has since
                            // changed the selection, tempAttrs differs, and this older response is
                            // dropped so it cannot overwrite the newer one.
                            if (!TextUtils.equals(attr, tempAttrs)) return;
                            skuBean = teamSkuBean;
                            // Type_vip 1 shows both the integral and free views; any other value
                            // hides both.
                            if (skuBean.getType_vip() == 1) {
                                mIntegralTv.setVisibility(View.VISIBLE);
                                mFreeTv.setVisibility(View.VISIBLE);
                            }else {
                                mIntegralTv.setVisibility(View.GONE);
                                mFreeTv.setVisibility(View.GONE);
                            }
                            //图片填充
                            GlideUtils.glide(Content.IMG_BASE + skuBean.getSkuPic(),mImgIv);
                            //价格
                            if (type != 1) {
                                // type 1 shows the sale price, and every other type shows the team
                                // price.
                                mPriceTv.setText(String.valueOf(skuBean.getTeamPrice()));
                            }else {
                                mPriceTv.setText(String.valueOf(skuBean.getSalePrice()));
                            }
                            //属性赋值
                            mGoodsChoose.setText("已选：" + attr);

                            // exist 1 enables the confirm button in the main color; any other
                            // value greys it out, sets it not clickable and shows the out-of-stock
                            // text.
                            if (skuBean.getExist() ==1) {
                                //有货
                                mSizeOk.setBackgroundColor(getResources().getColor(R.color.main_color));
                                mSizeOk.setClickable(true);
                                mSizeOk.setText("确定");
                            }else {
                                //无货
                                mSizeOk.setBackgroundColor(getResources().getColor(R.color.minor_text));
                                mSizeOk.setClickable(false);
                                mSizeOk.setText("库存不足");
                            }
                        }

                        @Override
                        public void disposableBack(Disposable d) {
                            addDisposable(d);
                        }
                    });
        }
        // Set on every call, including when no request is sent, so tempAttrs always holds the
        // latest selection that onSuccess and confirm compare against.
        tempAttrs = attr;
    }

    /**
     * 获取选中的属性
     */
    private String getChooseAttr() {
        // Collects, in group order, the value of every child flagged is_default 1, each followed
        // by a comma. Example: color [red(default), blue] and size [M(default)] give "red,M,",
        // which becomes "red,M". A group with a null or empty child list makes the whole result
        // "", and a group with two defaults contributes both values.
        StringBuilder tempGoods = new StringBuilder();
        if (attrsBeans != null && attrsBeans.size() > 0) {
            for (int i = 0;i < attrsBeans.size();i++) {
                List<AttrsBean.ChildBean> child = attrsBeans.get(i).getChild();
                if (child != null && child.size() > 0) {
                    for (int j = 0;j < child.size();j++) {
                        if (child.get(j).getIs_default() == 1) tempGoods.append(child.get(j).getAttr_value()).append(",");
                    }
                }else return "";
            }
            //商品属性
            String attr = tempGoods.toString().trim();
            // Every non-empty buffer ends with a comma, so dropping the last character removes it.
            // A buffer of just "," has length 1 and yields "", as does a buffer with no defaults
            // at all.
            if (attr.length() > 1) return attr.substring(0, attr.length() - 1);
            return "";
        }
        return "";
    }

    /**
     * 展示规格适配器
     * @param attrsBeans 属性列表
     */
    private void initList(List<AttrsBean> attrsBeans) {
        // The adapter is created once and later calls push the new list into it; the item listener
        // is set again on every call.
        if (screenAdapter == null) {
            screenAdapter = new ScreenAdapter(attrsBeans);
            mSizeLv.setAdapter(screenAdapter);
        }else {
            screenAdapter.notifyChanged(attrsBeans);
        }
        screenAdapter.setItemManageListener(new ScreenAdapter.OnItemScreenListener() {
            @Override
            public void onScreenClick(View view, int firstPos, int secondPos) {

                LogCat.e("==========="+firstPos+"====="+secondPos);
                // Indexes the field attrsBeans rather than the parameter, so the flags change in
                // the same list that getChooseAttr reads.
                List<AttrsBean.ChildBean> child = GroupBuyNowDialog.this.attrsBeans.get(firstPos).getChild();
                //置空操作
                for (int i = 0; i < child.size(); i++) {
                    // Clears every value in the tapped group first, so after the next line exactly
                    // one value in that group is flagged.
                    GroupBuyNowDialog.this.attrsBeans.get(firstPos).getChild().get(i).setIs_default(0);
                }
                //赋值反显操作
                GroupBuyNowDialog.this.attrsBeans.get(firstPos).getChild().get(secondPos).setIs_default(1);
                LogCat.e("======" + getChooseAttr());
                // getSkuInfo skips the request if the rebuilt string equals the current selection,
                // for example when the already chosen value is tapped again.
                getSkuInfo(teamId,getChooseAttr());
            }
        });
    }

}
