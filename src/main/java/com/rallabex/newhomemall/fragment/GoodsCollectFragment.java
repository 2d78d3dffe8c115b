/*
 * Shows the user's collected goods and lets them delete several at once. The list loads the first
 * time the fragment becomes visible, and reloads on CollectGoodsEvent and after each successful
 * delete through GoodsCollectPresenter. The edit button toggles isEdit, which shows the delete bar
 * and is passed to the adapter. Selection state lives on each CollectGoodsBean, and
 * isEditAllChoose recounts it into delCollectIds and the selected-count label. Deleting asks for
 * confirmation, then sends the comma-joined ids to the presenter.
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
import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.adapter.GoodsCollectAdapter;
import com.rallabex.newhomemall.base.BaseMvpLazyFragment;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CollectGoodsBean;
import com.rallabex.newhomemall.event.CollectGoodsEvent;
import com.rallabex.newhomemall.mvp.contract.GoodsCollectContract;
import com.rallabex.newhomemall.mvp.presenter.GoodsCollectPresenter;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品收藏
 */
public class GoodsCollectFragment extends BaseMvpLazyFragment<GoodsCollectPresenter> implements GoodsCollectContract.View {

    @BindView(R.id.ft_goods_all_num)
    TextView mAllNum;
    @BindView(R.id.ft_goods_edit_tv)
    TextView mEditTv;
    @BindView(R.id.ft_goods_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_goods_check_cb)
    CheckBox mCheckCb;
    @BindView(R.id.ft_goods_cancel_bt)
    Button mCancelBt;
    @BindView(R.id.ft_goods_cancel_ll)
    LinearLayout mCancelLl;

    private LoadingLayout mLoading;
    /**
     * True while the list is in selection mode; item taps then stop opening the detail page.
     */
    private boolean isEdit = false;
    /**
     * Count of checked items from the last isEditAllChoose run.
     */
    private int delCollectNum;
    /**
     * Comma-joined collect ids of the checked items, or null when none are checked; the delete
     * button reads it.
     */
    private String delCollectIds;
    private GoodsCollectAdapter collectAdapter;
    /**
     * Once getListSuc has run this is never null, since a null result is replaced by an empty
     * list; the selection helpers read it without a null check.
     */
    private List<CollectGoodsBean> goodsBeans;

    @Override
    protected void init() {
        super.init();
        mLoading = LoadingLayout.wrap(mListLv);
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====第一次显示===========");
        mPresenter.getCollectList(phone, sign, 1, mContext);
    }

    @Subscribe
    public void onEventMainThread(CollectGoodsEvent collectGoodsEvent){
        mPresenter.getCollectList(phone, sign, 1, mContext);
    }

    @Override
    public void getListSuc(List<CollectGoodsBean> collectGoodsBeans) {
        this.goodsBeans = collectGoodsBeans != null ? collectGoodsBeans : new ArrayList<CollectGoodsBean>();
        mAllNum.setText(String.valueOf(this.goodsBeans.size()));
        initList(this.goodsBeans, isEdit);
        if (this.goodsBeans != null && this.goodsBeans.size() > 0) {
            mLoading.showContent();
        } else {
            mLoading.showEmpty();
        }
        // Recomputes delCollectIds and the count from the fresh list, so ids deleted a moment ago
        // are not kept for the next delete.
        isEditAllChoose();
        // If the last item was removed while editing, selection mode is left and the bar hidden,
        // since nothing is left to select.
        if (isEdit) {
            if (this.goodsBeans.size() <= 0) {
                mEditTv.setText("编辑");
                mCancelLl.setVisibility(View.GONE);
                isEdit = false;
            }
        }
    }

    @Override
    public void delSuc(BaseBean baseBean) {
        mPresenter.getCollectList(phone, sign, 1, mContext);
    }

