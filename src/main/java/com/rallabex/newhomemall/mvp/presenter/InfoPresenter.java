/*
 * Reads and saves the user's profile for InfoActivity and uploads a head image. Each method gets
 * the API service from RetrofitFactory, applies SwitchSchedulers and subscribes with a
 * BaseObserver on the caller's Context. The two text requests pass false as a second constructor
 * argument; the upload does not. saveUserInfo and saveHead both report success to saveInfoSuc, so
 * the view cannot tell from the callback which one finished. No observer overrides onFailure.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.InfoActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.PersonInfoBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.InfoContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InfoPresenter extends BasePresenter<InfoActivity> implements InfoContract.Presenter {
    @Override
    public void getPersonInfo(String tel, String sign, Context context) {
        RetrofitFactory.getApiService()
                .getPersonInfo(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<PersonInfoBean>(context, false) {
                    @Override
                    public void onSuccess(PersonInfoBean personInfoBean) {
                        getIView().getInfoSuc(personInfoBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void saveUserInfo(String tel, String sign, String name, String sex, String birthday, Context context) {
        RetrofitFactory.getApiService()
                .saveUserInfo(tel, sign, name, sex, birthday)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().saveInfoSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void saveHead(String tel, String sign, File file, Context context) {
        // When file is null, no image part is built and editHead receives null for it.
        MultipartBody.Part part = null;
        if (file != null) {
            // Every body, including the plain tel and sign text, is typed multipart/form-data.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field is named imgurl, and the file's own name is used as the upload
            // filename. Renaming the field changes what the server receives.
            part = MultipartBody.Part.createFormData("imgurl", file.getName(), body);
        }
        // tel and sign are wrapped as RequestBody because editHead takes multipart bodies, not
        // plain strings.
        RequestBody uidBody = RequestBody.create(MediaType.parse("multipart/form-data"), tel);
        // tel is sent as uidBody and sign as tokenBody, in that order, ahead of the image part.
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        RetrofitFactory.getApiService()
                .editHead(uidBody, tokenBody, part)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().saveInfoSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
