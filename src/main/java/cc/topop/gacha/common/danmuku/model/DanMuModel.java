/*
 * Mutable bean of a danmaku's text, look and queue priority. DanMuView reads it to measure and
 * place each item, and every getter returns the field as set, or Java's default (0, null).
 */
package cc.topop.gacha.common.danmuku.model;

import android.graphics.drawable.Drawable;

/**
 * One danmaku as the DanMuView shows it: its text and how it is drawn (sizes in px). A higher
 * priority is shown before waiting ones of lower priority.
 */
public class DanMuModel {
    /**
     * DanMuView measures and draws a null text as empty.
     */
    private CharSequence text;
    private int textColor;
    /**
     * Zero or less falls back to 14 sp when DanMuView measures and draws.
     */
    private float textSize;
    /**
     * Gap inside the box before the text. It is added to the left padding both when measuring the
     * width and when placing the text.
     */
    private float textMarginLeft;
    /**
     * Space that must be left after the previous item on the same line before this one may start.
     * It is also how far beyond the right edge this item starts.
     */
    private float marginLeft;
    /**
     * Used only to order the waiting queue; ties keep insertion order.
     */
    private int priority;
    private int displayType;
    /**
     * When null, no box is drawn. Otherwise its bounds span the measured width, and the text
     * height plus top and bottom padding.
     */
    private Drawable textBackground;
    private float textBackgroundPaddingLeft;
    /**
     * Counts toward the item's width, so it delays the next item on the same line.
     */
    private float textBackgroundPaddingRight;
    private float textBackgroundPaddingTop;
    private float textBackgroundPaddingBottom;
    /**
     * The outline circle is drawn only when both width and height are above 0; its radius is half
     * the smaller one.
     */
    private float avatarWidth;
    private float avatarHeight;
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

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextMarginLeft() {
        return textMarginLeft;
    }

    public void setTextMarginLeft(float textMarginLeft) {
        this.textMarginLeft = textMarginLeft;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(float marginLeft) {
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

    public float getTextBackgroundPaddingLeft() {
        return textBackgroundPaddingLeft;
    }

    public void setTextBackgroundPaddingLeft(float textBackgroundPaddingLeft) {
        this.textBackgroundPaddingLeft = textBackgroundPaddingLeft;
    }

    public float getTextBackgroundPaddingRight() {
        return textBackgroundPaddingRight;
    }

    public void setTextBackgroundPaddingRight(float textBackgroundPaddingRight) {
        this.textBackgroundPaddingRight = textBackgroundPaddingRight;
    }

    public float getTextBackgroundPaddingTop() {
        return textBackgroundPaddingTop;
    }

    public void setTextBackgroundPaddingTop(float textBackgroundPaddingTop) {
        this.textBackgroundPaddingTop = textBackgroundPaddingTop;
    }

    public float getTextBackgroundPaddingBottom() {
        return textBackgroundPaddingBottom;
    }

    public void setTextBackgroundPaddingBottom(float textBackgroundPaddingBottom) {
        this.textBackgroundPaddingBottom = textBackgroundPaddingBottom;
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
