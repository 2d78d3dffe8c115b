/*
 * Backs the return-request screen. afterSale loads an order line's after-sale details, and upload
 * sends the request with its photos as one multipart call. upload turns each image path into a
 * named file part and each text field into a multipart/form-data body, then passes them to the API
 * in a fixed order. Both requests use SwitchSchedulers.applySchedulers(), and both give their
 * Disposable to ApplyRefundActivity's checkDisposable.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ApplyRefundActivity;
import com.rallabex.newhomemall.bean.AfterSaleInfoBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ApplyRefundContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc   :申请退货Presenter
 */

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundActivity> implements ApplyRefundContract.Presenter{
    @Override
    public void afterSale(String tel, String sign, String orderId, String ordetailId, Context context) {
        // This is the same afterSale request as in AfterManagePresenter, and its reply goes to
        // this view's getAfterInfo.
        RetrofitFactory.getApiService()
                .afterSale(tel, sign, orderId, ordetailId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<AfterSaleInfoBean>(context) {
                    @Override
                    public void onSuccess(AfterSaleInfoBean bean) {
                        getIView().getAfterInfo(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void upload(String tel, String sign, String orderId, String ordetailId, String type,
                       String reason, ArrayList<String> list, Context context) {
        // The map is keyed by part name. A null or empty list leaves it empty, and the request is
        // then still sent with the text fields only.
        Map<String, RequestBody> params = new HashMap<>();
        if(list != null && list.size()>0){
            for (int i = 0; i < list.size(); i ++) {
                File file = new File(list.get(i));
                // The key closes the name's quote and adds a filename attribute, so a part header
                // built as name="<key>" reads name="file0";filename="x.png". The paths /a/x.png
                // and /b/y.jpg give parts file0 and file1, and both parts are typed image/png
                // whatever their extension.
                params.put("file" + i + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        // Each text field becomes its own body in the order the API takes them: tel, sign,
        // orderId, ordetailId, type, reason.
        RequestBody bToken = RequestBody.create(MediaType.parse("multipart/form-data"), tel);
        RequestBody bUserId = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        RequestBody bOrderId = RequestBody.create(MediaType.parse("multipart/form-data"), orderId);
        RequestBody bGoodsId = RequestBody.create(MediaType.parse("multipart/form-data"), ordetailId);
        RequestBody bType = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        RequestBody bReason = RequestBody.create(MediaType.parse("multipart/form-data"), reason);
        RetrofitFactory.getApiService()
                .upload(bToken, bUserId, bOrderId, bGoodsId, bType, bReason, params)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The reply is a plain BaseBean passed to updateSuc, and no uploaded-file
                        // details come back.
                        getIView().updateSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
