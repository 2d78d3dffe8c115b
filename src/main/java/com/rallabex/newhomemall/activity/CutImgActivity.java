/*
 * Lets the user crop one image, given as a file path in the "image" extra, with a circle-or-square
 * frame, then returns the saved result. init loads the file into the crop view, and tapping the
 * title bar's right text crops it. The crop callback saves the bitmap to a new MediaStore entry
 * made by createNewUri. The save callback returns the output uri and cropFilePath to the caller
 * and closes the page. Because createNewUri writes cropFilePath and the save callback reads it,
 * the uri must be created before the save finishes.
 */
package com.rallabex.newhomemall.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;
import com.xg.xroot.pic.crop.CropImageView;
import com.xg.xroot.pic.crop.callback.CropCallback;
import com.xg.xroot.pic.crop.callback.LoadCallback;
import com.xg.xroot.pic.crop.callback.SaveCallback;
import com.xg.xroot.utils.LogCat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ****************************************************
 * <p>
 *  图片裁剪页面
 * ****************************************************
 */
public class CutImgActivity extends BaseActivity {

    @BindView(R.id.ay_cut_crop_iv)
    CropImageView mCropIv;

    /**
     * Set in init and reused when cropping, so a crop only works after init has run.
     */
    private Uri mSourceUri;
    /**
     * Passed as the initial frame when loading; it is never assigned, so the load always receives
     * null.
     */
    private RectF mFrameRect = null;
    /**
     * Drives both the compress step and the file extension and MIME type of the saved entry.
     */
    private CompressFormat mCompressFormat = CompressFormat.JPEG;
    private String cropFilePath;

    @Override
    protected int loadLayout() {
        return R.layout.activity_cut_img;
    }

    @Override
    protected void initTitleBar(RelativeLayout titleRl, TextView backTv, ImageView backIv, TextView titleTv, ImageView rightIv, TextView rightTv) {
        rightTv.setText("确定");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Nothing is saved until the user confirms here; the crop result goes to
                // mCropCallback.
                mCropIv.crop(mSourceUri).execute(mCropCallback);
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        initTitle("头像裁剪");
        mCropIv.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
        Bundle bundle = getIntent().getExtras();
        String imagePath = null;
        if (bundle != null) {
            imagePath = bundle.getString("image");
        }
        mSourceUri = Uri.fromFile(new File(imagePath));
        mCropIv.load(mSourceUri).initialFrameRect(mFrameRect).useThumbnail(true).execute(mLoadCallback);
    }

    public Uri createSaveUri() {
        return createNewUri(mContext, mCompressFormat);
    }

    public Uri createNewUri(Context ctx, CompressFormat format) {
        long currTime = System.currentTimeMillis();
        Date date = new Date(currTime);
        // The timestamp, to the second, becomes the title and part of the file name; with JPEG the
        // name is "scv" plus the timestamp plus ".jpeg".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String title = dateFormat.format(date);
        String dirPath = getDirPath();
        String fileName = "scv" + title + "." + getMimeType(format);//图片名字
        String path = dirPath + "/" + fileName;//图片路径
        cropFilePath = path;
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.TITLE, title);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/" + getMimeType(format));
        values.put(MediaStore.Images.ImageColumns.DATA, path);
        // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000.
        long dateSeconds = currTime / 1000;
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateSeconds);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateSeconds);
        // The file is normally new, so SIZE is only set when a file with that name already exists.
        if (file.exists()) {
            values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        }
        return ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static String getDirPath() {
        String dirPath = "";
        File imageDir = null;
        File extstoreDir = Environment.getExternalStorageDirectory();
        // dirPath stays empty unless external storage is writable and the homemall folder exists
        // or can be made and is writable.
        if (extstoreDir.canWrite()) {
            imageDir = new File(extstoreDir.getPath() + "/homemall");
        }
        if (imageDir != null) {
            if (!imageDir.exists()) imageDir.mkdirs();
            if (imageDir.canWrite()) dirPath = imageDir.getPath();
        }
        return dirPath;
    }

    public static String getMimeType(CompressFormat format) {
        LogCat.e("-->getMimeType CompressFormat ==== " + format);
        // Returns only the subtype part; createNewUri uses it as the extension and prefixes it
        // with "image/" for the MIME type.
        switch (format) {
            case JPEG:
                return "jpeg";
            case PNG:
                return "png";
            case WEBP:
                return "png";
        }
        return "png";
    }

    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override public void onSuccess() {

        }

        @Override public void onError(Throwable e) {

        }
    };

    private final CropCallback mCropCallback = new CropCallback() {
        @Override public void onSuccess(Bitmap cropped) {
            // createSaveUri runs at this moment, so each confirmed crop gets a new media entry and
            // overwrites cropFilePath.
            mCropIv.save(cropped).compressFormat(mCompressFormat).execute(createSaveUri(), mSaveCallback);
        }

        @Override public void onError(Throwable e) {

        }
    };

    private final SaveCallback mSaveCallback = new SaveCallback() {
        @Override public void onSuccess(Uri outputUri) {
            Intent intent = new Intent();
            intent.putExtra("uri", outputUri.toString());
            intent.putExtra("path", cropFilePath);
            // -1 is Activity.RESULT_OK; the caller reads the "uri" and "path" extras.
            setResult(-1, intent);
            LogCat.e("============裁剪成功了="+outputUri.toString());
            CutImgActivity.this.finish();
        }

        @Override public void onError(Throwable e) {

        }
    };

}
