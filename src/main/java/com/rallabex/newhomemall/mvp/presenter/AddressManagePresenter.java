/*
 * Runs the address list screen's requests for AddressManageActivity: fetching all saved addresses,
 * deleting one, and marking one as default. The three methods share one chain: the RetrofitFactory
 * service, SwitchSchedulers.applySchedulers(), and a Context-bound BaseObserver whose Disposable
 * goes to checkDisposable. None of them reloads the list itself. After delSuc or setDefaultSuc,
 * the view sees the change in its list only by calling getAddressList again.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.AddressManageActivity;
import com.rallabex.newhomemall.bean.AddressBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.AddressManageContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * desc   :地址管理Presenter
 */

public class AddressManagePresenter extends BasePresenter<AddressManageActivity> implements AddressManageContract.Presenter{
    @Override
    public void getAddressList(String tel, String sign, Context context) {
        // No paging arguments are sent, so the whole list arrives at once in getListSuc.
        RetrofitFactory.getApiService()
                .getAddressList(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<AddressBean>>(context) {
                    @Override
                    public void onSuccess(List<AddressBean> beans) {
                        getIView().getListSuc(beans);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * optFlag is sent to the server along with addressId, but it is not returned in the callback.
     * The view must remember which row it deleted when delSuc fires.
     */
    @Override
    public void delAddress(String tel, String sign, String addressId, int optFlag, Context context) {
        RetrofitFactory.getApiService()
                .delAddress(tel, sign, addressId, optFlag)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().delSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void setDefaultAddress(String tel, String sign, String addressId, Context context) {
        // The reply carries no address data, so the view learns only that the request finished,
        // not which address is now the default.
        RetrofitFactory.getApiService()
                .setDefaultAddress(tel, sign, addressId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().setDefaultSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
