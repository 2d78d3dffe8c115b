/*
 * Confirms an order in one of three flows chosen by the "type" extra: buy now (1), cart checkout
 * (2, the default) and group buy (3). init stores IS_GROUP in kingData and asks the presenter for
 * an order preview. buyNowCartSuc then fills the goods list, address and totals. Address and
 * invoice choices come back from other screens as EventBus events and update addressId and
 * cartBeans. Submit builds a Gson request for the current type; addOrderSuc posts MakeOrderEvent
 * and opens payment, while failBack shows the message and closes the screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.ConfirmAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BuyCartRequest;
import com.rallabex.newhomemall.bean.BuyNowCartBean;
import com.rallabex.newhomemall.bean.BuyNowRequest;
import com.rallabex.newhomemall.bean.BuyTeamRequest;
import com.rallabex.newhomemall.bean.MakeOrderBean;
import com.rallabex.newhomemall.event.ChooseAddressEvent;
import com.rallabex.newhomemall.event.InvoiceEvent;
import com.rallabex.newhomemall.event.MakeOrderEvent;
import com.rallabex.newhomemall.mvp.contract.ConfirmOrderContract;
import com.rallabex.newhomemall.mvp.presenter.ConfirmOrderPresenter;
import com.rallabex.newhomemall.utils.NoDoubleClickListener;
import com.rallabex.newhomemall.wxapi.WXPayEntryActivity;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollListView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmOrderActivity extends BaseMvpActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.ay_confirm_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_confirm_address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.ay_confirm_add_tv)
    TextView mAddTv;
    @BindView(R.id.ay_confirm_goods_lv)
    NoScrollListView mGoodsLv;
    @BindView(R.id.ay_confirm_price_tv)
    TextView mPriceTv;
    @BindView(R.id.ay_confirm_submit_tv)
    TextView mSubmitTv;
    @BindView(R.id.ay_confirm_address_tv)
    TextView mAddressTv;
    @BindView(R.id.ay_confirm_free_tv)
    TextView mFreeTv;
    @BindView(R.id.ay_confirm_integral_tv)
    TextView mIntegralTv;

    private ConfirmAdapter confirmAdapter;
    private BuyNowCartBean nowCartBean;
    /**
     * Goods rows from the preview, set by buyNowCartSuc; invoice and spec choices are written into
     * these objects and read back when the submit JSON is built.
     */
    private List<BuyNowCartBean.StoreBean.CartBean> cartBeans;
    /**
     * Preview totals: the sale price text and the points amount.
     */
    private BuyNowCartBean.StoreBean.HejiBean hejiBean;

    private int type; //1立即购买 2购物车结算 3团购

    private String proId;
    private String skuId;
    private String amount;

    private BuyCartRequest buyCartRequest;
    private BuyNowRequest buyNowRequest;
    /**
     * Filled from the preview's default address or from a ChooseAddressEvent; submit refuses to
     * proceed while it is empty.
     */
    private String addressId;

    private BuyTeamRequest buyTeamRequest;


    private String teamCartId;
    private String teamId;
    private String teamSkuId;

    @Override
    protected void init() {
        super.init();
        initTitle("确认订单");
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Defaults to 2 when the extra is absent; with no extras at all type stays 0, which
            // matches no case, so no preview is requested.
            type = bundle.getInt("type", 2);
            proId = bundle.getString("proId",null);
            skuId = bundle.getString("skuId",null);
            // Team ids default to "", while proId, skuId and amount default to null; the JSON
            // builders turn empty or null ids into "", but pass amount unchanged.
            teamId = bundle.getString("teamId","");
            teamCartId = bundle.getString("teamCartId","");
            teamSkuId = bundle.getString("teamSkuId","");
            LogCat.e("======teamCartId====="+teamCartId);
            amount = bundle.getString("amount",null);
        }
        switch (type) {
            case 1:
                // IS_GROUP is "2" for the buy-now and cart flows and "1" for group buy.
                kingData.putData("IS_GROUP","2");
                mPresenter.buyNow(phone, sign, type, proId, skuId, amount, mContext);
                break;
            case 2:
                kingData.putData("IS_GROUP","2");
                mPresenter.buyNowCart(phone, sign, type, mContext);
                break;
            case 3:
                kingData.putData("IS_GROUP","1");
                mPresenter.buyNowTeam(phone, sign, teamId, teamCartId, teamSkuId, amount, mContext);
                break;
        }
        mSubmitTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onMultiClick(View v) {
                // An address is required before any order is sent.
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtil.toastSystemInfo("请选择收货地址");
                } else {
                    switch (type) {
                        case 1:
                            // Buy now and cart checkout both go to addOrder with the type and
                            // differ only in the JSON body; group buy uses addTeamOrder.
                            mPresenter.addOrder(phone, sign, type, getBuyNowJson(), mContext);
                            break;
                        case 2:
                            mPresenter.addOrder(phone, sign, type, getCartPayJson(), mContext);
                            LogCat.e("============" + getCartPayJson());
                            break;
                        case 3:
                            mPresenter.addTeamOrder(phone,sign,getBuyTeamJson(),mContext);
                            LogCat.e("============" + getBuyTeamJson());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Both the add prompt and the address card open address management in choose mode; the choice
     * returns as a ChooseAddressEvent.
     */
    @OnClick({R.id.ay_confirm_add_tv, R.id.ay_confirm_address_ll})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ay_confirm_add_tv:
                bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                startAnimActivity(AddressManageActivity.class, bundle);
                break;
            case R.id.ay_confirm_address_ll:
                bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                startAnimActivity(AddressManageActivity.class, bundle);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(InvoiceEvent event) {
        // The position is the row index that onInvoiceClick sent to ChooseInvoiceActivity; the row
        // is updated in place and the list redrawn.
        cartBeans.get(event.getPosition()).setInvoiceId(event.getInvoiceId());
        cartBeans.get(event.getPosition()).setInvoiceType(event.getType());
        initList(cartBeans);
    }

    @Subscribe
    public void onEventMainThread(ChooseAddressEvent event) {
        // Swaps the add-address prompt for the filled address card.
        mAddressLl.setVisibility(View.VISIBLE);
        mAddTv.setVisibility(View.GONE);
        addressId = event.getAddId();
        mNameTv.setText(event.getName() + "    " + event.getAddTel());
        mAddressTv.setText("收货地址：" + event.getAddress());
    }


    @Override
    public void buyNowCartSuc(BuyNowCartBean bean) {
        nowCartBean = bean;
        // The preview holds a single store, whose cart is the list of goods shown.
        cartBeans = nowCartBean.getStore().getCart();
        hejiBean = nowCartBean.getStore().getHeji();
        initList(cartBeans);
        // No default address: show the prompt and leave addressId empty, so submit stays blocked
        // until one is chosen.
        if (TextUtils.isEmpty(nowCartBean.getAddId())) {
            mAddressLl.setVisibility(View.GONE);
            mAddTv.setVisibility(View.VISIBLE);
        } else {
            mAddressLl.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.GONE);
            addressId = nowCartBean.getAddId();
            mNameTv.setText(nowCartBean.getName() + "    " + nowCartBean.getAddTel());
            mAddressTv.setText("收货地址：" + nowCartBean.getAddress());
        }
        mPriceTv.setText(hejiBean.getSalePriceheji());
        // The points line appears only for a positive points total; 0 hides both views.
        if (hejiBean.getJifenPriceheji() > 0) {
            mFreeTv.setVisibility(View.VISIBLE);
            mIntegralTv.setVisibility(View.VISIBLE);
            mIntegralTv.setText(String.valueOf(hejiBean.getJifenPriceheji()));
        } else {
            mFreeTv.setVisibility(View.GONE);
            mIntegralTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void addOrderSuc(MakeOrderBean bean) {
        // Notifies subscribers that an order was created before moving on to payment.
        EventBus.getDefault().post(new MakeOrderEvent());
        Bundle bundle = new Bundle();
        // The order id from getBids goes to WXPayEntryActivity, and this screen finishes so that
        // Back does not return to it.
        bundle.putString("orderId", bean.getBids());
        startAnimActivity(WXPayEntryActivity.class, bundle);
        animFinish();
    }

    @Override
    public void failBack(int code, String msg) {
        // Every failure, including a failed preview, shows the message and closes the screen.
        switch (code) {
            case 622:
                ToastUtil.toastSystemInfo(msg);
                animFinish();
                break;
            default:
                ToastUtil.toastSystemInfo(msg);
                animFinish();
                break;
        }
    }

    private String getCartPayJson() {
        BuyCartRequest.StoreBean storeBean;
        List<BuyCartRequest.StoreBean> list = new ArrayList<>();
        // One StoreBean per cart row carries its store id, invoice id and spec, with null or empty
        // values sent as "".
        for (int i = 0; i < cartBeans.size(); i++) {
            BuyNowCartBean.StoreBean.CartBean bean = cartBeans.get(i);
            storeBean = new BuyCartRequest.StoreBean(bean.getStoreId(),
                    TextUtils.isEmpty(bean.getInvoiceId()) ? "" : bean.getInvoiceId(),
                    TextUtils.isEmpty(bean.getSpec()) ? "" : bean.getSpec());
            list.add(storeBean);
        }
        buyCartRequest = new BuyCartRequest(addressId, list);
        return new Gson().toJson(buyCartRequest);
    }

    private String getBuyNowJson() {
        // Buy now sends only the first row, so the preview must contain at least one row.
        BuyNowCartBean.StoreBean.CartBean bean = cartBeans.get(0);
        buyNowRequest = new BuyNowRequest(addressId,
                bean.getStoreId(),
                TextUtils.isEmpty(bean.getInvoiceId()) ? "" : bean.getInvoiceId(),
                TextUtils.isEmpty(bean.getSpec()) ? "" : bean.getSpec(),
                amount,
                TextUtils.isEmpty(proId) ? "" : proId,
                TextUtils.isEmpty(skuId) ? "" : skuId);
        return new Gson().toJson(buyNowRequest);

    }

    private String getBuyTeamJson(){
        // Group buy also uses only the first row, sends no store id and adds the three team ids.
        BuyNowCartBean.StoreBean.CartBean bean = cartBeans.get(0);
        buyTeamRequest = new BuyTeamRequest(addressId,
                TextUtils.isEmpty(bean.getInvoiceId()) ? "" : bean.getInvoiceId(),
                TextUtils.isEmpty(bean.getSpec()) ? "" : bean.getSpec(),
                amount,
                TextUtils.isEmpty(teamId) ? "" : teamId ,
                TextUtils.isEmpty(teamCartId)?"":teamCartId,
                TextUtils.isEmpty(teamSkuId)?"":teamSkuId);
        return new Gson().toJson(buyTeamRequest);
    }

    private void initList(List<BuyNowCartBean.StoreBean.CartBean> list) {
        if (confirmAdapter == null) {
            confirmAdapter = new ConfirmAdapter(list);
            mGoodsLv.setAdapter(confirmAdapter);
        } else {
            confirmAdapter.notifyChanged(list);
        }
        // onInvoiceClick passes the row position to ChooseInvoiceActivity, which replies with an
        // InvoiceEvent; onSpecBack writes the spec straight into cartBeans without redrawing the
        // list.
        confirmAdapter.setOnConfirmListener(new ConfirmAdapter.OnConfirmListener() {
            @Override
            public void onInvoiceClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                startAnimActivity(ChooseInvoiceActivity.class, bundle);
            }

            @Override
            public void onSpecBack(int position, String specBack) {
                cartBeans.get(position).setSpec(specBack);
            }
        });
    }

    @Override
    protected ConfirmOrderPresenter setPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_confirm_order;
    }
}
