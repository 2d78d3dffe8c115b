/*
 * Sends the add-address screen's three requests and passes each reply to the matching success
 * method of AddAddressActivity: an area lookup by pid, loading one saved address, and saving an
 * address. Every call follows the same chain. It gets the API service from RetrofitFactory,
 * applies SwitchSchedulers.applySchedulers(), and subscribes a BaseObserver built with the
 * caller's Context. Each observer also hands its Disposable to the view's checkDisposable, so the
 * view holds what it needs to cancel requests still running. The presenter keeps no state, and
 * getIView() is read when a callback fires, not when the request starts.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.AddAddressActivity;
import com.rallabex.newhomemall.bean.AddressDetailBean;
import com.rallabex.newhomemall.bean.AreaBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.AddAddressContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * desc   :添加地址Presenter
 */

public class AddAddressPresenter extends BasePresenter<AddAddressActivity> implements AddAddressContract.Presenter{
    @Override
    public void getArea(String tel, String sign, String pid, Context context) {
        // pid is passed unchanged and areas are not cached, so each level the view asks for is a
        // fresh request whose whole list goes to getAreaSuc.
        RetrofitFactory.getApiService()
                .getArea(tel, sign, pid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<AreaBean>>(context) {
                    @Override
                    public void onSuccess(List<AreaBean> beans) {
                        getIView().getAreaSuc(beans);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // The view owns cancelling this request, because the presenter keeps no
                        // reference to the Disposable.
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void loadAddress(String tel, String sign, String addressId, Context context) {
        // addressId is sent as given, and the AddressDetailBean is handed over whole for the view
        // to fill its form.
        RetrofitFactory.getApiService()
                .loadAddress(tel, sign, addressId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<AddressDetailBean>(context) {
                    @Override
                    public void onSuccess(AddressDetailBean bean) {
                        getIView().loadAddressSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void handleAddress(String tel, String sign, String addressId, int optFlag, String consignee, String mobile,
                              String province, String city, String district, String address, int isDefault, Context context) {
        // Eleven values are passed by position: tel, sign, addressId, optFlag, consignee, mobile,
        // province, city, district, address, isDefault. Swapping two of the String values still
        // compiles but sends the wrong data.
        RetrofitFactory.getApiService()
                .handleAddress(tel, sign, addressId, optFlag, consignee, mobile, province, city, district, address, isDefault)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().handleAddressSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
