package cc.topop.gacha.bean.local;

import cc.topop.gacha.bean.local.enumtype.RarityType;
import cc.topop.gacha.common.danmuku.model.DanMuModel;

/**
 * A danmaku with what the app adds to the view's model: whether it came from the user or a box,
 * the comment's rarity, and the author's vip flag and avatar url.
 */
public class DanmakuEntity extends DanMuModel {
    private boolean isBox;
    private boolean isFromUser;
    private boolean isVip;
    private RarityType commentType;
    private String avatar;

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public boolean isFromUser() {
        return isFromUser;
    }

    public void setIsFromUser(boolean isFromUser) {
        this.isFromUser = isFromUser;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public RarityType getCommentType() {
        return commentType;
    }

    public void setCommentType(RarityType commentType) {
        this.commentType = commentType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
