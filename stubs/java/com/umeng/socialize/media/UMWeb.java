// Stand-in for Umeng Share (com.umeng.socialize.media.UMWeb): a web link to share.
package com.umeng.socialize.media;

/**
 * 分享的网页：链接、标题、描述(纯文本分享，不带缩略图)
 */
public class UMWeb {
    private final String mUrl;
    private String mTitle;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Drops the thumbnail here, unlike Umeng's UMWeb, which keeps it.
     */
    public void setThumb(UMImage thumb) {
    }

    public String toUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }
}
