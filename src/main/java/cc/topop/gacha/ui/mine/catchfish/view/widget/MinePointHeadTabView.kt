/*
 * Builds a horizontal row of text tabs from a list of titles. A thin gray divider goes before
 * every tab except the first, and the selected tab is shown in bold dark text while the rest are
 * plain gray. setTab rebuilds all children from the list, and each tab's TextView carries its
 * index as its tag. A click stores that index in position, restyles every tab through
 * updateTabSelection, then tells the listener. The selected index survives a rebuild because
 * setTab never resets position.
 */
package cc.topop.gacha.ui.mine.catchfish.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R

/**
 * 积分页面- 头部的tab选择View
 */
class MinePointHeadTabView : LinearLayout {
    /**
     * Tab点击监听器
     */
    var mMinePointTabItemClickListener: MinePointTabItemClickListener? = null
    /**
     * 当前选中的位置
     */
    var position: Int = 0
        private set

    /**
     * Tab内容数组
     */
    private val tabs = ArrayList<String>()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // On the first global focus change, the tabs already held are rebuilt once and the
        // listener removes itself, so later focus changes do nothing.
        viewTreeObserver.addOnGlobalFocusChangeListener(object : ViewTreeObserver.OnGlobalFocusChangeListener {
            override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                // A copy is passed because setTab clears this.tabs before adding its argument;
                // passing the same list would leave it empty.
                setTab(ArrayList(tabs))
                viewTreeObserver.removeOnGlobalFocusChangeListener(this)
            }

        })
    }


    private fun onTabClicked(view: MinePointHeadTabView, index: Int, title: String, v: View) {
        // position is set before the listener runs, so the listener receives the new index.
        view.position = index
        view.updateTabSelection(index)
        view.mMinePointTabItemClickListener?.onItemClick(view.position, title)
    }

    fun addTabView(title: String, index: Int) {
        if (index != 0) {
            // The divider is 1px wide and 16dp tall, centered vertically, and placed before this
            // tab.
            val view = View(context)
            view.setBackgroundColor(view.resources.getColor(R.color.gacha_color_gray2))
            val layoutParams = LayoutParams(
                resources.getDimension(R.dimen.px_1).toInt(),
                resources.getDimension(R.dimen.dp_16).toInt()
            )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            addView(view, layoutParams)
        }
        val view = TextView(context)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_16sp))
        view.gravity = Gravity.CENTER
        view.text = title
        // The tag is the title's index in tabs, so tabs must already hold the title, as setTab
        // ensures. A title not in tabs gets -1 and is never shown as selected, and duplicate
        // titles all get the first one's index.
        val indexOf = tabs.indexOf(title)
        view.tag = indexOf
        if (indexOf == position) {
            view.typeface = Typeface.DEFAULT_BOLD
            view.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
        } else {
            view.typeface = Typeface.DEFAULT
            view.setTextColor(resources.getColor(R.color.gacha_color_gray2))
        }
        view.setOnClickListener {
            onTabClicked(this, indexOf, title, it)
        }
        val layoutParams2 = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        // Equal weight splits the row width evenly among the tabs, while dividers take no weight.
        layoutParams2.weight = 1.0f
        layoutParams2.gravity = Gravity.CENTER_VERTICAL
        addView(view, layoutParams2)
    }

    fun updateTabSelection(index: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // Dividers are plain Views, so only TextViews are compared by tag. For example, tabs
            // ["A","B"] give TextView(tag 0), divider, TextView(tag 1), and updateTabSelection(1)
            // bolds B.
            if (childAt is TextView) {
                val textView = childAt
                if (index == textView.tag as Int) {
                    textView.typeface = Typeface.DEFAULT_BOLD
                    textView.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
                } else {
                    textView.typeface = Typeface.DEFAULT
                    textView.setTextColor(resources.getColor(R.color.gacha_color_gray2))
                }
            }
        }
    }

    /**
     * 设置Tab
     */
    fun setTab(tabs: List<String>) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        background = resources.getDrawable(R.drawable.gacha_shape_round_white_redius10)
        removeAllViews()
        for (i in tabs.indices) {
            addTabView(tabs[i], i)
        }
    }
}
