// Stand-in for Matisse's picker screen (com.zhihu.matisse): a plain grid of the device's images from MediaStore.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 图片选择页：列出设备上的图片，点选最多 maxSelectable 张，"确定"返回所选路径；可拍照、可勾选原图。
 */
public class MatisseActivity extends Activity {

    private static final int REQUEST_CAPTURE = 24;

    private final ArrayList<Uri> mUris = new ArrayList<>();
    private final ArrayList<String> mPaths = new ArrayList<>();
    private final ArrayList<Long> mSizes = new ArrayList<>();
    /** 已选图片的下标，按选中顺序 */
    private final ArrayList<Integer> mPicked = new ArrayList<>();
    private SelectionCreator mSpec;
    private BaseAdapter mAdapter;
    private Button mConfirmBt;
    private CheckBox mOriginalCb;
    private File mCaptureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = SelectionCreator.sCurrent;
        if (mSpec == null) {
            finish();
            return;
        }
        if (savedInstanceState != null && savedInstanceState.getString("capture") != null) {
            mCaptureFile = new File(savedInstanceState.getString("capture"));
        }
        if (mSpec.orientation != -1) {
            setRequestedOrientation(mSpec.orientation);
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(8), dp(4), dp(8), dp(4));
        TextView backTv = new TextView(this);
        backTv.setText("返回");
        backTv.setOnClickListener(v -> finish());
        bar.addView(backTv);
        TextView titleTv = new TextView(this);
        titleTv.setText("选择图片");
        titleTv.setGravity(Gravity.CENTER);
        bar.addView(titleTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (mSpec.capture && mSpec.captureStrategy != null) {
            Button captureBt = new Button(this);
            captureBt.setText("拍照");
            captureBt.setOnClickListener(v -> capture());
            bar.addView(captureBt);
        }
        if (mSpec.originalEnable) {
            mOriginalCb = new CheckBox(this);
            mOriginalCb.setText("原图");
            mOriginalCb.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked && originalRefused()) {
                    button.setChecked(false);
                } else if (mSpec.onCheckedListener != null) {
                    mSpec.onCheckedListener.onCheck(isChecked);
                }
            });
            bar.addView(mOriginalCb);
        }
        mConfirmBt = new Button(this);
        mConfirmBt.setOnClickListener(v -> finishWith(pickedPaths()));
        bar.addView(mConfirmBt);
        root.addView(bar);

        TextView emptyTv = new TextView(this);
        emptyTv.setText("没有图片");
        emptyTv.setGravity(Gravity.CENTER);
        emptyTv.setPadding(0, dp(32), 0, dp(32));
        emptyTv.setVisibility(mUris.isEmpty() ? View.VISIBLE : View.GONE);
        root.addView(emptyTv);

        final GridView grid = new GridView(this);
        grid.setColumnWidth(mSpec.gridExpectedSize > 0 ? mSpec.gridExpectedSize : dp(120));
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mUris.size();
            }

            @Override
            public Object getItem(int position) {
                return mUris.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = newCell();
                }
                FrameLayout cell = (FrameLayout) convertView;
                ImageView imageView = (ImageView) cell.getChildAt(0);
                TextView markTv = (TextView) cell.getChildAt(1);
                int size = grid.getColumnWidth() > 0 ? grid.getColumnWidth() : dp(120);
                if (mSpec.imageEngine != null) {
                    mSpec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (size * mSpec.thumbnailScale),
                            new ColorDrawable(0xFFDDDDDD), imageView, mUris.get(position));
                } else {
                    imageView.setImageURI(mUris.get(position));
                }
                int order = mPicked.indexOf(position);
                markTv.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
                markTv.setText(mSpec.countable ? String.valueOf(order + 1) : "✓");
                return cell;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCaptureFile != null) {
            outState.putString("capture", mCaptureFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && mCaptureFile != null) {
            String path = mCaptureFile.getPath();
            if (mSpec.captureStrategy.isPublic) {
                MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            finishWith(paths);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && SelectionCreator.sCurrent == mSpec) {
            SelectionCreator.sCurrent = null;
        }
    }

    private void loadImages() {
        String[] mimeTypes = new String[mSpec.mimeTypes.size()];
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        int i = 0;
        for (MimeType mimeType : mSpec.mimeTypes) {
            selection.append(i == 0 ? "?" : ",?");
            mimeTypes[i++] = mimeType.mimeTypeName;
        }
        selection.append(")");
        // Only the MediaStore images table is queried here, so video MIME types in the spec match
        // nothing and no videos are listed. Matisse itself queries the MediaStore files table and
        // can list videos alongside images.
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = getContentResolver().query(images, projection, selection.toString(), mimeTypes,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mUris.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
                mPaths.add(cursor.getString(1));
                mSizes.add(cursor.getLong(2));
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private View newCell() {
        FrameLayout cell = new FrameLayout(this) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView markTv = new TextView(this);
        markTv.setTextColor(Color.WHITE);
        markTv.setBackgroundColor(0xFF1E8AE8);
        markTv.setGravity(Gravity.CENTER);
        markTv.setMinWidth(dp(22));
        cell.addView(markTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return cell;
    }

    private void toggle(int position) {
        if (!mPicked.remove(Integer.valueOf(position))) {
            if (mPicked.size() >= mSpec.maxSelectable) {
                Toast.makeText(this, "最多只能选择" + mSpec.maxSelectable + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            mPicked.add(position);
            if (mOriginalCb != null && mOriginalCb.isChecked() && originalRefused()) {
                mOriginalCb.setChecked(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        updateConfirm();
        if (mSpec.onSelectedListener != null) {
            mSpec.onSelectedListener.onSelected(pickedUris(), pickedPaths());
        }
    }

    /** 已选图片中有超过 maxOriginalSize(MB) 的，提示并返回 true */
    private boolean originalRefused() {
        int count = 0;
        for (int position : mPicked) {
            if (mSizes.get(position) > mSpec.maxOriginalSize * 1024L * 1024L) {
                count++;
            }
        }
        if (count > 0) {
            Toast.makeText(this, "有" + count + "张图片超过" + mSpec.maxOriginalSize + "M，无法使用原图", Toast.LENGTH_SHORT).show();
        }
        return count > 0;
    }

    private void updateConfirm() {
        mConfirmBt.setText("确定(" + mPicked.size() + "/" + mSpec.maxSelectable + ")");
        mConfirmBt.setEnabled(!mPicked.isEmpty());
    }

    private ArrayList<Uri> pickedUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int position : mPicked) {
            uris.add(mUris.get(position));
        }
        return uris;
    }

    private ArrayList<String> pickedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (int position : mPicked) {
            paths.add(mPaths.get(position));
        }
        return paths;
    }

    private void capture() {
        CaptureStrategy strategy = mSpec.captureStrategy;
        File dir = strategy.isPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (strategy.directory != null) {
            dir = new File(dir, strategy.directory);
        }
        dir.mkdirs();
        mCaptureFile = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, strategy.authority, mCaptureFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        // The result carries only the path list and the original flag. Matisse's own picker also
        // puts the chosen content Uris into its result.
        setResult(RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths)
                .putExtra(Matisse.EXTRA_RESULT_ORIGINAL_ENABLE, mOriginalCb != null && mOriginalCb.isChecked()));
        finish();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
