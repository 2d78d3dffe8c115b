/*
 * Loads the goods of an order for EvaActivity and uploads evaluations with photos. getInfo fetches
 * a List<EvaGoodsBean> for orderId. eva takes a list of the same bean type and turns each item
 * into an EvaInfoBean. It serializes all of them into one JSON string with Gson and attaches each
 * image file as its own multipart part. saveEva sends the text parts and the image map in one
 * request, and evaSuc gets the BaseBean result.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.rallabex.newhomemall.activity.EvaActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.EvaGoodsBean;
import com.rallabex.newhomemall.bean.EvaInfoBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.EvaContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.LogCat;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaPresenter extends BasePresenter<EvaActivity> implements EvaContract.Presenter {


    @Override
    public void getInfo(String tel, String sign, String orderId, Context context) {
        RetrofitFactory.getApiService().getEvaInfo(tel, sign, orderId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<EvaGoodsBean>>(context) {
                    @Override
                    public void onSuccess(List<EvaGoodsBean> bean) {
                        // The list is forwarded as parsed, and nothing here keeps it for the later
                        // eva call.
                        getIView().getInfoSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void eva(String tel, String sign, String orderId, List<EvaGoodsBean> list, Context context) {
        // bean is reassigned for each goods item. json collects the entries to serialize, and
        // params collects the image parts keyed by part name.
        EvaInfoBean bean;
        List<EvaInfoBean> json = new ArrayList<>();
        Map<String, RequestBody> params = new HashMap<>();
        // i indexes the goods and is also built into each image part name below.
        for (int i = 0; i < list.size(); i++) {
            EvaGoodsBean info = list.get(i);
            // A star of 0 becomes 5, and any other star is cast to int. Hidden maps to 1 and not
            // hidden to 2, and null or empty content becomes "". For example star 0, hidden true
            // and content null give (proId, 5, 1, "", attrs).
            bean = new EvaInfoBean(info.getProId(), info.getStar() == 0 ? 5 : (int) info.getStar(),
                    info.isHidden() ? 1 : 2, TextUtils.isEmpty(info.getEvaContent()) ? "" : info
                    .getEvaContent(), info.getAttrs());
            json.add(bean);
            // Goods with a null or empty image list still add a JSON entry but no file part, so
            // json and params can differ in size.
            if (info.getImageList() != null && info.getImageList().size() > 0) {
                List<String> images = info.getImageList();
                for (int j = 0; j < images.size(); j++) {
                    File file = new File(images.get(j));
                    // The key joins uploadFile, i, j, a dash and proId. The second image of the
                    // first goods with proId 88 is keyed uploadFile01-88. Every file part is
                    // labelled image/png.
                    params.put("uploadFile" + i + j + "-" + info.getProId(), RequestBody.create(MediaType.parse("image/png"), file));
                }

            }
        }
        // The array holds one entry per goods item in list order. An empty list serializes to []
        // and is still sent.
        String objJson = new Gson().toJson(json);
        // The logged number counts image parts, not goods.
        LogCat.e("======图片数量======" + params.size());

        // tel, sign, orderId and the JSON are each sent as a separate text part.
        RequestBody userIds = RequestBody.create(MediaType.parse("multipart/form-data"), tel);
        RequestBody tokens = RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        RequestBody orderIds = RequestBody.create(MediaType.parse("multipart/form-data"), orderId);
        RequestBody objJsons = RequestBody.create(MediaType.parse("multipart/form-data"), objJson);
        // The request is sent even when params is empty, that is when no goods item has images.
        RetrofitFactory.getApiService().saveEva(userIds, tokens, orderIds, objJsons, params)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().evaSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }


}
