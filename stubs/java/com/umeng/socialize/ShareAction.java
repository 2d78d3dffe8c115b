// Stand-in for Umeng Share (com.umeng.socialize.ShareAction): hands the link to the platform's app with ACTION_SEND.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 分享：标题、描述和链接以文本形式发给所选平台的客户端；未安装时回调 onError
 */
public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMWeb mWeb;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    /** 分享面板的点击回调：应用从不打开面板(平台由 setPlatform 指定)，故不会被回调 */
    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The link goes out as plain text through ACTION_SEND, whereas Umeng Share posts a web card
     * with its thumbnail through each platform's SDK.
     */
    public void share() {
        if (mListener != null) {
            mListener.onStart(mPlatform);
        }
        StringBuilder text = new StringBuilder();
        if (mWeb != null) {
            for (String part : new String[]{mWeb.getTitle(), mWeb.getDescription(), mWeb.toUrl()}) {
                if (part != null && !part.isEmpty()) {
                    text.append(text.length() > 0 ? "\n" : "").append(part);
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(UMShareAPI.packageOf(mPlatform))
                .putExtra(Intent.EXTRA_SUBJECT, mWeb == null ? null : mWeb.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            if (!UMShareAPI.get(mActivity).isInstall(mActivity, mPlatform)) {
                throw new ActivityNotFoundException("没有安装应用");
            }
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (mListener != null) {
                mListener.onError(mPlatform, e);
            }
            return;
        }
        // onResult fires as soon as the platform's app is launched, not once the share completes
        // as in Umeng Share, and onCancel is never called here.
        if (mListener != null) {
            mListener.onResult(mPlatform);
        }
    }

    /** 关闭分享面板：本替身不弹出面板，无可关闭 */
    public void close() {
    }
}
