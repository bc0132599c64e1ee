package cc.topop.gacha.common.danmuku.model;

import android.graphics.drawable.Drawable;

/**
 * One danmaku as the DanMuView shows it: its text and how it is drawn (sizes in px). A higher
 * priority is shown before waiting ones of lower priority.
 */
public class DanMuModel {
    private CharSequence text;
    private int textColor;
    private int textSize;
    private int textMarginLeft;
    private int marginLeft;
    private int priority;
    private int displayType;
    private Drawable textBackground;
    private int textBackgroundPaddingLeft;
    private int textBackgroundPaddingRight;
    private int textBackgroundPaddingTop;
    private int textBackgroundPaddingBottom;
    private int avatarWidth;
    private int avatarHeight;
    private int avatarStrokeColor;

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextMarginLeft() {
        return textMarginLeft;
    }

    public void setTextMarginLeft(int textMarginLeft) {
        this.textMarginLeft = textMarginLeft;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public Drawable getTextBackground() {
        return textBackground;
    }

    public void setTextBackground(Drawable textBackground) {
        this.textBackground = textBackground;
    }

    public int getTextBackgroundPaddingLeft() {
        return textBackgroundPaddingLeft;
    }

    public void setTextBackgroundPaddingLeft(int textBackgroundPaddingLeft) {
        this.textBackgroundPaddingLeft = textBackgroundPaddingLeft;
    }

    public int getTextBackgroundPaddingRight() {
        return textBackgroundPaddingRight;
    }

    public void setTextBackgroundPaddingRight(int textBackgroundPaddingRight) {
        this.textBackgroundPaddingRight = textBackgroundPaddingRight;
    }

    public int getTextBackgroundPaddingTop() {
        return textBackgroundPaddingTop;
    }

    public void setTextBackgroundPaddingTop(int textBackgroundPaddingTop) {
        this.textBackgroundPaddingTop = textBackgroundPaddingTop;
    }

    public int getTextBackgroundPaddingBottom() {
        return textBackgroundPaddingBottom;
    }

    public void setTextBackgroundPaddingBottom(int textBackgroundPaddingBottom) {
        this.textBackgroundPaddingBottom = textBackgroundPaddingBottom;
    }

    public int getAvatarWidth() {
        return avatarWidth;
    }

    public void setAvatarWidth(int avatarWidth) {
        this.avatarWidth = avatarWidth;
    }

    public int getAvatarHeight() {
        return avatarHeight;
    }

    public void setAvatarHeight(int avatarHeight) {
        this.avatarHeight = avatarHeight;
    }

    public int getAvatarStrokeColor() {
        return avatarStrokeColor;
    }

    public void setAvatarStrokeColor(int avatarStrokeColor) {
        this.avatarStrokeColor = avatarStrokeColor;
    }
}
