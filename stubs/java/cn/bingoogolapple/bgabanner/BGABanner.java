// Stand-in for BGABanner (cn.bingoogolapple.bgabanner.BGABanner): pages ImageViews in an androidx ViewPager.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每个数据一页 ImageView，页面内容由 Adapter 填充(本地图片直接解码)，点击回调 Delegate。
 */
public class BGABanner extends RelativeLayout {

    private final ViewPager mViewPager;
    private List<View> mViews = new ArrayList<>();
    private List<?> mModels = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a ViewPager is added, with no auto-play timer and no indicator points, unlike
        // BGABanner, which by default turns its pages on a timer and shows indicator points.
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 本地图片，按 localImageSize 采样解码
     */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, @DrawableRes int... resIds) {
        List<Integer> models = new ArrayList<>();
        List<View> views = new ArrayList<>();
        for (int resId : resIds) {
            ImageView itemView = newItemView(scaleType);
            Bitmap bitmap = decode(resId, localImageSize);
            if (bitmap != null) {
                itemView.setImageBitmap(bitmap);
            } else {
                itemView.setImageResource(resId);
            }
            models.add(resId);
            views.add(itemView);
        }
        show(models, views);
    }

    /**
     * 每个 model 一页，页面内容由 setAdapter 的 Adapter 填充(应用只传 null 的 tips，不显示提示文字)
     */
    public void setData(List<? extends Object> models, List<String> tips) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            views.add(newItemView(ImageView.ScaleType.CENTER_CROP));
        }
        show(models, views);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        fillItems();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.setOnPageChangeListener(listener);
    }

    private ImageView newItemView(ImageView.ScaleType scaleType) {
        ImageView itemView = new ImageView(getContext());
        itemView.setScaleType(scaleType);
        itemView.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                int position = mViews.indexOf(v);
                if (mDelegate != null && position >= 0) {
                    mDelegate.onBannerItemClick(BGABanner.this, v, mModels.get(position), position);
                }
            }
        });
        return itemView;
    }

    private Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int sample = 1;
        while ((options.outWidth / sample > size.maxWidth || options.outHeight / sample > size.maxHeight)
                && options.outWidth / (sample * 2) >= size.minWidth && options.outHeight / (sample * 2) >= size.minHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    private void show(List<?> models, final List<View> views) {
        mModels = models;
        mViews = views;
        fillItems();
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Exactly one page per view, so swiping stops at the last one; BGABanner loops
                // without end when it auto-plays more than one page.
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void fillItems() {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mViews.size(); i++) {
            mAdapter.fillBannerItem(this, mViews.get(i), mModels.get(i), i);
        }
    }

    /**
     * 填充每一页的 View
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /**
     * 页面点击
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
