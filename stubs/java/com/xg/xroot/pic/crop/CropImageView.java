package com.xg.xroot.pic.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.xg.xroot.pic.crop.callback.CropCallback;
import com.xg.xroot.pic.crop.callback.LoadCallback;
import com.xg.xroot.pic.crop.callback.SaveCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the xroot crop view: shows a picture with a crop frame that is dragged to move
 * and dragged at a corner to resize; crops the frame out of the picture and saves a bitmap.
 * Loading, cropping and saving run on the calling thread and answer through their callbacks.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        /** Any rectangle. */
        FREE,
        /** A square frame with a circle guide; the crop is square. */
        CIRCLE_SQUARE
    }

    private static final int NONE = -2;
    private static final int MOVE = -1;

    private CropMode mCropMode = CropMode.FREE;
    private Bitmap mBitmap;
    /** The crop frame, in pixels of mBitmap. */
    private final RectF mFrame = new RectF();
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDrag = NONE;
    private float mLastX, mLastY, mAnchorX, mAnchorY;
    private int mDirX, mDirY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        mDimPaint.setColor(0xAA000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        if (mBitmap != null) resetFrame(null);
        invalidate();
    }

    public LoadRequest load(Uri sourceUri) {
        return new LoadRequest(sourceUri);
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public SaveRequest save(Bitmap image) {
        return new SaveRequest(image);
    }

    public class LoadRequest {
        private final Uri mUri;
        private RectF mInitialFrame;
        private boolean mUseThumbnail;

        LoadRequest(Uri uri) {
            mUri = uri;
        }

        /** The first frame in source pixels; null centres a default frame. */
        public LoadRequest initialFrameRect(RectF frame) {
            mInitialFrame = frame;
            return this;
        }

        /** Loads a smaller copy of the picture. */
        public LoadRequest useThumbnail(boolean useThumbnail) {
            mUseThumbnail = useThumbnail;
            return this;
        }

        public void execute(LoadCallback callback) {
            try {
                int sample = sampleSize(mUri, mUseThumbnail ? 1024 : 2048);
                mBitmap = decode(mUri, sample);
                setImageBitmap(mBitmap);
                RectF frame = null;
                if (mInitialFrame != null) {
                    frame = new RectF(mInitialFrame.left / sample, mInitialFrame.top / sample,
                            mInitialFrame.right / sample, mInitialFrame.bottom / sample);
                }
                resetFrame(frame);
                invalidate();
                callback.onSuccess();
            } catch (Exception e) {
                callback.onError(e);
            }
        }
    }

    public class CropRequest {
        private final Uri mUri;

        CropRequest(Uri uri) {
            mUri = uri;
        }

        public void execute(CropCallback callback) {
            try {
                if (mBitmap == null) throw new IllegalStateException("no picture loaded");
                Bitmap source = decode(mUri, sampleSize(mUri, 2048));
                float ratio = source.getWidth() / (float) mBitmap.getWidth();
                int left = clamp(Math.round(mFrame.left * ratio), 0, source.getWidth() - 1);
                int top = clamp(Math.round(mFrame.top * ratio), 0, source.getHeight() - 1);
                int width = clamp(Math.round(mFrame.width() * ratio), 1, source.getWidth() - left);
                int height = clamp(Math.round(mFrame.height() * ratio), 1, source.getHeight() - top);
                if (mCropMode == CropMode.CIRCLE_SQUARE) width = height = Math.min(width, height);
                callback.onSuccess(Bitmap.createBitmap(source, left, top, width, height));
            } catch (Exception e) {
                callback.onError(e);
            }
        }
    }

    public class SaveRequest {
        private final Bitmap mImage;
        private Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.PNG;

        SaveRequest(Bitmap image) {
            mImage = image;
        }

        public SaveRequest compressFormat(Bitmap.CompressFormat format) {
            mFormat = format;
            return this;
        }

        public void execute(Uri saveUri, SaveCallback callback) {
            if (saveUri == null) {
                callback.onError(new IllegalArgumentException("no Uri to save to"));
                return;
            }
            try (OutputStream out = ContentResolver.SCHEME_FILE.equals(saveUri.getScheme())
                    ? new FileOutputStream(saveUri.getPath())
                    : getContext().getContentResolver().openOutputStream(saveUri)) {
                if (out == null || !mImage.compress(mFormat, 100, out)) {
                    throw new IOException("cannot write " + saveUri);
                }
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(saveUri);
        }
    }

    private int sampleSize(Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) sample *= 2;
        return sample;
    }

    private Bitmap decode(Uri uri, int sample) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("cannot decode " + uri);
        return bitmap;
    }

    private void resetFrame(RectF frame) {
        float w = mBitmap.getWidth(), h = mBitmap.getHeight();
        if (frame != null && frame.intersect(0, 0, w, h)) {
            mFrame.set(frame);
        } else if (mCropMode == CropMode.CIRCLE_SQUARE) {
            float side = Math.min(w, h) * 0.8f;
            mFrame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        } else {
            mFrame.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The frame in view coordinates. */
    private RectF frameOnView() {
        RectF r = new RectF(mFrame);
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) return;
        RectF f = frameOnView();
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mCropMode == CropMode.CIRCLE_SQUARE) {
            dim.addCircle(f.centerX(), f.centerY(), Math.min(f.width(), f.height()) / 2, Path.Direction.CW);
        } else {
            dim.addRect(f, Path.Direction.CW);
        }
        canvas.drawPath(dim, mDimPaint);
        canvas.drawRect(f, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) return super.onTouchEvent(event);
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(p);
        float w = mBitmap.getWidth(), h = mBitmap.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = inverse.mapRadius(24 * getResources().getDisplayMetrics().density);
                float[] xs = {mFrame.left, mFrame.right, mFrame.left, mFrame.right};
                float[] ys = {mFrame.top, mFrame.top, mFrame.bottom, mFrame.bottom};
                mDrag = mFrame.contains(p[0], p[1]) ? MOVE : NONE;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(p[0] - xs[i]) <= slop && Math.abs(p[1] - ys[i]) <= slop) {
                        mDrag = i;
                        mAnchorX = xs[3 - i];
                        mAnchorY = ys[3 - i];
                        mDirX = xs[i] > mAnchorX ? 1 : -1;
                        mDirY = ys[i] > mAnchorY ? 1 : -1;
                        break;
                    }
                }
                mLastX = p[0];
                mLastY = p[1];
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == MOVE) {
                    float dx = Math.max(-mFrame.left, Math.min(w - mFrame.right, p[0] - mLastX));
                    float dy = Math.max(-mFrame.top, Math.min(h - mFrame.bottom, p[1] - mLastY));
                    mFrame.offset(dx, dy);
                } else if (mDrag >= 0) {
                    float min = Math.min(Math.min(w, h), 40);
                    float maxX = mDirX > 0 ? w - mAnchorX : mAnchorX;
                    float maxY = mDirY > 0 ? h - mAnchorY : mAnchorY;
                    float sx = Math.max(min, Math.min(maxX, mDirX * (p[0] - mAnchorX)));
                    float sy = Math.max(min, Math.min(maxY, mDirY * (p[1] - mAnchorY)));
                    if (mCropMode == CropMode.CIRCLE_SQUARE) {
                        sx = sy = Math.min(Math.max(sx, sy), Math.min(maxX, maxY));
                    }
                    float x = mAnchorX + mDirX * sx, y = mAnchorY + mDirY * sy;
                    mFrame.set(Math.min(mAnchorX, x), Math.min(mAnchorY, y), Math.max(mAnchorX, x), Math.max(mAnchorY, y));
                }
                mLastX = p[0];
                mLastY = p[1];
                invalidate();
                return true;
            default:
                mDrag = NONE;
                return true;
        }
    }
}
