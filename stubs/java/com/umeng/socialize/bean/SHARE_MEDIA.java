// Stand-in for Umeng Share (com.umeng.socialize.bean.SHARE_MEDIA): the share platforms the app offers.
package com.umeng.socialize.bean;

/**
 * 分享平台
 */
public enum SHARE_MEDIA {
    /**
     * Umeng's SHARE_MEDIA lists many more platforms; only these four exist here.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
