/*
 * A horizontally scrolling row of fixed-width, rounded text tabs for task lists. setData rebuilds
 * one TextView per TaskTab inside a single LinearLayout child, styling the tab at selectPosition
 * as highlighted and the others as normal. A tap restyles all tabs through selectTab and then
 * reports to mTabClickListener, and selectAndNotify does the same from code. selectPosition
 * survives setData, so a refresh keeps the highlight on the same index.
 */
package cc.topop.gacha.ui.noob.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.model.TaskTab
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

class TaskTabLayout(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    var mContainerLayout: LinearLayout
    var mTabClickListener: TabClickListener? = null
    var selectPosition = 0
    var mDatas: List<TaskTab>? = null

    init {
        // Fill viewport stretches the container to at least the scroll view's width when there are
        // only a few tabs.
        isFillViewport = true
        setWillNotDraw(false)
        mContainerLayout = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(
            mContainerLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Highlights only the child at position and resets every other child. If position is outside
     * the children, it returns null and leaves selectPosition unchanged. The cast assumes every
     * child is a TextView, which setData ensures.
     */
    fun selectTab(position: Int): TextView? {
        var selectTab: TextView? = null
        for (i in 0 until mContainerLayout.childCount) {
            var tab = mContainerLayout.getChildAt(i) as TextView
            if (i == position) {
                selectPosition = position
                highlightTab(tab)
                selectTab = tab
            } else {
                resetTabStyle(tab)
            }
        }
        return selectTab
    }

    fun highlightTab(tab: TextView) {
        tab.setTextColor(tab.resources.getColor(R.color.gacha_noob_machine_task_tab_select_textcolor))
        tab.background = SimpleDrawable()
            .setSolid(Color.parseColor("#FFFFFF"))
            .setCornerRadius(tab.resources.getDimension(R.dimen.dp_56))
            .build()
    }

    fun selectAndNotify(position: Int) {
        selectPosition = position
        selectTab(position)
        // List.get throws for an index outside the list, and this happens after the tabs have been
        // restyled. When mDatas is null, nothing is reported.
        mDatas?.get(position)?.let {
            mTabClickListener?.onClickItem(it, position)
        }
    }

    fun resetTabStyle(tab: TextView) {
        tab.setTextColor(tab.resources.getColor(R.color.gacha_color_white))
        tab.background =
            SimpleDrawable()
                .setSolid(Color.parseColor("#CB3438"))
                .setCornerRadius(tab.resources.getDimension(R.dimen.dp_56))
                .build()
    }

    fun setData(datas: List<TaskTab>) {
        mDatas = datas
        mContainerLayout.removeAllViews()
        for (i in 0 until datas.size) {
            val tabData = datas[i]
            var tabItem = TextView(context).apply {
                gravity = Gravity.CENTER
                text = tabData.title
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.gacha_font_title_2)
                )
            }
            // Because selectPosition is kept across calls, a new list shorter than it leaves no
            // tab highlighted.
            if (selectPosition == i) {
                highlightTab(tabItem)
            } else {
                resetTabStyle(tabItem)
            }
            tabItem.setOnClickListener {
                selectTab(i)
                mTabClickListener?.onClickItem(tabData, i)
            }
            // Width comes from the same dimension used for the corner radius, so every tab has a
            // fixed width whatever its text length. Spacing between tabs comes only from the right
            // margin.
            mContainerLayout.addView(tabItem, LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.dp_56).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                rightMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            })
        }
    }

}
