// Stand-in for the NetEase IM UIKit (business.session.emoji.StickerManager): where a sticker's image lives (the app's assets, sticker/<category>/<name>.png).
package com.netease.nim.uikit.business.session.emoji;

public final class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();

    private StickerManager() {
    }

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public String getStickerUri(String categoryName, String stickerName) {
        return "file:///android_asset/sticker/" + categoryName + "/" + stickerName + ".png";
    }
}
