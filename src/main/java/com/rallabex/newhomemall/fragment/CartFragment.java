/*
 * Cart screen with two modes: normal checkout mode and an edit mode for deleting items. Every
 * server-side change (select all, tick an item, change quantity, delete) ends in a success
 * callback that calls getCartInfo again, so getCartInfoSuc is where the list and totals are
 * rebound. Edit-mode ticks live only on the local StoreProBean objects. isEditAllChoose turns
 * those ticks into the comma-joined delCartIds and the count delGoodsNum that the delete dialog
 * uses. Login and logout events reload or reset the screen using the phone and sign fields
 * inherited from the base fragment.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.ConfirmOrderActivity;
import com.rallabex.newhomemall.adapter.CartAdapter;
import com.rallabex.newhomemall.base.BaseMvpTopFragment;
import com.rallabex.newhomemall.base.OnLoginComplete;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CartInfoBean;
import com.rallabex.newhomemall.event.AddCartEvent;
import com.rallabex.newhomemall.event.ExitLoginEvent;
import com.rallabex.newhomemall.event.LoginSucEvent;
import com.rallabex.newhomemall.event.MakeOrderEvent;
import com.rallabex.newhomemall.mvp.contract.CartContract;
import com.rallabex.newhomemall.mvp.presenter.CartPresenter;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：购物车页面
 */
public class CartFragment extends BaseMvpTopFragment<CartPresenter> implements CartContract.View {