    @OnClick({R.id.ft_goods_check_ll, R.id.ft_goods_edit_tv, R.id.ft_goods_cancel_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_goods_check_ll:
                // Inverts the select-all state: if any item is unchecked everything gets checked,
                // and if all were checked all are cleared. For example, with 3 items and 2
                // checked, every item is checked and the label reads 已选(3). The second call
                // refreshes delCollectIds and the count for the new state.
                setEditAllChoose(!isEditAllChoose());
                isEditAllChoose();
                break;
            case R.id.ft_goods_edit_tv:
                // Selection mode can only be entered while there are goods. The label shows the
                // action of the next tap, so 完成 appears while editing.
                if (goodsBeans != null && goodsBeans.size() > 0) {
                    mEditTv.setText(isEdit ? "编辑" : "完成");
                    isEdit = !isEdit;
                    mCancelLl.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                    initList(goodsBeans, isEdit);
                } else {
                    ToastUtil.toastSystemInfo("没有可编辑商品");
                }
                break;
            case R.id.ft_goods_cancel_bt:
                // An empty or null delCollectIds means nothing is checked, so no dialog opens.
                if (TextUtils.isEmpty(delCollectIds)) {
                    ToastUtil.toastSystemInfo("请选择商品");
                } else {
                    delDialog(delCollectIds);
                }
                break;
        }
    }

    private void delDialog(String needDelIds) {
        NormalDialog dialog = NormalDialog.newInstance(
                "提示", "确定要删除收藏吗？",
                null,
                null);
        dialog.setOnNormalClick(new NormalDialog.NormalClick() {
            @Override
            public void onCancel(View v, BaseNiceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View v, BaseNiceDialog dialog) {
                // Only confirm sends the delete; delSuc then reloads the list from the presenter.
                mPresenter.delCollect(phone, sign, 1, needDelIds, mContext);
                dialog.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void initList(List<CollectGoodsBean> goodsBeans, boolean isEdit){
        // The adapter is created once; later calls pass the list and the mode through
        // notifyChanged.
        if (collectAdapter == null) {
            collectAdapter = new GoodsCollectAdapter(goodsBeans, isEdit);
            mListLv.setAdapter(collectAdapter);
        } else {
            collectAdapter.notifyChanged(goodsBeans, isEdit);
        }
        // Both listeners are set on each call and capture this call's isEdit parameter, which
        // shadows the field, so they act on the mode passed in the latest call.
        collectAdapter.setOnGoodsListener(new GoodsCollectAdapter.GoodsBackListen() {
            @Override
            public void onEditChooseChange(View view, boolean isCheck, int position, String goodsId) {
                // Stores the inverse of the isCheck value the adapter reports, redraws the list,
                // then recounts, so the select-all box is checked only when every item is.
                GoodsCollectFragment.this.goodsBeans.get(position).setCheck(!isCheck);
                initList(GoodsCollectFragment.this.goodsBeans, isEdit);
                mCheckCb.setChecked(isEditAllChoose());
            }
        });
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside selection mode a tap opens the detail page with the bean's proId under
                // the key goodsId; position indexes goodsBeans directly.
                if (!isEdit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", GoodsCollectFragment.this.goodsBeans.get(position).getProId());
                    startAnimActivity(GoodsDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 统计已选收藏，返回是否全选
     */
    private boolean isEditAllChoose(){
        // Starts true, so an empty list counts as fully chosen.
        boolean isAllChoose = true;
        StringBuilder builder = new StringBuilder();
        int checkNum = 0;
        for (int i=0; i< goodsBeans.size(); i++) {
            if (goodsBeans.get(i).isCheck()) {
                checkNum+=1;
                builder.append(goodsBeans.get(i).getCollectId()).append(",");
            } else {
                isAllChoose = false;
            }
        }
        // Drops the trailing comma. With checked items holding collect ids 5 and 9, the builder
        // holds 5,9, which becomes 5,9 with delCollectNum 2 and the label 已选(2). With nothing
        // checked the builder is empty and delCollectIds becomes null.
        if (builder.toString().trim().length() > 1) {
            delCollectIds = builder.toString().trim().substring(0, builder.toString().trim().length() -1);
        } else {
            delCollectIds = null;
        }
        delCollectNum = checkNum;
        mCheckCb.setText("已选("+delCollectNum+")");
        return isAllChoose;
    }

    private void setEditAllChoose(boolean b) {
        // Sets every bean, syncs the select-all box, then redraws. It does not update
        // delCollectIds, which is why the click handler runs isEditAllChoose after it.
        for (int i = 0; i< goodsBeans.size(); i++) {
            goodsBeans.get(i).setCheck(b);
        }
        mCheckCb.setChecked(b);
        initList(goodsBeans, isEdit);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_goods_collect;
    }

    @Override
    protected GoodsCollectPresenter setPresenter() {
        return new GoodsCollectPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
