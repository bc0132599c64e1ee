// Stand-in for the NetEase IM UIKit (business.session.emoji.IEmoticonSelectedListener): told of an emoji ("/DEL" for delete) or sticker picked.
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
