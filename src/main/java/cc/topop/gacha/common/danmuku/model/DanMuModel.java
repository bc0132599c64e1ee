package cc.topop.gacha.common.danmuku.model;

import android.graphics.drawable.Drawable;

/**
 * One danmaku (scrolling comment) as {@link cc.topop.gacha.common.danmuku.DanMuView} draws it:
 * its text and colours, the rounded background with its paddings, and room for an avatar ring at
 * the left. Sizes are in px. Position fields are kept by the view while the item is on screen.
 */
public class DanMuModel {

    /** Scrolls from the right edge to the left. */
    public static final int RIGHT_TO_LEFT = 1;

    private int displayType = RIGHT_TO_LEFT;
    private int priority;
    private float marginLeft;
    private CharSequence text;
    private float textSize;
    private int textColor;
    private float textMarginLeft;
    private Drawable textBackground;
    private float textBackgroundPaddingLeft;
    private float textBackgroundPaddingRight;
    private float textBackgroundPaddingTop;
    private float textBackgroundPaddingBottom;
    private float avatarWidth;
    private float avatarHeight;
    private int avatarStrokeColor;

    // Kept by the view while the item is shown.
    float x;
    float width;
    float height;
    int lane = -1;

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextMarginLeft() {
        return textMarginLeft;
    }

    public void setTextMarginLeft(float textMarginLeft) {
        this.textMarginLeft = textMarginLeft;
    }

    public Drawable getTextBackground() {
        return textBackground;
    }

    public void setTextBackground(Drawable textBackground) {
        this.textBackground = textBackground;
    }

    public float getTextBackgroundPaddingLeft() {
        return textBackgroundPaddingLeft;
    }

    public void setTextBackgroundPaddingLeft(float padding) {
        this.textBackgroundPaddingLeft = padding;
    }

    public float getTextBackgroundPaddingRight() {
        return textBackgroundPaddingRight;
    }

    public void setTextBackgroundPaddingRight(float padding) {
        this.textBackgroundPaddingRight = padding;
    }

    public float getTextBackgroundPaddingTop() {
        return textBackgroundPaddingTop;
    }

    public void setTextBackgroundPaddingTop(float padding) {
        this.textBackgroundPaddingTop = padding;
    }

    public float getTextBackgroundPaddingBottom() {
        return textBackgroundPaddingBottom;
    }

    public void setTextBackgroundPaddingBottom(float padding) {
        this.textBackgroundPaddingBottom = padding;
    }

    public float getAvatarWidth() {
        return avatarWidth;
    }

    public void setAvatarWidth(float avatarWidth) {
        this.avatarWidth = avatarWidth;
    }

    public float getAvatarHeight() {
        return avatarHeight;
    }

    public void setAvatarHeight(float avatarHeight) {
        this.avatarHeight = avatarHeight;
    }

    public int getAvatarStrokeColor() {
        return avatarStrokeColor;
    }

    public void setAvatarStrokeColor(int avatarStrokeColor) {
        this.avatarStrokeColor = avatarStrokeColor;
    }
}
