// Stand-in for BGABanner (cn.bingoogolapple.bgabanner.BGALocalImageSize): size bounds for decoding local banner drawables.
package cn.bingoogolapple.bgabanner;

/**
 * 本地图片解码尺寸：缩小到不超过最大宽高，但不小于最小宽高
 */
public class BGALocalImageSize {
    final int maxWidth;
    final int maxHeight;
    final float minWidth;
    final float minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
