/*
 * Lets the user rate each item of one order and submit the ratings. init reads orderId and asks
 * the presenter for the order's items. getInfoSuc stores them in goodsBeans, which the list rows
 * edit through the adapter callbacks for stars, text, adding images and deleting images. Image
 * picking goes through Matisse, and currentImageIndex remembers which row asked so
 * onActivityResult can attach the paths. Tapping submit sends goodsBeans; on success an
 * EvaSucEvent is posted, this page closes and the success page opens.
 */
package com.rallabex.newhomemall.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.EvaInfoAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.EvaGoodsBean;
import com.rallabex.newhomemall.event.EvaSucEvent;
import com.rallabex.newhomemall.mvp.contract.EvaContract;
import com.rallabex.newhomemall.mvp.presenter.EvaPresenter;
import com.rallabex.newhomemall.utils.MyGlideEngine;
import com.xg.xroot.utils.LogCat;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ****************************************************
 * <p>
 * 发布评价页面
 * ****************************************************
 */
public class EvaActivity extends BaseMvpActivity<EvaPresenter> implements EvaContract.View {

    private String orderId;
    private EvaInfoAdapter infoAdapter;
    @BindView(R.id.ay_eva_list_lv)
    ListView mListLv;
    /**
     * The one list that rows, callbacks and submission all share; getInfoSuc must fill it before
     * any row callback or submit runs.
     */
    private List<EvaGoodsBean> goodsBeans;

    @Override protected int loadLayout() {
        return R.layout.activity_eva;
    }

    @Override protected void init() {
        super.init();
        initTitle("发布评价");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra gives an empty string, but with no extras at all orderId stays null.
            orderId = bundle.getString("orderId", "");
        }
        mPresenter.getInfo(phone, sign, orderId, mContext);
    }

    @Override
    protected EvaPresenter setPresenter() {
        return new EvaPresenter();
    }

    @Override
    public void getInfoSuc(List<EvaGoodsBean> backList) {
        goodsBeans = backList;
        initEvaList(goodsBeans);
    }

    @Override
    public void evaSuc(BaseBean backBean) {
        // Posts the event before closing so subscribers learn a review was submitted.
        EventBus.getDefault().post(new EvaSucEvent());
        animFinish();
        startAnimActivity(EvaSucActivity.class);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @OnClick(R.id.ay_eva_update_tv) public void onViewClicked() {
        mPresenter.eva(phone, sign, orderId, goodsBeans, mContext);
    }

    private void initEvaList(List<EvaGoodsBean> backList) {
        // The adapter is made once; later calls pass the same list to notifyChanged to redraw the
        // rows.
        if (infoAdapter == null) {
            infoAdapter = new EvaInfoAdapter(backList);
            mListLv.setAdapter(infoAdapter);
        } else {
            infoAdapter.notifyChanged(backList);
        }
        // The listener is set on every call, including calls made from the callbacks below.
        infoAdapter.setItemManageListener(new EvaInfoAdapter.OnEvaItemListener() {
            @Override public void onStarClick(View view, int position, float rating) {
                LogCat.e("======回调======" + position + "====" + rating);
                // Star changes are written into the row's bean, and then the list is redrawn.
                goodsBeans.get(position).setStar(rating);
                initEvaList(goodsBeans);
            }

            @Override public void onContentClick(int position, String content) {
                LogCat.e("======评语回调======" + position + "====" + content);
                // Text is stored in the bean only; the list is not redrawn here.
                goodsBeans.get(position).setEvaContent(content);
            }

            @Override public void onChooseImgClick(int position, int imageSize) {
                LogCat.e("======图片选择回调======" + position + "====" + imageSize);
                // Kept in a field because the picker result arrives later in onActivityResult,
                // which has no row position of its own.
                currentImageIndex = position;
                chooseImg(imageSize);
            }

            @Override public void delImgClick(int position, int imgPos) {
                LogCat.e("======图片删除回调======" + position + "====" + imgPos);
                // imgPos indexes the row's image list; the rows are redrawn after the removal.
                goodsBeans.get(position).getImageList().remove(imgPos);
                initEvaList(goodsBeans);
            }
        });
    }

    /**
     * Row index that the next picker result belongs to.
     */
    private int currentImageIndex;
    private static final int REQUEST_EVA_CHOOSE = 1001;

    public void chooseImg(int chooseSize) {
        // maxSelectable(3 - chooseSize) caps each row at three images, so a row holding 1 image
        // can pick 2 more.
        Matisse.from(EvaActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.rallabex.newhomemall.provider", "test")).maxSelectable(3 - chooseSize).gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.font120)).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f).imageEngine(new MyGlideEngine()).setOnSelectedListener(new OnSelectedListener() {
                    @Override public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                }).originalEnable(true).maxOriginalSize(10).autoHideToolbarOnSingleTap(true).setOnCheckedListener(new OnCheckedListener() {
            @Override public void onCheck(boolean isChecked) {
                Log.e("isChecked", "onCheck: isChecked=" + isChecked);
            }
        }).forResult(REQUEST_EVA_CHOOSE);
    }

    /**
     * Only a successful pick with REQUEST_EVA_CHOOSE is handled; cancels and other requests leave
     * the rows unchanged.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EVA_CHOOSE) {
                //图片选择成功
                List<String> imageResult = Matisse.obtainPathResult(data);
                // The picked paths are added to the row's image list.
                List<String> currentImages = goodsBeans.get(currentImageIndex).getImageList();
                // A row without an image list takes the picker's list as it is; otherwise the new
                // paths are appended after the existing ones.
                if (currentImages == null) {
                    goodsBeans.get(currentImageIndex).setImageList(imageResult);
                } else {
                    currentImages.addAll(imageResult);
                }
                initEvaList(goodsBeans);
            }
        }
    }
}
