/*
 * Builds a horizontally scrolling row of topic buttons from a home card and moves a custom scroll
 * bar along with it. setData first attaches a scroll listener that passes the horizontal offset to
 * the scroll bar. It then rebuilds the button row from the card's HomeBlock entries. Finally it
 * posts a task that sets the bar's range once the row has been measured. The range compares the
 * measured width of mButtonLayout with the screen width.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.widget.FrameLayout
import android.widget.LinearLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTopicButtonItemView
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTopicButtonScrollBar
import cc.topop.gacha.ui.widget.GachaHorizontalScrollView
import cc.topop.gacha.ui.widget.GahcaHorizontalScrollListener

class RecommendTopicButtonView protected constructor() : FrameLayout(null) {
    var mScrollLayout: GachaHorizontalScrollView? = null
    var mButtonLayout: LinearLayout? = null
    var mScrollBar: RecommendTopicButtonScrollBar? = null

    fun setData(homeCard: HomeCard<*>) {
        val data = homeCard.detail?.data
        // One LayoutParams object is passed for every button, each time with the same right margin
        // of gacha_interval_medium.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = mButtonLayout?.context?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0

        mScrollLayout?.setMGahcaHorizontalScrollListener(object : GahcaHorizontalScrollListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                mScrollBar?.scrollContentTo(l)
                val distance = (mButtonLayout?.measuredWidth ?: 0) - DensityUtil.getScreenW(mScrollLayout?.context)
                TLog.d(
                    "GachaHorizontalScrollView",
                    "l=${l},t=$t,oldl = $oldl,oldt=$oldt,, x = ${(distance)}"
                )
            }

        })

        mButtonLayout?.context?.let { context ->
            data?.let { list ->
                mButtonLayout?.removeAllViews()
                for (index in list.indices) {
                    list[index].let {
                        if (it is HomeBlock) {
                            params.rightMargin = margin
                            mButtonLayout?.let { lauout ->
                                RecommendTopicButtonItemView(context).apply {
                                    setData(it)
                                    lauout.addView(this, params)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Posted so that it runs after the new buttons have been laid out; before then,
        // measuredWidth does not include them. For example, a 1500 px row on a 1080 px screen
        // gives a range of 420, and the bar is then reset to offset 0.
        mButtonLayout?.post {
            TLog.d("GachaHorizontalScrollView", "w = ${mButtonLayout?.measuredWidth}")
            mScrollBar?.apply {
                val distance = (mButtonLayout?.measuredWidth ?: 0) - DensityUtil.getScreenW(mButtonLayout?.context)
                updateScrollRange(
                    distance,
                    mButtonLayout?.measuredWidth ?: 0
                )
            }
            mScrollBar?.scrollContentTo(0)
        }
    }
}
