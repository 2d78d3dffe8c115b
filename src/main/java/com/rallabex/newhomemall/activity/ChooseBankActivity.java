/*
 * Shows the user's bank cards in a list and hands the tapped card back to any listener. init asks
 * the presenter for the cards, the presenter answers through getListSuc, and initList fills or
 * refreshes the adapter. An AddCardEvent triggers the same request, so the list reloads after a
 * card is added on another screen. Tapping a row posts a ChooseCardEvent with that card's number,
 * bank type and id, then closes the screen. The add row opens BankNumberActivity.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.BankCardAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.CardBean;
import com.rallabex.newhomemall.event.AddCardEvent;
import com.rallabex.newhomemall.event.ChooseCardEvent;
import com.rallabex.newhomemall.mvp.contract.ChooseBankContract;
import com.rallabex.newhomemall.mvp.presenter.ChooseBankPresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description： 选择银行卡
 **/
public class ChooseBankActivity extends BaseMvpActivity<ChooseBankPresenter> implements ChooseBankContract.View {
    @BindView(R.id.ay_choose_list_lv)
    ListView mListLv;

    private BankCardAdapter cardAdapter;
    /**
     * Holds the latest list from getListSuc. The row click listener reads it by position, so it
     * must be the same list the adapter shows.
     */
    private List<CardBean> cardBeans;

    @Override
    protected void initTitleBar(RelativeLayout rl_layout, TextView tv_left, ImageView iv_left, TextView tv_title, ImageView iv_right, TextView tv_right) {
        rl_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
        tv_title.setTextColor(getResources().getColor(R.color.white));
        iv_left.setImageResource(R.drawable.write_back);
    }

    @Override
    protected void initImmersionBar(int resId) {
        super.initImmersionBar(R.color.bank_bg_color);
    }

    @Override
    protected void initStatusBar(boolean type) {
        super.initStatusBar(false);
    }

    @Override
    protected void init() {
        super.init();
        initTitle("选择银行卡");
        // phone and sign come from the base class and go unchanged into every card request on this
        // screen.
        mPresenter.getCardList(phone, sign, mContext);
    }

    /**
     * Repeats the request from init, so a card added on BankNumberActivity appears when the user
     * returns here.
     */
    @Subscribe
    public void onEventMainThread(AddCardEvent event) {
        mPresenter.getCardList(phone, sign, mContext);
    }

    @OnClick(R.id.ay_choose_add_ll)
    public void onViewClicked() {
        startAnimActivity(BankNumberActivity.class);
    }

    @Override
    public void getListSuc(List<CardBean> cardBeans) {
        this.cardBeans = cardBeans;
        initList(this.cardBeans);
    }

    private void initList(List<CardBean> list) {
        // The adapter is built once; later results reuse it through notifyChanged, so the ListView
        // keeps the same adapter instance.
        if (cardAdapter == null) {
            cardAdapter = new BankCardAdapter(list);
            mListLv.setAdapter(cardAdapter);
        } else {
            cardAdapter.notifyChanged(list);
        }

        // A new listener is set on every refresh; each one reads the field rather than list, so
        // the latest data is always used.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cardBeans, the same list given to the adapter, so row n is card
                // n.
                CardBean bean = cardBeans.get(position);
                EventBus.getDefault().post(new ChooseCardEvent(bean.getCardNo(), bean.getBankType(), bean.getCardId()));
                animFinish();
            }
        });
    }

    @Override
    protected ChooseBankPresenter setPresenter() {
        return new ChooseBankPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_choose_bank;
    }
}
