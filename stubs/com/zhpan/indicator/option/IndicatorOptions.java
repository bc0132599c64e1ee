// Stand-in for zhpan IndicatorView (com.zhpan.indicator.option.IndicatorOptions): the settings of a page indicator (page count, current page, colours, sizes).
package com.zhpan.indicator.option;

/**
 * Holds indicator settings with no checks: every field starts at zero, and the colour and width
 * setters store the normal and checked values together.
 */
public class IndicatorOptions {
    private int pageSize;
    private int currentPosition;
    private int normalSliderColor;
    private int checkedSliderColor;
    private float sliderGap;
    private float sliderHeight;
    private float normalSliderWidth;
    private float checkedSliderWidth;

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public int getCurrentPosition() { return currentPosition; }

    public void setCurrentPosition(int currentPosition) { this.currentPosition = currentPosition; }

    public int getNormalSliderColor() { return normalSliderColor; }

    public int getCheckedSliderColor() { return checkedSliderColor; }

    public void setSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
    }

    public float getSliderGap() { return sliderGap; }

    public void setSliderGap(float sliderGap) { this.sliderGap = sliderGap; }

    public float getSliderHeight() { return sliderHeight; }

    public void setSliderHeight(float sliderHeight) { this.sliderHeight = sliderHeight; }

    public float getNormalSliderWidth() { return normalSliderWidth; }

    public float getCheckedSliderWidth() { return checkedSliderWidth; }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
    }
}
