// Stand-in for Matisse (com.zhihu.matisse.internal.entity.CaptureStrategy): where a camera shot is saved.
package com.zhihu.matisse.internal.entity;

/**
 * 拍照保存位置：isPublic 为公共图片目录，否则应用私有图片目录；authority 为 FileProvider 的 authority
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    /**
     * Unlike Matisse, there is no two-argument constructor.
     */
    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