    @BindView(R.id.ft_cart_right_tv)
    TextView mRightTv;
    @BindView(R.id.ft_cart_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_cart_check_cb)
    CheckBox mCheckCb;
    @BindView(R.id.ft_cart_submit_tv)
    TextView mSubmitTv;
    @BindView(R.id.ft_cart_total_price)
    TextView mTotalPrice;
    @BindView(R.id.ft_cart_total_integral)
    TextView mTotalIntegral;
    @BindView(R.id.ft_cart_del_check)
    CheckBox mDelCheck;
    @BindView(R.id.ft_cart_del_ll)
    LinearLayout mDelLl;
    @BindView(R.id.ft_cart_top_rl)
    RelativeLayout mTopRl;
    @BindView(R.id.ft_cart_all_check)
    LinearLayout mAllCheck;
    @BindView(R.id.ft_cart_bottom_ll)
    LinearLayout mBottomLl;
    /**
     * Wraps the list view so the screen can switch between the empty-state placeholder and the
     * content.
     */
    private LoadingLayout mLoading;
    private CartInfoBean infoBean;
    private CartInfoBean.HejiBean totalBean;
    /**
     * false means checkout mode with the bottom bar showing; true means delete mode with the
     * delete bar showing.
     */
    private boolean isEdit = false;
    /**
     * The same list object is handed to the adapter, so edit-mode setCheck calls change what the
     * adapter renders.
     */
    private List<CartInfoBean.CartBean> goodsBeanLists;
    private CartAdapter cartAdapter;
    /**
     * Comma-joined cart ids of the items ticked in edit mode. It is null when nothing is ticked,
     * and the delete button checks for that.
     */
    private String delCartIds;
    private int delGoodsNum;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(CartFragment.this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .navigationBarColor(R.color.main_bg)
                .init();
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected CartPresenter setPresenter() {
        return new CartPresenter();
    }


    @Override
    protected void init() {
        super.init();
        ImmersionBar.setTitleBar(mActivity, mTopRl);
        mLoading = LoadingLayout.wrap(mListLv);
        // An empty phone means no login, so no request is sent and the placeholder asks the user
        // to log in.
        if (!TextUtils.isEmpty(phone)) {
            mPresenter.getCartInfo(phone, sign, mContext);
        } else {
            mLoading.showEmpty();
            mLoading.setEmptyText("登录后查看");
        }
    }

    @Override
    public void getCartInfoSuc(CartInfoBean bean) {
        infoBean = bean;
        totalBean = infoBean.getHeji();
        goodsBeanLists = infoBean.getCart();
        // The adapter is refreshed before the empty check, so an emptied cart also clears the rows
        // that were shown.
        initList(goodsBeanLists, isEdit);
        if (goodsBeanLists == null || goodsBeanLists.size() <= 0) {
            mLoading.showEmpty();
            mLoading.setEmptyText("购物车是空的！");
        } else {
            mLoading.showContent();
        }
        mTotalPrice.setText(totalBean.getSalePriceheji());
        mTotalIntegral.setText(totalBean.getJifenPriceheji());
        mCheckCb.setChecked(totalBean.getIfchecked() == 2); //全选按钮的状态，1未选择，2选择
        // Both labels show the server's checked count. For example, checkNum 3 gives 已选(3) and
        // 结算(3).
        mCheckCb.setText("已选(" + totalBean.getCheckNum() + ")");
        mSubmitTv.setText("结算(" + totalBean.getCheckNum() + ")");
        // If the cart became empty while in edit mode, the header text and the bars go back to the
        // checkout layout.
        if (isEdit) {
            if (goodsBeanLists == null || goodsBeanLists.size() <= 0) {
                mRightTv.setText("编辑");
                mDelLl.setVisibility(View.GONE);
                mBottomLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void changeAllStatusSuc(BaseBean bean) {
        // Reloads the cart so the ticks and totals match the server after the change.
        mPresenter.getCartInfo(phone, sign, mContext);
    }

    @Override
    public void delGoodsSuc(BaseBean bean) {
        // The deleted ids no longer exist, so the local delete selection is cleared before the
        // reload.
        mDelCheck.setText("已选(0)");
        delCartIds = null;
        delGoodsNum = 0;
        mPresenter.getCartInfo(phone, sign, mContext);
    }

    @Override
    public void changeNumSuc(BaseBean bean) {
        mPresenter.getCartInfo(phone, sign, mContext);
    }

    @Override
    public void chooseTypeSuc(BaseBean bean) {
        mPresenter.getCartInfo(phone, sign, mContext);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Subscribe
    public void onEventMainThread(LoginSucEvent event) {
        // Re-reads the credentials from TokenUtil, because the phone and sign fields still hold
        // the values from before login.
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mPresenter.getCartInfo(phone, sign, mContext);
    }

    @Subscribe
    public void onEventMainThread(ExitLoginEvent event) {
        // Logout makes no request. It re-reads the credentials and resets every label, the edit
        // mode and the delete selection to their zero state.
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        mLoading.showEmpty();
        mLoading.setEmptyText("登录后查看");
        isEdit = false;
        if (cartAdapter != null) {
            cartAdapter.clearDate();
        }
        mLoading.showEmpty();
        mTotalPrice.setText("0");
        mTotalIntegral.setText("0");
        mCheckCb.setText("已选(0)");
        mSubmitTv.setText("结算(0)");
        mDelCheck.setText("已选(0)");
        delCartIds = null;
        delGoodsNum = 0;
        mRightTv.setText("编辑");
        mDelLl.setVisibility(View.GONE);
        mBottomLl.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEventMainThread(AddCartEvent event) {
        // A cart change made elsewhere triggers a reload here.
        mPresenter.getCartInfo(phone, sign, mContext);
    }

    @Subscribe
    public void onEventMainThread(MakeOrderEvent event) {
        mPresenter.getCartInfo(phone, sign, mContext);
    }

    @OnClick({R.id.ft_cart_right_tv, R.id.ft_cart_submit_tv, R.id.ft_cart_del_all, R.id.ft_cart_del_tv, R.id.ft_cart_all_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_cart_right_tv:
                isLoginOk(new OnLoginComplete() {
                    @Override
                    public void onLogin() {
                        // Leaving edit mode restores the checkout bar. Entering it shows the
                        // delete bar and clears the previous delete id string and count.
                        if (isEdit) {
                            mRightTv.setText("编辑");
                            mDelLl.setVisibility(View.GONE);
                            mBottomLl.setVisibility(View.VISIBLE);
                        } else {
                            mRightTv.setText("完成");
                            mDelLl.setVisibility(View.VISIBLE);
                            mBottomLl.setVisibility(View.GONE);
                            delCartIds = null;
                            delGoodsNum = 0;

                        }
                        isEdit = !isEdit;
                        // Rebuilds the rows so the adapter switches between checkout and delete
                        // rendering.
                        initList(goodsBeanLists, isEdit);
                    }
                });
                break;
            case R.id.ft_cart_all_check://全选和取消全选
                isLoginOk(new OnLoginComplete() {
                    @Override
                    public void onLogin() {
                        // An empty or not-yet-loaded cart sends no request; the user gets a toast
                        // instead.
                        if (goodsBeanLists != null && goodsBeanLists.size() > 0) {
                            if (totalBean.getIfchecked() == 2) {//总状态是选择就取消
                                mPresenter.changeAllStatus(phone, sign, 1, mContext);
                            } else {//否则是未选择状态就选择
                                mPresenter.changeAllStatus(phone, sign, 2, mContext);
                            }
                        } else {
                            ToastUtil.toastSystemInfo("没有可操作商品");
                        }
                    }
                });
                break;
            case R.id.ft_cart_del_all:
                isLoginOk(new OnLoginComplete() {
                    @Override
                    public void onLogin() {
                        // Flips all ticks: if every item is ticked it unticks them all, otherwise
                        // it ticks them all. For example, 2 of 3 ticked makes isEditAllChoose
                        // return false, so all three are set to true.
                        setEditCartAllChoose(!isEditAllChoose());
                        // 重新统计已选商品及待删除的购物车id
                        isEditAllChoose();
                    }
                });
                break;
            case R.id.ft_cart_submit_tv:
                isLoginOk(new OnLoginComplete() {
                    @Override
                    public void onLogin() {
                        // Checkout depends on the server-side checked count from the last reload,
                        // not on the local edit-mode ticks.
                        if (totalBean.getCheckNum() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            startAnimActivity(ConfirmOrderActivity.class, bundle);
                        } else {
                            ToastUtil.toastSystemInfo("请勾选要购买的商品");
                        }
                    }
                });
                break;
            case R.id.ft_cart_del_tv:
                // Not wrapped in isLoginOk; delCartIds is only filled from delete-mode selections.
                LogCat.e("===================" + delCartIds);
                // Null or empty means no item is ticked in edit mode.
                if (!TextUtils.isEmpty(delCartIds)) {
                    delDialog(delCartIds);
                } else {
                    ToastUtil.toastSystemInfo("请选择要删除的商品");
                }
                break;
        }
    }

    /**
     * Creates the adapter once. Later calls pass the new list and mode to notifyChanged instead of
     * setting a new adapter.
     */
    private void initList(List<CartInfoBean.CartBean> goodsBeanLists, final boolean isEdit) {
        if (cartAdapter == null) {
            cartAdapter = new CartAdapter(goodsBeanLists, isEdit);
            mListLv.setAdapter(cartAdapter);
        } else {
            cartAdapter.notifyChanged(goodsBeanLists, isEdit);
        }
        // The listener is set again on every call. Its callbacks read the fragment's fields, such
        // as phone and sign, at click time.
        cartAdapter.setOnCartListener(new CartAdapter.ClickBackListen() {
            @Override
            public void onChangeNum(View view, int position, String cartId) {
                // Quantity and checkout-tick changes go to the server, and their success callbacks
                // reload the cart.
                mPresenter.changeCartGoodsNum(phone, sign, cartId, position, mContext);
            }

            @Override
            public void onChooseChange(View view, int position, String cartId) {
                mPresenter.changeCartChoose(phone, sign, cartId, position, mContext);
            }

            @Override
            public void onEditChooseChange(View view, boolean isChecked, int position, int goodsPosition, String cartId) {
                CartInfoBean.CartBean.StoreProBean storeProBean = CartFragment.this.goodsBeanLists.get(position).getStorePro().get(goodsPosition);
                // Stores the inverse of the isChecked value the adapter reports. This change is
                // local only and is not sent to the server.
                storeProBean.setCheck(!isChecked);
                initList(CartFragment.this.goodsBeanLists, isEdit);
                // Keeps the delete-all box in step and refreshes delCartIds and the count.
                mDelCheck.setChecked(isEditAllChoose());
            }

        });
    }

    /**
     * Scans every store item, rebuilds delCartIds and delGoodsNum, and returns true only if every
     * item is ticked. An empty cart returns true with delCartIds null.
     */
    private boolean isEditAllChoose() {
        int delNum = 0;
        boolean isAllChoose = true;
        StringBuilder sb = new StringBuilder();
        // Walks every store and every item in it. A single unticked item makes the result false.
        for (int i = 0; i < goodsBeanLists.size(); i++) {
            for (int j = 0; j < goodsBeanLists.get(i).getStorePro().size(); j++) {
                if (goodsBeanLists.get(i).getStorePro().get(j).isCheck()) {
                    sb.append(goodsBeanLists.get(i).getStorePro().get(j).getCartId());
                    sb.append(",");
                    delNum++;
                } else {
                    isAllChoose = false;
                }
            }
        }
        // Drops the trailing comma. For example, ids 11 and 12 build "11,12,", which becomes
        // "11,12". With no ticked items the builder is empty and the id string is set to null.
        if (sb.toString().trim().length() > 1) {
            delCartIds = sb.toString().trim().substring(0, sb.toString().trim().length() - 1);
        } else {
            delCartIds = null;
        }
        delGoodsNum = delNum;
        mDelCheck.setText("已选(" + delGoodsNum + ")");
        return isAllChoose;
    }

    /**
     * Sets every item's tick to b and re-renders, but does not rebuild delCartIds or delGoodsNum;
     * the caller runs isEditAllChoose afterwards for that.
     */
    private void setEditCartAllChoose(boolean b) {
        for (int i = 0; i < goodsBeanLists.size(); i++) {
            for (int j = 0; j < goodsBeanLists.get(i).getStorePro().size(); j++) {
                goodsBeanLists.get(i).getStorePro().get(j).setCheck(b);
            }
        }
        mDelCheck.setChecked(b);
        initList(goodsBeanLists, isEdit);
    }

    private void delDialog(final String id) {
        // The message uses delGoodsNum from the last scan, which counts ticked items and not
        // quantities.
        NormalDialog.newInstance("提示", "确定要删除这" + delGoodsNum + "种商品吗？", null, null).setOnNormalClick(new NormalDialog.NormalClick() {
            @Override
            public void onCancel(View view, BaseNiceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View view, BaseNiceDialog dialog) {
                // Sends the delete with the id string captured when the dialog opened. delGoodsSuc
                // then clears the selection and reloads.
                mPresenter.delCartGoods(phone, sign, id, mContext);
                dialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }
}
