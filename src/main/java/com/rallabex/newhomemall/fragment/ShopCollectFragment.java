/*
 * Shows the user's collected shops in a list and lets them switch into an edit mode to select and
 * delete collections. The presenter's getCollectList is requested on first visibility, on each
 * CollectShopEvent and after every successful delete. Its answer arrives in getListSuc, which
 * stores it in shopBeans and redraws through initList. Selection lives in each bean's check flag,
 * and isEditAllChoose rescans those flags to rebuild delCollectIds, the selected count and the
 * checkbox label, so it has to run after any change to the flags before the delete button reads
 * delCollectIds.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.ShopHomeActivity;
import com.rallabex.newhomemall.adapter.ShopCollectAdapter;
import com.rallabex.newhomemall.base.BaseMvpLazyFragment;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CollectShopBean;
import com.rallabex.newhomemall.event.CollectShopEvent;
import com.rallabex.newhomemall.mvp.contract.ShopCollectContract;
import com.rallabex.newhomemall.mvp.presenter.ShopCollectPresenter;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopCollectFragment extends BaseMvpLazyFragment<ShopCollectPresenter> implements ShopCollectContract.View {

    @BindView(R.id.ft_shop_all_num)
    TextView mAllNum;
    @BindView(R.id.ft_shop_complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.ft_shop_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_shop_check_cb)
    CheckBox mCheckCb;
    @BindView(R.id.ft_shop_cancel_bt)
    Button mCancelBt;
    @BindView(R.id.ft_shop_cancel_ll)
    LinearLayout mCancelLl;

    /**
     * Latest list from the presenter; after the first getListSuc it is never null, and the check
     * flags on its beans are the current selection.
     */
    private List<CollectShopBean> shopBeans;
    private ShopCollectAdapter collectAdapter;

    /**
     * True while edit mode is on; toggled by the complete text and forced back to false when the
     * list empties during editing.
     */
    private boolean isEdit;
    private int delCollectNum;
    /**
     * Comma-joined collect ids of the checked beans, or null when none is checked; only
     * isEditAllChoose writes this and delCollectNum.
     */
    private String delCollectIds;

    private LoadingLayout mLoading;

    @Override
    protected void init() {
        super.init();
        // Wraps the list view so getListSuc can swap between the list content and an empty state.
        mLoading = LoadingLayout.wrap(mListLv);
    }

    @Subscribe
    public void onEventMainThread(CollectShopEvent event) {
        // Reloads the list whenever a CollectShopEvent is posted on the event bus.
        mPresenter.getCollectList(phone, sign, 2, mContext);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_shop_collect;
    }

    @Override
    protected ShopCollectPresenter setPresenter() {
        return new ShopCollectPresenter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====第一次显示===========");
        mPresenter.getCollectList(phone, sign, 2, mContext);
    }

    @Override
    public void getListSuc(List<CollectShopBean> shopBeans) {
        // A null answer becomes an empty list, so the size calls below and later clicks can rely
        // on a non-null list.
        this.shopBeans = shopBeans != null ? shopBeans : new ArrayList<CollectShopBean>();
        initList(this.shopBeans, isEdit);
        mAllNum.setText(String.valueOf(this.shopBeans.size()));

        if (this.shopBeans != null && this.shopBeans.size() > 0) {
            mLoading.showContent();
        }else {
            mLoading.showEmpty();
        }
        // The return value is ignored; the call is made to rebuild delCollectIds and the selected
        // count from the new list, so ids of shops no longer listed do not stay selected.
        isEditAllChoose();
        //如果是在编辑状态下数据都删除完了，自动改回未编辑状态
        if (isEdit && this.shopBeans.size() <= 0) {
            mCompleteTv.setText("编辑");
            mCancelLl.setVisibility(View.GONE);
            isEdit = false;
        }
    }

    @Override
    public void delSuc(BaseBean bean) {
        // Refetches instead of removing rows locally, so the count, the empty state and the
        // selection are all recomputed from the returned list.
        mPresenter.getCollectList(phone, sign, 2, mContext);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @OnClick({R.id.ft_shop_complete_tv, R.id.ft_shop_cancel_bt, R.id.ft_shop_check_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_shop_complete_tv:
                // Edit mode toggles only when there is something to edit; the label shows the
                // action the next tap takes, "完成" while editing and "编辑" otherwise.
                if (shopBeans != null && shopBeans.size() > 0) {
                    mCompleteTv.setText(isEdit ? "编辑" : "完成");
                    isEdit = !isEdit;
                    mCancelLl.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                    initList(shopBeans, isEdit);
                }else {
                    ToastUtil.toastSystemInfo("没有可编辑店铺");
                }
                break;
            case R.id.ft_shop_cancel_bt:
                // delCollectIds is null when nothing is checked, which is what blocks the dialog
                // here.
                if (TextUtils.isEmpty(delCollectIds)) {
                    ToastUtil.toastSystemInfo("请选择店铺");
                } else {
                    delDialog(delCollectIds);
                }
                break;
            case R.id.ft_shop_check_ll:
                // Select-all toggle: if every bean is checked all are cleared, otherwise all are
                // checked. With 3 beans and 1 checked, isAll is false, all three become checked,
                // and the second isEditAllChoose call updates the ids and shows "已选(3)".
                boolean isAll = isEditAllChoose();
                setEditAllChoose(!isAll);
                isEditAllChoose();
                break;
        }
    }

    private void delDialog(String id) {
        // Only onConfirm sends the delete request; the list reload then happens in delSuc.
        NormalDialog.newInstance("提示","确定要删除收藏吗？",null,null)
                .setOnNormalClick(new NormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        mPresenter.delCollect(phone, sign, 2, id, mContext);
                        dialog.dismiss();
                    }
                }).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }

    /**
     * The adapter is created once and afterwards receives the list and mode through notifyChanged.
     * Both listeners are attached again on every call, and each captures the isEdit value passed
     * in that call.
     */
    private void initList(List<CollectShopBean> list, final boolean isEdit){
        if (collectAdapter == null) {
            collectAdapter =  new ShopCollectAdapter(list, isEdit);
            mListLv.setAdapter(collectAdapter);
        }else {
            collectAdapter.notifyChanged(list, isEdit);
        }
        collectAdapter.setOnGoodsListener(new ShopCollectAdapter.GoodsBackListen() {
            @Override
            public void onEditChooseChange(View view, boolean isChoose, int position, String type) {
                // Sets the bean's flag to the opposite of the isChoose the adapter reports,
                // redraws, then syncs the select-all checkbox with whether every bean is now
                // checked.
                shopBeans.get(position).setCheck(!isChoose);
                initList(shopBeans, isEdit);
                mCheckCb.setChecked(isEditAllChoose());
            }
        });

        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside edit mode a tap opens ShopHomeActivity with that row's store id; in edit
                // mode taps do nothing here.
                if (!isEdit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", shopBeans.get(position).getStoreId());
                    startAnimActivity(ShopHomeActivity.class, bundle);
                }
            }
        });

    }

    /**
     * Worked example: checked beans with collect ids 3 and 7 build "3,7,", the trailing comma is
     * dropped to give "3,7", the count is 2 and the label reads "已选(2)". Returns true when no bean
     * is unchecked, including when the list is empty.
     */
    private boolean isEditAllChoose() {
        boolean isAllChoose = true;
        int num = 0;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < shopBeans.size(); i++) {
            if (shopBeans.get(i).isCheck()) {
                builder.append(shopBeans.get(i).getCollectId()).append(",");
                ++num;
            } else {
                isAllChoose = false;
            }
        }
        // The shortest non-empty build is one id plus its comma, so anything of length two or more
        // has a trailing comma to strip.
        if (! builder.toString().trim().isEmpty() && builder.toString().trim().length() > 1) {
            delCollectIds = builder.toString().trim().substring(0,builder.toString().trim().length() - 1);
        }else {
            delCollectIds = null;
        }
        delCollectNum = num;
        mCheckCb.setText("已选(" + delCollectNum + ")");
        return isAllChoose;
    }

    /**
     * Sets every bean's flag and the checkbox, then redraws; it leaves delCollectIds and the count
     * alone, so callers run isEditAllChoose afterwards.
     */
    private void setEditAllChoose(boolean isAll) {
        for (int i = 0; i < shopBeans.size(); i++) {
            shopBeans.get(i).setCheck(isAll);
        }
        mCheckCb.setChecked(isAll);
        initList(shopBeans, isEdit);
    }
}
