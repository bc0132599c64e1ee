/*
 * Builds one text tab per data item inside a horizontal LinearLayout, with the selected tab styled
 * bold and larger. Taps go through selectPosition, which restyles the tabs and centres the tapped
 * tab after layout. When the selection changes, it calls the listener with the old tab unselected,
 * then the new one selected. The same selected index drives onDraw, which draws a short rounded
 * indicator under that tab. setData resets everything and selects the first tab without any
 * callback.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of text tabs built from a data list, with no ViewPager behind it. A tap on a
 * tab selects it, tells the listener (old tab unselected, then new tab selected) and draws the
 * indicator line under it.
 */
public class PagerSlidingTabStrip2<T extends PagerSlidingTabStrip2.Data> extends HorizontalScrollView {

    /** Tab index that setGrayFontIndexForUserDetail() greys out (the trade tab of the user page). */
    private static final int USER_DETAIL_GRAY_INDEX = 1;

    /**
     * Holds one TextView per entry of mDatas, in the same order; updateTabStyles casts each child
     * to TextView.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<T> mDatas = new ArrayList<>();
    private OnTabSelectedListener<T> mListener;
    /**
     * -1 means no selection; setData sets it to 0 when the list is not empty.
     */
    private int mSelectedPosition = -1;
    /**
     * At -1 it matches no tab, so no text is greyed.
     */
    private int mGrayFontIndex = -1;

    private int mSelectedTextColor = 0xFF333333;
    private int mUnSelectedTextColor = 0xFF999999;
    private int mGrayTextColor = 0xFFCCCCCC;
    private float mSelectedTextSizeSp = 16f;
    private float mUnSelectedTextSizeSp = 14f;
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    private final int mTabPadding;

    public PagerSlidingTabStrip2(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this, the ViewGroup would skip onDraw and the indicator would never be drawn.
        setWillNotDraw(false);
        mIndicatorHeight = dp(3);
        mIndicatorWidth = dp(16);
        mTabPadding = dp(12);
        mIndicatorPaint.setColor(0xFFFFC700);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        // MATCH_PARENT height lets each tab fill the strip's height.
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces all tabs with one per item. The first tab is shown selected without calling the
     * listener; a null or empty list leaves no tabs.
     */
    public void setData(List<T> datas) {
        mDatas.clear();
        mTabsContainer.removeAllViews();
        // Reset before rebuilding, so an index from an earlier, longer list cannot survive.
        mSelectedPosition = -1;
        if (datas != null) {
            mDatas.addAll(datas);
        }
        for (int i = 0; i < mDatas.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            // A null entry or a null title shows as a blank tab.
            String title = mDatas.get(i) == null ? null : mDatas.get(i).getTitleName();
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!mDatas.isEmpty()) {
            mSelectedPosition = 0;
        }
        updateTabStyles();
    }

    /**
     * Returns the internal list itself; changing it does not rebuild the tabs.
     */
    public List<T> getData() {
        return mDatas;
    }

    public void setTabSelectedListener(OnTabSelectedListener<T> listener) {
        this.mListener = listener;
    }

    /**
     * Selects the tab at position and notifies the listener, unless it is already selected.
     * Out-of-range positions are ignored.
     */
    public void selectPosition(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        int old = mSelectedPosition;
        mSelectedPosition = position;
        updateTabStyles();
        scrollToTab(position);
        // Tapping the selected tab again still restyles and scrolls, but sends no callback. Moving
        // from 0 to 2 calls onTabUnselected(0) and then onTabSelected(2).
        if (mListener != null && old != position) {
            // Guards against old being -1.
            if (old >= 0 && old < mDatas.size()) {
                mListener.onTabUnselected(old, mDatas.get(old));
            }
            mListener.onTabSelected(position, mDatas.get(position));
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Greys the trade tab's text on the user page, whatever the selection.
     */
    public void setGrayFontIndexForUserDetail() {
        // If there is no tab at index 1, nothing is greyed.
        mGrayFontIndex = USER_DETAIL_GRAY_INDEX;
        updateTabStyles();
    }

    public void setTextColors(int selectedColor, int unSelectedColor) {
        mSelectedTextColor = selectedColor;
        mUnSelectedTextColor = unSelectedColor;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mSelectedTextSizeSp : mUnSelectedTextSizeSp);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The grey colour wins over the selection colour, but size and bold still follow the
            // selection.
            if (i == mGrayFontIndex) {
                tab.setTextColor(mGrayTextColor);
            } else {
                tab.setTextColor(selected ? mSelectedTextColor : mUnSelectedTextColor);
            }
        }
        // Redraws so the indicator moves under the new selection.
        invalidate();
    }

    private void scrollToTab(final int position) {
        // Posting waits until layout has given the tab its left edge and width.
        post(new Runnable() {
            @Override
            public void run() {
                View tab = mTabsContainer.getChildAt(position);
                if (tab != null) {
                    // Scrolls so the tab is centred, but never below 0. For example, a strip 360
                    // wide and a tab at 500 with width 80 give 500 - 140 = 360.
                    smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for -1 or any index out of range, so no indicator is drawn
        // without a selection.
        View tab = mTabsContainer.getChildAt(mSelectedPosition);
        if (tab == null || isInEditMode()) {
            return;
        }
        // The canvas is already offset by the scroll, so content coordinates keep the indicator
        // under its tab while scrolling.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        // The indicator is 16dp wide and 3dp tall, fully rounded, and its bottom sits 2dp above
        // the strip's bottom.
        float bottom = getHeight() - dp(2);
        canvas.drawRoundRect(center - mIndicatorWidth / 2f, bottom - mIndicatorHeight,
                center + mIndicatorWidth / 2f, bottom, mIndicatorHeight / 2f, mIndicatorHeight / 2f, mIndicatorPaint);
    }

    /** What a tab shows. */
    public interface Data {
        String getTitleName();
    }

    /** A tab that only has a title. */
    public static class DefaultTab implements Data {
        private final String title;

        public DefaultTab(String title) {
            this.title = title;
        }

        @Override
        public String getTitleName() {
            return title;
        }
    }

    /**
     * Called only from selectPosition; setData never calls it.
     */
    public interface OnTabSelectedListener<T> {
        void onTabSelected(int position, T tab);

        void onTabUnselected(int position, T tab);
    }
}
