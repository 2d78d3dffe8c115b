/*
 * Collects a return or exchange request for one ordered item: a written reason plus up to three
 * photos. init reads the ids and type from the intent, loads the item's details and prices, and
 * sets up the photo grid. Tapping the grid's add cell opens the Matisse picker. Picked paths come
 * back through onActivityResult into mPaths, which feeds both the grid and the upload. Submitting
 * checks the reason first and then that at least one photo exists. On success it posts
 * ApplyRefundEvent, opens the refund detail page and finishes.
 */
package com.rallabex.newhomemall.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.FileImgAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.AfterSaleInfoBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.event.ApplyRefundEvent;
import com.rallabex.newhomemall.mvp.contract.ApplyRefundContract;
import com.rallabex.newhomemall.mvp.presenter.ApplyRefundPresenter;
import com.rallabex.newhomemall.utils.MyGlideEngine;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description ：申请退款页面
 */
public class ApplyRefundActivity extends BaseMvpActivity<ApplyRefundPresenter> implements ApplyRefundContract.View{

    @BindView(R.id.ay_after_goods_img)
    ImageView mGoodsImg;
    @BindView(R.id.ay_after_goods_name)
    TextView mGoodsName;
    @BindView(R.id.ay_after_goods_spec)
    TextView mGoodsSpec;
    @BindView(R.id.ay_after_goods_num)
    TextView mGoodsNum;
    @BindView(R.id.ay_after_price_tv)
    TextView mPriceTv;
    @BindView(R.id.ay_after_integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.ay_after_reason_et)
    EditText mReasonEt;//理由

    @BindView(R.id.ay_apply_img_gv)
    NoScrollGridView mImgGv;

    /**
     * Request code that ties the picker launched in chooseImg to the result handled in
     * onActivityResult.
     */
    private static final int REQUEST_IMG_CHOOSE = 1001;
    /**
     * Local paths of the picked images. Its size decides whether the add cell opens the picker and
     * how many more images may be picked.
     */
    private ArrayList<String> mPaths = new ArrayList<>();
    private FileImgAdapter imgAdapter;

    private String bId, orderId;
    private int type;
    private AfterSaleInfoBean infoBean;

    @Override
    protected void init() {
        super.init();
        initTitle("申请退款");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bId = bundle.getString("bId", "");
            orderId = bundle.getString("orderId", "");
            // Defaults to 0 when the extra is absent. The value is later sent as a string in the
            // upload.
            type = bundle.getInt("type", 0);//1,退货 2,换货
        }
        mPresenter.afterSale(phone, sign, bId, orderId, mContext);
        // Sets up the grid while no photo is picked yet, so its tap handler is ready before the
        // first pick.
        initGrid(mPaths);
    }

    @Override
    public void getAfterInfo(AfterSaleInfoBean infoBean) {
        this.infoBean = infoBean;
        MyGlideUtils.glide(this.infoBean.getProPic(), mGoodsImg);
        mGoodsName.setText(this.infoBean.getProName());
        mGoodsSpec.setText(this.infoBean.getAttrValue());
        mGoodsNum.setText("X " + this.infoBean.getAmount());
        // Sale price and points price are shown exactly as the strings the bean returns.
        mPriceTv.setText(this.infoBean.getSalePrice());
        mIntegralTv.setText(this.infoBean.getJifenPrice());
    }

    @Override
    public void updateSuc(BaseBean bean) {
        // Posted before this page finishes, so AfterManageActivity, which subscribes to this
        // event, closes too.
        EventBus.getDefault().post(new ApplyRefundEvent());
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("bId", bId);
        startAnimActivity(RefundDetailActivity.class, bundle);
        animFinish();
    }

    @Override
    protected ApplyRefundPresenter setPresenter() {
        return new ApplyRefundPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_apply_refund;
    }

    @OnClick(R.id.ay_after_apply_tv)
    public void onViewClicked() {
        if (!isInputError()) {
            // The reason is checked first, so when both are missing only the reason toast appears.
            if (mPaths.size() <= 0) {
                ToastUtil.toastSystemInfo("请上传图片");
            } else {
                mPresenter.upload(phone, sign, bId, orderId, String.valueOf(type), getReason(), mPaths, mContext);
            }
        }
    }

    private void initGrid(ArrayList<String> paths) {
        if (imgAdapter == null) {
            // The adapter is built once, and later calls pass the grown list. Both click listeners
            // are registered again on every call.
            imgAdapter = new FileImgAdapter(paths, this, 3);
            mImgGv.setAdapter(imgAdapter);
        } else {
            imgAdapter.notifyDataSetChanged(paths);
        }

        mImgGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // the cell after the last image is the "add" cell
                if (mPaths.size() < 3) {
                    // Example: with one photo, tapping position 1 opens the picker allowing two
                    // more. With three photos, taps do nothing.
                    if (i == mPaths.size()) {
                        chooseImg(3 - mPaths.size());
                    }
                }
            }
        });

        imgAdapter.setOnItemClickListener(new FileImgAdapter.OnItemClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
            }
        });
    }

    public void chooseImg(int maxNum) {
        // An image-only picker with camera capture, capped at maxNum. The selection and checkbox
        // listeners only log, and the chosen paths arrive in onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.rallabex.newhomemall.provider", "test"))
                .maxSelectable(maxNum)// 可选的最大数目
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.font120))// 图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 屏幕方向
                .thumbnailScale(0.85f)// 缩放比例
                .imageEngine(new MyGlideEngine()) // 为我们的应用程序选择图片引擎
                .setOnSelectedListener(new OnSelectedListener() { // 添加监听器，当一个项目被选中/取消选中时调用。
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true).maxOriginalSize(10)// 是否显示原始图像复选框 | 最大的原始大小
                .autoHideToolbarOnSingleTap(true)//单击时隐藏或显示工具栏
                .setOnCheckedListener(new OnCheckedListener() {//对Matisse复选框的监听器。
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(REQUEST_IMG_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves mPaths unchanged. A successful one appends the new paths and
        // refreshes the grid.
        if (requestCode == REQUEST_IMG_CHOOSE) {
            if (resultCode == RESULT_OK) {
                LogCat.e("-->OnActivityResult ", String.valueOf(Matisse.obtainOriginalState(data)));
                LogCat.e(Matisse.obtainPathResult(data).toString());
                mPaths.addAll(Matisse.obtainPathResult(data));
                initGrid(mPaths);
            }
        }
    }

    /**
     * 检测输入
     */
    private boolean isInputError() {
        // Shows a toast and returns true when the reason is empty, so the caller stops before the
        // photo check and the upload.
        if (this.getReason().isEmpty()) {
            ToastUtil.toastSystemInfo("请描述退款原因");
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getReason() {
        return this.kingText(mReasonEt);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

}
