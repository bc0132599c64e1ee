/*
 * Draws a horizontally scrolling row of tabs that follows a ViewPager, or works alone when tabs
 * are added by hand and selected with setSelectPos. setUpWithViewPager stores the pager, registers
 * PageListener and calls notifyDataSetChanged, which rebuilds containerView with one
 * FrameLayout-wrapped TextView or ImageButton per adapter page. While the pager is dragged,
 * PageListener writes currentPosition and currentPositionOffset, scrolls the strip with
 * scrollToChild and invalidates. onDraw then reads that shared state to place the indicator
 * between two tabs. Styling always runs in two steps: updateAllTabStyles resets every tab, then
 * updateCurTabTextStyle decorates the selected one, so the second call must follow the first.
 */
package cc.topop.gacha.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ViewUtils

import java.util.Locale

/**
 * The init block at the end of the class runs after every property initializer above it, so the
 * defaults written on the fields are the dp values it converts to pixels before reading XML
 * attributes.
 */
open class PagerSlidingTabStrip3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(
    context, attrs, defStyleAttr
) {
    private val TAG = PagerSlidingTabStrip3::class.java.name
    private var mViewPager: ViewPager? = null
    /**
     * One listener instance is shared for the life of the view; being an inner class, it writes
     * this strip's position fields directly.
     */
    private val pageListener = PageListener()
    /**
     * Receives every pager callback after the strip has handled it, so the strip's own state is
     * already updated when the delegate runs.
     */
    var delegatePageListener: ViewPager.OnPageChangeListener? = null
    /**
     * Last target handed to smoothScrollTo; scrollToChild skips a new scroll when the computed X
     * equals it.
     */
    private var lastScrollX = 0
    /**
     * Index of the tab onDraw anchors the indicator to; during a drag it is the ViewPager's
     * left-hand page, not necessarily the selected page.
     */
    private var currentPosition = 0
    /**
     * Fraction of the way from currentPosition toward the next tab, as reported by onPageScrolled;
     * 0 means the indicator sits exactly on currentPosition.
     */
    private var currentPositionOffset = 0f
    private var tabTypeface: Typeface? = null

    /**
     * Number of tabs that onDraw and scrollToChild trust; it comes from the adapter count, or from
     * containerView's child count when no pager is set, and zero makes both return early.
     */
    private var tabCount = 0

    /**
     * Indicator color
     */
    var mIndicatorColor = -0x99999a

    /**
     * Indicator height
     */
    private var indicatorHeight = 8

    /**
     * Bottom underline color
     */
    private var underlineColor = 0x1A000000

    /**
     * Divider color
     */
    var mDividerColor = 0x1A000000

    /**
     * Stroke width of the divider line
     */
    private var mDividerWidth = 1

    /**
     * Height of the menu parting line
     */
    private var mDividerHeight = 20

    /**
     * Underline height
     */
    private var underlineHeight = 2
    private var mIsDrawUnderline = false
    /**
     * Chooses expandedTabLayoutParams, where width 0 with weight 1 splits the strip equally
     * between tabs; it is read only when a tab is added.
     */
    private var shouldExpand = false

    /**
     * Default text color
     */
    var mTabUnSelectedTextColor = 0

    /**
     * Color of selected text
     */
    var mTabSelectedTextColor = 0

    /**
     * Text size
     */
    private var mTabUnSelectedTextSize = 12
    /**
     * Starts as 52 dp converted in init and can be replaced by an attribute, but scrollToChild
     * overwrites it with a centering value for every target except the first tab at zero offset.
     */
    private var scrollOffset = 52

    /**
     * Whether the selected tab text is bold
     */
    private var isSelectedTabTextBold = false

    /**
     * The background of the selected Tab
     */
    var mSelectedTabBackground = 0

    /**
     * Text all caps
     */
    private var isTextAllCaps = true

    /**
     * Top padding of each tab
     */
    private var tabPaddingTop = 0

    /**
     * Left and right margin of each tab
     */
    private var tabMarginGap = 0

    /**
     * Left and right padding of each tab
     */
    private var tabPaddingGap = 24
    /**
     * Bottom padding of each tab's FrameLayout wrapper, set once in setTabPadding when the tab is
     * created.
     */
    private var tabPaddingBottom = 0
    /**
     * Replaces tabPaddingGap on the outer left side of tab 0; mLastTabPaddingRight does the same
     * on the outer right side of the last tab.
     */
    private var mFirstTabPaddingLeft = 24
    private var mLastTabPaddingRight = 24
    /**
     * Added to both indicator edges in onDraw, so it shifts the indicator right without changing
     * its width.
     */
    private var mIndicatorLeftMargin = 0
    /**
     * Lifts the indicator this many pixels above the view's bottom edge.
     */
    private var mIndicatorBottomMargin = 0

    //Whether to show the underline of the current selected TAb page
    private var mIsDrawIndicator = true

    /**
     * To set indicator width
     */
    private var mIndicatorWidth = 0

    //Whether to show the sub-Tab divider
    private var mIsDrawDivider = false
    /**
     * When false, onDraw skips the divider at the right edge of tab 0 and draws the others.
     */
    private var mIsDrawFirstTabDivider = true
    /**
     * Reused on every draw so onDraw does not allocate a rectangle per frame.
     */
    private var mIndicatorRoundRectF: RectF = RectF()
    /**
     * The listener is called on every tab click, before the pager or selection changes.
     */
    fun setmOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Text size after selection
     */
    private var mTabSelectedTextSize = 0
    /**
     * Top margin for the TextView of each unselected tab; updateCurTabTextStyle sets the selected
     * tab's margins to 0, so these values offset unselected text relative to the selected one.
     */
    private var mNormalTabTopMargin = 0
    private var mNormalTabBottomMargin = 0
    /**
     * Corner radius in pixels, used for both x and y when onDraw rounds the indicator.
     */
    private var mRoundRatio = 5f
    /**
     * Shared by the indicator and the underline; onDraw sets its color before each of the two
     * shapes.
     */
    private val rectPaint: Paint
    /**
     * Used only for dividers; its stroke width comes from mDividerWidth in init and in
     * setmDividerWidth.
     */
    private val dividerPaint: Paint
    /**
     * Unless true, addTextTab leaves tab 0 out of the initial compound-drawable reset.
     */
    private var mShowFirstDrawableLeft = false

    /**
     * Drawn on the left of the text [android.graphics.drawable.Drawable]
     * Replaced by mTabFirstDrawableLeftRes and mTabLastDrawableLeftRes on the first and last tab
     */
    private var mTabDrawableLeftRes = 0

    /**
     * Left drawable of the first tab
     */
    private var mTabFirstDrawableLeftRes = 0

    /**
     * Left drawable of the last tab
     */
    private var mTabLastDrawableLeftRes = 0

    /**
     * Drawable shown below the text of the selected tab
     */
    private var mTabDrawableBottomRes = 0

    /**
     * The distance between the drawable and the TextView
     */
    private var mDrawablePadding = 0

    /**
     * Whether the indicator line width is the same as the tab page text width
     */
    private var mIsIndicWidthLikeTabTxtWidth = true

    var mIsChangeSkin = true

    /**
     * The relative position of the indicator
     */
    private var mIsIndicatorCenterHorizontal = true
    /**
     * Wraps content in width and fills the strip's height; used when shouldExpand is false.
     */
    private val defaultTabLayoutParams: LinearLayout.LayoutParams
    private val expandedTabLayoutParams: LinearLayout.LayoutParams

    /**
     * Holds one FrameLayout per tab in position order, so a child's index equals its tab position,
     * which every getChildAt(position) call relies on.
     */
    val containerView: LinearLayout

    private var locale: Locale? = null

    /**
     * Used for adapters implementing IconTabProvider; since an ImageButton is not a TextView,
     * getRealTabTextView returns null for these tabs and text styling skips them.
     */
    private fun addIconTab(position: Int, resId: Int) {
        val imageButton = ImageButton(context)
        imageButton.setImageResource(resId)
        addTab(position, imageButton)
    }

    /**
     * Wraps tabView in a FrameLayout centered inside it, so padding, margins, background and
     * clicks belong to the wrapper; any exception is printed and not rethrown.
     */
    private fun addTab(position: Int, tabView: View, last: Boolean? = null) {
        tabView.isFocusable = true
        try {
            val frameLayout = FrameLayout(context)
            setTabPadding(position, last, frameLayout)
            frameLayout.addView(tabView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            setTabListener(position, frameLayout, tabView)
            containerView.addView(
                    frameLayout,
                    position,
                    if (shouldExpand) expandedTabLayoutParams else defaultTabLayoutParams
            )
            // Must run after addView, because the wrapper's layoutParams are only assigned by that
            // call and the cast would fail before it.
            setTabMargin(position, last, frameLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both sides get tabMarginGap, so two neighbouring tabs end up 2 × tabMarginGap apart.
     */
    private fun setTabMargin(position: Int, last: Boolean?, frameLayout: FrameLayout) {
        val layoutParams = frameLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = tabMarginGap
        layoutParams.rightMargin = tabMarginGap
    }

    private fun setTabPadding(position: Int, last: Boolean?, frameLayout: FrameLayout) {
        // Position 0 is checked first, so a single tab that is both first and last gets
        // mFirstTabPaddingLeft on the left and tabPaddingGap on the right.
        if (position == 0) {
            frameLayout.setPadding(mFirstTabPaddingLeft, tabPaddingTop, tabPaddingGap, tabPaddingBottom)
        } else if (last != null && last) {
            //末尾的
            frameLayout.setPadding(tabPaddingGap, tabPaddingTop, mLastTabPaddingRight, tabPaddingBottom)
        } else {
            frameLayout.setPadding(tabPaddingGap, tabPaddingTop, tabPaddingGap, tabPaddingBottom)
        }
    }

    private fun setTabListener(position: Int, frameLayout: FrameLayout, tab: View) {
        // position is captured when the tab is built, so a tab must stay at its index; with a
        // pager, the styling change comes back through PageListener.onPageSelected rather than
        // from this handler.
        frameLayout.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(position, tab)
            }
            if (mViewPager != null) {
                mViewPager!!.setCurrentItem(position)
            } else {
                setSelectPos(position)
            }
        }
    }

    /**
     * last is passed as i == tabCount - 1 by notifyDataSetChanged; null is treated as not last.
     */
    fun addTextTab(position: Int, title: String, last: Boolean? = null) {
        val tab = TextView(context)
        tab.text = title
        tab.gravity = Gravity.CENTER
        tab.setSingleLine()
        addTab(position, tab, last)
        // The unselected call clears compound drawables and the text's top margin; tab 0 skips it
        // unless mShowFirstDrawableLeft is set.
        if (position != 0 || mShowFirstDrawableLeft) {
            setCurTextViewDrawable(tab, false, position, last ?: false)
        }
    }

    private fun getRealTabImgPointView(tab: View): ImageView? {
        var pTab: ImageView? = null
        try {
            if (tab is TextView) {
                pTab = tab as ImageView
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pTab
    }

    /**
     * Accepts a bare TextView or a container whose first child is the text; tabs built by addTab
     * take the container branch, and a non-TextView child makes the cast throw, which is caught
     * and yields null.
     */
    private fun getRealTabTextView(tab: View): TextView? {
        var RealTab: TextView? = null
        try {
            if (tab is TextView) {
                RealTab = tab
            } else if (tab is ViewGroup) {
                if (tab.getChildCount() != 0) {
                    RealTab = tab.getChildAt(0) as TextView
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return RealTab
    }

    /**
     * Get the text display width
     *
     * @param tab
     * @return
     */
    private fun getRealTabTxtWidth(tab: View): Int {
        // Returns 0 when no text view is found, which getTabIndicatorLeftRight treats as "keep the
        // full tab width".
        val realTabTextView = getRealTabTextView(tab)
        return if (realTabTextView != null) ViewUtils.getTextViewTxtWidth(realTabTextView) else 0
    }

    /**
     * 获取TAB item的左右边界（若设置了view的margin，则margin不会参与计算）
     *
     * @param tab 当前的tab view
     * @return
     */
    private fun getTabIndicatorLeftRight(tab: View): CellBean {
        // Example: tab left 100, right 220 (width 120), text width 60 gives lineLeft 100 + 30 =
        // 130 and lineRight 220 - 30 = 190; coordinates are in containerView space and ignore
        // margins.
        val bean = CellBean()
        var lineLeft = tab.left
        var lineRight = tab.right
        val tabWidth = tab.right - tab.left
        if (mIsIndicWidthLikeTabTxtWidth) {
            //如果设置了根据字体宽度设置indicator的宽度属性
            val realTabTxtWidth: Int = getRealTabTxtWidth(tab)
            if (realTabTxtWidth != 0) {
                lineLeft = tab.left + (tabWidth - realTabTxtWidth) / 2
                lineRight = tab.right - (tabWidth - realTabTxtWidth) / 2
            }
        }
        // A fixed mIndicatorWidth overrides the text-width result; centered, a 40 px indicator on
        // the tab above spans 140..180, otherwise it starts at the tab's left padding edge, 100 +
        // paddingLeft.
        if (mIndicatorWidth != 0) {
            if (mIsIndicatorCenterHorizontal) {
                //indicator水平位置位于indictor中间
                lineLeft = tab.left + (tabWidth - mIndicatorWidth) / 2
                lineRight = lineLeft + mIndicatorWidth
            } else {
                //indicator水平位置位于indictor左侧
                lineLeft = tab.left + tab.paddingLeft
                lineRight = lineLeft + mIndicatorWidth
            }
        }
        bean.lineLeft = lineLeft
        bean.lineRight = lineRight
        return bean
    }

    /**
     * To obtain the left&right boundary of the TAB item
     *
     * @param tab
     * @return
     */
    private fun getTabLeftRight(tab: View): CellBean {
        val bean = CellBean()
        val lineLeft = tab.left
        val lineRight = tab.right
        bean.lineLeft = lineLeft
        bean.lineRight = lineRight
        return bean
    }

    /**
     * Only currentPosition is added to the parent's state; if the parent returns null, nothing is
     * saved at all.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val tpSavedState = if (superState != null) SavedState(superState) else null
        tpSavedState?.currentPosition = currentPosition
        Log.e(TAG, "onSaveInstanceState currentPosition=$currentPosition")
        return tpSavedState
    }

    /**
     * Assumes the parcel is this view's SavedState; if a pager is attached later, the global
     * layout listener in notifyDataSetChanged replaces the restored position with the pager's
     * current item.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.getSuperState())
        currentPosition = savedState.currentPosition
        Log.e(TAG, "onRestoreInstanceState currentPosition=$currentPosition")
        requestLayout()
    }

    /**
     * Control TAb cut switch
     *
     * @param newPosition
     * @param offset
     */
    private fun scrollToChild(newPosition: Int, offset: Int) {
        // With no tabs, getChildAt would return null, so scrolling stops here.
        if (tabCount == 0) {
            return
        }
        Log.d("PagerSlidingTabStrip", "position =$newPosition")
        // Base target is the tab's left edge plus the pixel progress toward the next tab.
        var newScrollX = containerView.getChildAt(newPosition).left + offset
        Log.d("PagerSlidingTabStrip", "getLeft() =" + containerView.getChildAt(newPosition).left)
        Log.d("PagerSlidingTabStrip", "newScrollX =$newScrollX")
        // Centers the tab on screen: screen width 1080, tab width 200 and left 600 give
        // scrollOffset 540 - 100 = 440 and newScrollX 160; tab 0 at offset 0 keeps scrolling to
        // its left edge.
        if (newPosition > 0 || offset > 0) {
            scrollOffset = DensityUtil.getScreenW(context) / 2 - containerView.getChildAt(newPosition).width / 2
            newScrollX -= scrollOffset
        }
        // Skips smoothScrollTo when the target has not changed, which happens on many consecutive
        // drag callbacks.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX
            Log.d("PagerSlidingTabStrip", "newScrollX =$newScrollX")
            smoothScrollTo(newScrollX, 0)
        }
    }

    /**
     * Passed with tabTypeface to setTypeface; it is applied only after setTypeface has set a
     * typeface.
     */
    private var tabTypefaceStyle: Int = 1
    /**
     * Draws three layers in order: the indicator at or between tabs, the full-width underline, and
     * the vertical dividers between tabs.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The layout editor and an empty strip draw nothing beyond the scroll view itself.
        if (isInEditMode || tabCount == 0) {
            return
        }
        val height = height

        // draw indicator line
        if (mIsDrawIndicator) {
            rectPaint.color = mIndicatorColor

            TLog.e(TAG, "if (mIsDrawIndicator) {}   currentPosition=$currentPosition")
            val currentTab = containerView.getChildAt(currentPosition)
            val cellBean: CellBean = getTabIndicatorLeftRight(currentTab)
            var lineLeft = cellBean.lineLeft.toFloat()
            var lineRight = cellBean.lineRight.toFloat()
            Log.e(TAG, "currentPositionOffset=" + currentPositionOffset + " cellBean.lineLeft=" + cellBean.lineLeft)
            // The last tab has no next tab, so an offset there is ignored and the indicator stays
            // put.
            if (currentPositionOffset > 0 && currentPosition < tabCount - 1) {
                val nextTab = containerView.getChildAt(currentPosition + 1)
                val nextTabBean: CellBean = getTabIndicatorLeftRight(nextTab)
                val nextTabLeft = nextTabBean.lineLeft.toFloat()
                val nextTabRight = nextTabBean.lineRight.toFloat()

                // Interpolate between the current and the next tab
                lineLeft = currentPositionOffset * nextTabLeft + (1f - currentPositionOffset) * lineLeft
                lineRight = currentPositionOffset * nextTabRight + (1f - currentPositionOffset) * lineRight
                TLog.e(TAG, "if() lineLeft=$lineLeft lineRight=$lineRight")
            }
            mIndicatorRoundRectF.left = lineLeft + mIndicatorLeftMargin
            // The indicator occupies the band indicatorHeight tall, ending mIndicatorBottomMargin
            // above the bottom.
            mIndicatorRoundRectF.top = (height - indicatorHeight - mIndicatorBottomMargin).toFloat()
            mIndicatorRoundRectF.right = lineRight + mIndicatorLeftMargin
            mIndicatorRoundRectF.bottom = (height - mIndicatorBottomMargin).toFloat()
            TLog.e(
                    TAG,
                    " mRoundRectF.left=" + mIndicatorRoundRectF.left
                            + " mRoundRectF.top=" + mIndicatorRoundRectF.top
                            + " mRoundRectF.right=" + mIndicatorRoundRectF.right
                            + " mRoundRectF.bottom=" + mIndicatorRoundRectF.bottom
            )
            canvas.drawRoundRect(mIndicatorRoundRectF, mRoundRatio, mRoundRatio, rectPaint)
        }
        //draw item bottom  line
        if (mIsDrawUnderline) {
            rectPaint.color = underlineColor
            // Spans containerView's full width, which can be wider than the visible strip when
            // tabs overflow.
            canvas.drawRect(
                    0F, (
                    height - underlineHeight).toFloat(),
                    containerView.width.toFloat(), height.toFloat(), rectPaint
            )
        }

        // draw divider
        if (mIsDrawDivider) {
            dividerPaint.color = mDividerColor
            // The zero height is replaced by the view height in the field itself, so later draws
            // skip this check and keep that height.
            if (mDividerHeight == 0) {
                //如果分割线高度设置为0,则默认为parent view 的高度
                mDividerHeight = height
            }
            // Vertical inset that centers each divider: height 120 with divider height 40 gives
            // 40, so lines run from y 40 to y 80.
            val tmp = ((height - mDividerHeight) * 1.0 / 2).toFloat()
            // Stops before the last tab, so dividers sit at the right edge of every tab except the
            // last.
            for (i in 0 until tabCount - 1) {
                val tab = containerView.getChildAt(i)
                if (i == 0 && !mIsDrawFirstTabDivider) {
                    continue
                }
                canvas.drawLine(tab.right.toFloat(), tmp, tab.right.toFloat(), (height - tmp), dividerPaint)
            }
        }
    }

    /**
     * Readable by callers; only PageListener writes it, through the private setter.
     */
    var currentPos: Int
        get() = currentPosition
        private set(currentPos) {
            currentPosition = currentPos
        }

    /**
     * Does nothing until setUpWithViewPager has stored a pager.
     */
    fun notifyDataSetChanged() {
        if (mViewPager == null) {
            return
        }
        // All tab views are discarded and rebuilt, so per-tab styling is reapplied below.
        containerView.removeAllViews()
        val adapter = mViewPager!!.adapter
        //only use adapter count
        tabCount = if (mViewPager != null && adapter != null) adapter.getCount() else 0
        for (i in 0 until tabCount) {
            // An adapter implementing IconTabProvider gets icon tabs for every page; any other
            // adapter gets text tabs.
            if (mViewPager!!.adapter is IconTabProvider) {
                val iconTabProvider = mViewPager!!.adapter as IconTabProvider?
                addIconTab(i, iconTabProvider!!.getPageIconResId(i))
            } else {
                // A null page title becomes an empty tab label.
                val title: String = (mViewPager!!.adapter?.getPageTitle(i) ?: "").toString()
                addTextTab(i, title, i == tabCount - 1)
            }
        }
        // Reset every tab first, then decorate the selected one; reversed, the reset would undo
        // the selection style.
        updateAllTabStyles()
        updateCurTabTextStyle(currentPosition)
        // Child left/right positions are zero until layout, so scrolling to the pager's page waits
        // for the next global layout; the listener removes itself so it runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("NewApi")
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                currentPosition = mViewPager?.currentItem ?: 0
                Log.e(TAG, "getViewTreeObserver currentPosition=$currentPosition")
                scrollToChild(currentPosition, 0)
            }
        })
    }

    /**
     * With a pager, only the pager is moved here; currentPosition follows from its callbacks.
     * Without one, the index is stored directly and tabCount is taken from the existing children.
     */
    fun setSelectPos(postion: Int) {
        val changePos = postion
        if (mViewPager != null) {
            mViewPager!!.setCurrentItem(changePos)
        } else {
            currentPosition = changePos
        }
        Log.e(TAG, "Test setSelectPos currentPosition=$currentPosition mViewPager?.currentItem=$changePos")

        //mViewPager is null
        if (mViewPager == null) {
            //access to the actual number of menus
            tabCount = containerView.getChildCount()
        }
        // Styles use changePos, the requested index, so they update even before the pager reports
        // its new page.
        updateAllTabStyles()
        updateCurTabTextStyle(changePos)
        // Redraws so the indicator moves to the new position.
        invalidate()
    }

    fun setIndicatorColor(indicatorColor: Int) {
        mIndicatorColor = indicatorColor
        invalidate()
    }

    fun setIndicatorColorResource(resId: Int) {
        mIndicatorColor = resources.getColor(resId)
        invalidate()
    }

    fun getIndicatorColor(): Int {
        return mIndicatorColor
    }

    fun setIndicatorHeight(indicatorLineHeightPx: Int) {
        indicatorHeight = indicatorLineHeightPx
        invalidate()
    }

    fun getIndicatorHeight(): Int {
        return indicatorHeight
    }

    fun setUnderlineColor(underlineColor: Int) {
        this.underlineColor = underlineColor
        invalidate()
    }

    fun setUnderlineColorResource(resId: Int) {
        underlineColor = resources.getColor(resId)
        invalidate()
    }

    fun getUnderlineColor(): Int {
        return underlineColor
    }

    fun setDividerColor(dividerColor: Int) {
        mDividerColor = dividerColor
        invalidate()
    }

    fun setDividerColorResource(resId: Int) {
        mDividerColor = resources.getColor(resId)
        invalidate()
    }

    fun getDividerColor(): Int {
        return mDividerColor
    }

    /**
     * The paint is updated too, because dividerPaint only reads mDividerWidth once in init.
     */
    fun setmDividerWidth(dividerWidth: Int) {
        mDividerWidth = dividerWidth
        dividerPaint.strokeWidth = dividerWidth.toFloat()
        invalidate()
    }

    fun getmDividerWidth(): Int {
        return mDividerWidth
    }

    fun setUnderlineHeight(underlineHeightPx: Int) {
        underlineHeight = underlineHeightPx
        invalidate()
    }

    fun getUnderlineHeight(): Int {
        return underlineHeight
    }

    /**
     * Existing tabs keep the layout params they were added with; the choice applies to tabs added
     * afterwards.
     */
    fun setShouldExpand(shouldExpand: Boolean) {
        this.shouldExpand = shouldExpand
        requestLayout()
    }

    fun getShouldExpand(): Boolean {
        return shouldExpand
    }

    fun isTextAllCaps(): Boolean {
        return isTextAllCaps
    }

    /**
     * Only the flag is stored.
     */
    fun setAllCaps(textAllCaps: Boolean) {
        isTextAllCaps = textAllCaps
    }

    /**
     * Value is in pixels; updateAllTabStyles gives every tab, the selected one included, the
     * unselected style until the next setSelectPos or updateCurTabTextStyle.
     */
    fun setTextSize(textSizePx: Int) {
        mTabUnSelectedTextSize = textSizePx
        updateAllTabStyles()
    }

    fun getTextSize(): Int {
        return mTabUnSelectedTextSize
    }

    fun setTextColor(textColor: Int) {
        mTabUnSelectedTextColor = textColor
        updateAllTabStyles()
    }

    fun setTextColorResource(resId: Int) {
        mTabUnSelectedTextColor = resources.getColor(resId)
        updateAllTabStyles()
    }

    val textColor: Int
        get() = mTabUnSelectedTextColor
    /**
     * The stored value is read by setTabPadding when tabs are created.
     */
    var tabPaddingLeftRight: Int
        get() = tabPaddingGap
        set(paddingPx) {
            tabPaddingGap = paddingPx
            updateAllTabStyles()
        }

    /**
     * scrollToChild may overwrite this value with its own centering offset.
     */
    fun setScrollOffset(scrollOffsetPx: Int) {
        scrollOffset = scrollOffsetPx
        invalidate()
    }

    fun getScrollOffset(): Int {
        return scrollOffset
    }

    /**
     * Replaces any previous delegate; there is only one slot.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        delegatePageListener = listener
    }

    //加载提供ViewPage
    //设置TAB标题
    fun setUpWithViewPager(pager: ViewPager) {
        mViewPager = pager
        // Without an adapter this throws IllegalStateException before the listener is registered.
        check(pager.adapter != null) { "ViewPager does not have adapter instance." }
        pager.addOnPageChangeListener(pageListener)
        notifyDataSetChanged()
    }

    /**
     * style is passed to TextView.setTypeface together with the typeface on every tab.
     */
    fun setTypeface(typeface: Typeface, style: Int) {
        tabTypeface = typeface
        tabTypefaceStyle = style
        updateAllTabStyles()
    }

    /**
     * 设置所有TAB文字的样式
     */
    fun updateAllTabStyles() {
        // Brings every tab to the unselected look: size, color, no fake bold, typeface, no
        // compound drawables and the normal margins.
        val childCount = containerView.childCount
        for (i in 0 until childCount) {
            val v = containerView.getChildAt(i)
            // Clears any selected-tab background left from an earlier selection.
            v.background = null
            val tab = getRealTabTextView(v)
            val imagePointView = getRealTabImgPointView(v)
            if (tab != null) {
                // Sizes are stored in pixels, so COMPLEX_UNIT_PX keeps them unscaled.
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabUnSelectedTextSize.toFloat())
                tab.setTextColor(mTabUnSelectedTextColor)
                tab.getPaint().setFakeBoldText(false)
                tabTypeface?.let { tab.setTypeface(it, tabTypefaceStyle) }
                // The unselected branch sets the top margin to 0, which the two lines after it
                // then replace with mNormalTabTopMargin.
                setCurTextViewDrawable(tab, false, i, i == childCount - 1)
                var layoutParams: FrameLayout.LayoutParams
                layoutParams = tab.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = mNormalTabTopMargin
                layoutParams.bottomMargin = mNormalTabBottomMargin
                tab.layoutParams = layoutParams
            }
            if (imagePointView != null) {
                imagePointView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 设置选中TAB文字的样式
     */
    fun updateCurTabTextStyle(position: Int) {
        // getChildAt returns null for an index out of range, so a bad position leaves every tab
        // unchanged.
        val v = containerView.getChildAt(position)
        if (v != null) {
            // A resource id of 0 means no selected background was configured.
            if (mSelectedTabBackground != 0) {
                v.background = resources.getDrawable(mSelectedTabBackground) //设置背景
            }
            val tab = getRealTabTextView(v)
            getRealTabImgPointView(v)
            if (tab != null) {
                // Falls back to the unselected size when no selected size was given, so only the
                // color changes.
                tab.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, (if (mTabSelectedTextSize != 0) mTabSelectedTextSize else mTabUnSelectedTextSize).toFloat()
                )
                tab.setTextColor(mTabSelectedTextColor)
                // Bold is only ever set here; updateAllTabStyles turns it off again for every tab.
                if (isSelectedTabTextBold) {
                    tab.getPaint().setFakeBoldText(true)
                }
                setCurTextViewDrawable(tab, true, position, position == containerView.childCount - 1)
                var layoutParams: FrameLayout.LayoutParams
                layoutParams = tab.layoutParams as FrameLayout.LayoutParams
                // Zero margins let the selected text sit differently from unselected tabs that use
                // the normal margins.
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
                tab.layoutParams = layoutParams
            }
        }
    }

    /**
     * isPressed false strips drawables and the top margin; true adds the selected-tab left and
     * bottom drawables.
     */
    private fun setCurTextViewDrawable(
        textView: TextView,
        isPressed: Boolean,
        position: Int, last: Boolean
    ) {
        val layoutParams = textView.layoutParams as FrameLayout.LayoutParams
        if (!isPressed) {
            layoutParams.topMargin = 0
            textView.layoutParams = layoutParams
            textView.setCompoundDrawables(null, null, null, null)
            return
        }
        // The selected text is pushed down by the dp_2 dimension.
        layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_2)
        textView.layoutParams = layoutParams
        var drawableLeft: Drawable? = null
        // Precedence is general, then first, then last, so a single tab that is both first and
        // last gets the last-tab drawable.
        if (mTabDrawableLeftRes != 0) {
            drawableLeft = resources.getDrawable(mTabDrawableLeftRes)
        }
        if (position == 0 && mTabFirstDrawableLeftRes != 0) {
            drawableLeft = resources.getDrawable(mTabFirstDrawableLeftRes)
        }
        if (last && mTabLastDrawableLeftRes != 0) {
            drawableLeft = resources.getDrawable(mTabLastDrawableLeftRes)
        }
        // setCompoundDrawables draws nothing without bounds, so each drawable is sized to its
        // minimum dimensions.
        drawableLeft?.setBounds(
            0, 0, drawableLeft.minimumWidth, drawableLeft
                .minimumHeight
        )
        var drawableBottom: Drawable? = null
        if (mTabDrawableBottomRes != 0) {
            drawableBottom = resources.getDrawable(mTabDrawableBottomRes)
        }
        drawableBottom?.setBounds(
            0, 0, drawableBottom.minimumWidth, drawableBottom
                .minimumHeight
        )
        textView.compoundDrawablePadding = mDrawablePadding
        textView.setCompoundDrawables(drawableLeft, null, null, drawableBottom)
    }

    /**
     * Called with the tab's inner view on every click, before the pager moves.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View?)
    }

    /**
     * An adapter implementing this makes notifyDataSetChanged build image tabs from these resource
     * ids.
     */
    interface IconTabProvider {
        fun getPageIconResId(position: Int): Int
    }

    /**
     * Carries currentPosition across state saving, after the parent's state.
     */
    class SavedState : BaseSavedState {
        var currentPosition = 0

        constructor(superState: Parcelable) : super(superState) {}
        /**
         * Reads must follow writeToParcel's order: parent state first, then the position int.
         */
        private constructor(`in`: Parcel) : super(`in`) {
            currentPosition = `in`.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPosition)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    //拖动ViewPage的监听
    inner class PageListener : ViewPager.OnPageChangeListener {
        /**
         * Errors while scrolling are printed and swallowed, so the delegate is skipped for that
         * callback.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            try {
                currentPos = position
                currentPositionOffset = positionOffset
                Log.e(TAG, "Test onPageScrolled position=$position  positionOffset=$positionOffset")
                if (containerView.getChildAt(position) != null) {
                    // Pixel progress into the current tab: width 200 at offset 0.5 gives 100,
                    // which scrollToChild adds to the tab's left edge.
                    val pos = (containerView.getChildAt(position).width * positionOffset).toInt()
                    scrollToChild(position, pos)
                }
                invalidate()
                delegatePageListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // When the drag settles, the strip snaps to the pager's current item at zero offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild((mViewPager?.currentItem ?: 0), 0)
            }
            if (delegatePageListener != null) {
                delegatePageListener?.onPageScrollStateChanged(state)
            }
        }

        /**
         * Applies selection styling and redraw, then forwards the event to the delegate.
         */
        override fun onPageSelected(position: Int) {
            //触发披护ViewPage切换后，对指示器下标进行改变
            setSelectPos(position)
            if (delegatePageListener != null) {
                delegatePageListener?.onPageSelected(position)
            }
        }
    }

    /**
     * Left and right x of a tab or its indicator, in containerView coordinates.
     */
    inner class CellBean {
        var lineLeft = 0
        var lineRight = 0
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.textColor
        )

        //dip和px转换
        fun dip2px(c: Context, pxValue: Float): Int {
            // Multiplies by density and rounds: 10 at density 3.0 gives 30.5, truncated to 30.
            val scale = c.resources.displayMetrics.density
            return (pxValue * scale + 0.5f).toInt()
        }
    }

    init {
        // Lets containerView stretch to the strip's width when the tabs are narrower than it.
        isFillViewport = true
        // A ViewGroup skips onDraw by default; without this, the indicator, underline and dividers
        // would never be drawn.
        setWillNotDraw(false)
        containerView = LinearLayout(context)
        containerView.orientation = LinearLayout.HORIZONTAL
        containerView.gravity = Gravity.CENTER_VERTICAL
        containerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(containerView)
        val dm = resources.displayMetrics
        // Field defaults are written in dp (text size in sp) and converted to pixels here, before
        // attributes are read, so they serve as pixel defaults below.
        scrollOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset.toFloat(), dm).toInt()
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight.toFloat(), dm).toInt()
        underlineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight.toFloat(), dm).toInt()
        mDividerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDividerWidth.toFloat(), dm).toInt()
        mDividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDividerHeight.toFloat(), dm).toInt()
        tabPaddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPaddingTop.toFloat(), dm).toInt()
        tabPaddingGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPaddingGap.toFloat(), dm).toInt()
        tabMarginGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabMarginGap.toFloat(), dm).toInt()
        mFirstTabPaddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mFirstTabPaddingLeft.toFloat(), dm).toInt()
        mLastTabPaddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mLastTabPaddingRight.toFloat(), dm).toInt()
        tabPaddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPaddingBottom.toFloat(), dm).toInt()
        mTabUnSelectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTabUnSelectedTextSize.toFloat(), dm).toInt()
        mRoundRatio = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mRoundRatio, dm).toInt().toFloat()
        context.obtainStyledAttributes(attrs, ATTRS).recycle() //获取文字大小属性
        // Every attribute falls back to the current field value, so unset attributes keep the
        // converted defaults.
        val a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip)
        mTabSelectedTextColor = a.getColor(
            R.styleable.PagerSlidingTabStrip_pstsTabSelectedTextColor,
            resources.getColor(R.color.page_slide_selected_txt_color)
        )
        mTabUnSelectedTextColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsTabUnselectedTextColor, resources.getColor(R.color.font_default))
        mTabUnSelectedTextSize =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabTextSize, mTabUnSelectedTextSize)
        mNormalTabTopMargin =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsNormalTabTopMargin, mNormalTabTopMargin)
        mNormalTabBottomMargin =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsNormalTabBottomMargin, mNormalTabBottomMargin)
        mTabSelectedTextSize =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabsSelectedTextSize, mTabSelectedTextSize)
        mIndicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, mIndicatorColor)
        underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, underlineColor)
        mTabDrawableLeftRes =
            a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabDrawableLeft, mTabDrawableLeftRes)
        mTabFirstDrawableLeftRes =
            a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabFirstDrawableLeftRes, mTabFirstDrawableLeftRes)
        mTabLastDrawableLeftRes =
            a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabLastDrawableLeftRes, mTabLastDrawableLeftRes)
        mTabDrawableBottomRes =
            a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabDrawableBottom, mTabDrawableBottomRes)
        tabPaddingTop = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingTop, tabPaddingTop)
        tabPaddingGap =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, tabPaddingGap)
        tabMarginGap = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabMarginGap, tabMarginGap)
        mDrawablePadding =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabDrawablePadding, mDrawablePadding)
        tabPaddingBottom =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingBottom, tabPaddingBottom)
        mDividerColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsDividerColor, mDividerColor)
        indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, indicatorHeight)
        mIndicatorBottomMargin = a.getDimensionPixelSize(
            R.styleable.PagerSlidingTabStrip_pstsIndicatorBottomMargin,
            mIndicatorBottomMargin
        )
        mIndicatorLeftMargin =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorLeftMargin, mIndicatorLeftMargin)
        underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, underlineHeight)
        mDividerWidth = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsDividerWidth, mDividerWidth)
        mDividerHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsDividerHeight, mDividerHeight)
        mSelectedTabBackground =
            a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsSelectedTabBackground, mSelectedTabBackground)
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, shouldExpand)
        mShowFirstDrawableLeft =
            a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShowFirstDrawableLeft, mShowFirstDrawableLeft)
        isSelectedTabTextBold =
            a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsSelectedTabTextBold, isSelectedTabTextBold)
        mFirstTabPaddingLeft =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsFirstTabPaddingLeft, mFirstTabPaddingLeft)
        mLastTabPaddingRight =
            a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsLastTabPaddingRight, mLastTabPaddingRight)
        // Dividers default to off no matter what the field held before.
        mIsDrawDivider = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsIsDrawDivider, false)
        mIsDrawFirstTabDivider =
            a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsIsDrawFirstTabDivider, mIsDrawFirstTabDivider)
        mIsDrawIndicator = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsIsDrawIndicator, mIsDrawIndicator)
        mIsChangeSkin = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsIsChangeSkin, mIsChangeSkin)
        scrollOffset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsScrollOffset, scrollOffset)
        isTextAllCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps, isTextAllCaps)
        mRoundRatio = a.getFloat(R.styleable.PagerSlidingTabStrip_pstsRoundRatio, mRoundRatio)
        mIsIndicWidthLikeTabTxtWidth = a.getBoolean(
            R.styleable.PagerSlidingTabStrip_pstsIsIndicWidthLikeTabTxtWidth,
            mIsIndicWidthLikeTabTxtWidth
        )
        mIsIndicatorCenterHorizontal = a.getBoolean(
            R.styleable.PagerSlidingTabStrip_pstsIsIndicatorCenterHorizontal,
            mIsIndicatorCenterHorizontal
        )
        // 0 means no fixed indicator width, so tab or text width is used instead.
        mIndicatorWidth = a.getDimensionPixelOffset(R.styleable.PagerSlidingTabStrip_pstsIndicWidth, 0)
        a.recycle()
        // Paints are created after attribute parsing because dividerPaint needs the final
        // mDividerWidth.
        rectPaint = Paint()
        rectPaint.isAntiAlias = true
        rectPaint.style = Paint.Style.FILL
        dividerPaint = Paint()
        dividerPaint.isAntiAlias = true
        // The divider stroke width is set when the view is created. A later setmDividerWidth
        // updates this paint.
        dividerPaint.setStrokeWidth(mDividerWidth.toFloat())
        defaultTabLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Width 0 with weight 1 makes every expanded tab take an equal share of the row.
        expandedTabLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
        if (locale == null) {
            locale = resources.configuration.locale
        }
    }
}
