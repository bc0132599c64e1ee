package cc.topop.gacha.ui.widget.navigation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.bean.responsebean.OuQiTab

/**
 * Top navigation bar: one text tab per [OuQiTab], the selected one bold with a line under it.
 * A tab is chosen by a tap or by [selectTab]; either way the pager (if one is linked) moves to it,
 * the page listener hears onPageSelected, and the item listener hears onSingleClickItem. A second
 * tap on the selected tab within [DOUBLE_CLICK_MS] is reported as onDoubleClickItem instead.
 */
class NavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val container = LinearLayout(context)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFC700.toInt() }
    var viewPager: ViewPager? = null
        private set
    private var itemClickListener: OnPagerTitleItemClickListener? = null
    private var lastClickTime = 0L
    private var textSizeSp = 14f
    private var textColor = 0xFF333333.toInt()

    var datas: List<OuQiTab>? = null
        private set
    var selectedPosition = 0
        private set

    /** Also hears tab changes made without a pager. */
    var delegatePageListener: ViewPager.OnPageChangeListener? = null

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            delegatePageListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            updateSelection(position)
            delegatePageListener?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            delegatePageListener?.onPageScrollStateChanged(state)
        }
    }

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL
        addView(container, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /**
     * Rebuilds the tabs; the selection goes back to the first one without notifying anyone.
     */
    fun setData(data: List<OuQiTab>?) {
        datas = data
        container.removeAllViews()
        data?.forEachIndexed { index, tab ->
            val textView = TextView(context).apply {
                text = tab.getTitleName()
                gravity = Gravity.CENTER
                setSingleLine()
                setPadding(dp(10f), 0, dp(10f), 0)
                setOnClickListener { onTabClick(index) }
            }
            container.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        updateSelection(0)
    }

    /** Links the pager; without tabs of its own the bar takes the pager's page titles. */
    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        if (datas.isNullOrEmpty()) {
            notifyDataSetChanged()
        }
        updateSelection(pager.currentItem)
    }

    /** Rebuilds the tabs from the linked pager's page titles. */
    fun notifyDataSetChanged() {
        val pager = viewPager ?: return
        val adapter = pager.adapter ?: return
        setData((0 until adapter.count).map { OuQiTab(value = adapter.getPageTitle(it)?.toString() ?: "") })
        updateSelection(pager.currentItem)
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        delegatePageListener = listener
    }

    fun setOnPagerTitleItemClickListener(listener: OnPagerTitleItemClickListener?) {
        itemClickListener = listener
    }

    /** Text size in sp. */
    fun setTextSize(sizeSp: Int) {
        textSizeSp = sizeSp.toFloat()
        updateSelection(selectedPosition)
    }

    fun setTextColor(color: Int) {
        textColor = color
        updateSelection(selectedPosition)
    }

    /** Recolours the tab texts and the indicator, e.g. to follow the page's header colour. */
    fun updateTabColor(color: Int) {
        textColor = color
        indicatorPaint.color = color
        updateSelection(selectedPosition)
    }

    /**
     * Chooses the tab at position as if it were tapped once. Out-of-range positions are ignored.
     */
    fun selectTab(position: Int) {
        if (position < 0 || position >= container.childCount) return
        choose(position)
    }

    private fun onTabClick(position: Int) {
        val now = SystemClock.elapsedRealtime()
        if (position == selectedPosition && now - lastClickTime < DOUBLE_CLICK_MS) {
            lastClickTime = 0L
            itemClickListener?.onDoubleClickItem(position)
            return
        }
        lastClickTime = now
        choose(position)
    }

    private fun choose(position: Int) {
        val pager = viewPager
        if (pager != null && pager.adapter != null && position < pager.adapter!!.count) {
            // The pager's onPageSelected updates the tabs and tells the delegate.
            pager.currentItem = position
            updateSelection(position)
        } else {
            updateSelection(position)
            delegatePageListener?.onPageSelected(position)
        }
        itemClickListener?.onSingleClickItem(position)
    }

    private fun updateSelection(position: Int) {
        selectedPosition = position
        for (i in 0 until container.childCount) {
            val tab = container.getChildAt(i) as TextView
            val selected = i == position
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) textSizeSp + 2 else textSizeSp)
            tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tab.setTextColor(textColor)
            tab.alpha = if (selected) 1f else 0.7f
        }
        container.getChildAt(position)?.let { tab ->
            post { smoothScrollTo(maxOf(0, tab.left - (width - tab.width) / 2), 0) }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = container.getChildAt(selectedPosition) ?: return
        val lineWidth = dp(14f)
        val lineHeight = dp(3f)
        val center = tab.left + tab.width / 2f
        val bottom = height - dp(3f).toFloat()
        canvas.drawRoundRect(
            center - lineWidth / 2f, bottom - lineHeight, center + lineWidth / 2f, bottom,
            lineHeight / 2f, lineHeight / 2f, indicatorPaint
        )
    }

    interface OnPagerTitleItemClickListener {
        fun onSingleClickItem(position: Int)
        fun onDoubleClickItem(position: Int)
    }

    companion object {
        const val DOUBLE_CLICK_MS = 400L
    }
}
