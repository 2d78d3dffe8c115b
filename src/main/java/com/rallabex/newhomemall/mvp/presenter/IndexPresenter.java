/*
 * Fetches the recommendation type list for IndexFragment through the RetrofitFactory API service
 * with SwitchSchedulers applied, and passes it unchanged to getRecommendTypeSuc.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.fragment.IndexFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.IndexContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IndexPresenter extends BasePresenter<IndexFragment> implements IndexContract.Presenter {
    @Override
    public void getRecommendType(Context context) {
        RetrofitFactory.getApiService()
                .getVipFirstType()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RecommendTypeBean>>(context, false) {
                    @Override
                    public void onSuccess(List<RecommendTypeBean> recommendTypeBeans) {
                        getIView().getRecommendTypeSuc(recommendTypeBeans);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
