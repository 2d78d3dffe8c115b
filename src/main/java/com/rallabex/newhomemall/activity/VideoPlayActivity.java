/*
 * Plays the video named by the "videoUrl" extra in a standard player, with "videoImg" loaded as
 * its cover. The player is released whenever the screen pauses.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;
import com.xg.xroot.pic.glide.GlideUtils;

/**
 * Plays one video ("videoUrl", with "videoImg" as its cover).
 */
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.ay_video_video_js)
    JzvdStd mVideoJs;

    @Override
    protected int loadLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("视频播放");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras the player is never set up and no cover is loaded.
            mVideoJs.setUp(bundle.getString("videoUrl", ""), "", 0);
            GlideUtils.glide(bundle.getString("videoImg", ""), mVideoJs.thumbImageView);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves fullscreen first.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player when the screen is left, so playback does not continue in
        // the background.
        Jzvd.releaseAllVideos();
    }
}
