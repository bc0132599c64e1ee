// Stand-in for the NetEase IM UIKit (common.util.media.ImageUtil): fits an image's size into a bubble's largest and smallest edge, keeping its shape.
package com.netease.nim.uikit.common.util.media;

public final class ImageUtil {
    private ImageUtil() {
    }

    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, float dstMaxWH, float dstMinWH) {
        if (srcWidth <= 0 || srcHeight <= 0) return new ImageSize((int) dstMinWH, (int) dstMinWH);
        float longer = Math.max(srcWidth, srcHeight);
        float shorter = Math.min(srcWidth, srcHeight);
        float scale = 1f;
        if (longer > dstMaxWH) scale = dstMaxWH / longer;
        if (shorter * scale < dstMinWH) scale = dstMinWH / shorter;
        int width = (int) Math.min(srcWidth * scale, dstMaxWH);
        int height = (int) Math.min(srcHeight * scale, dstMaxWH);
        return new ImageSize(width, height);
    }
}
