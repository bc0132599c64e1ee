/*
 * Horizontal scroll strip that lays out one RecommendNewItemChildItemView per machine inside an
 * inner LinearLayout. populate clears the strip and rebuilds it. It can pass each item's position
 * as its rank, together with a matching rank image. setSkinHeaderIcon passes an icon on to every
 * child card.
 */
package cc.topop.gacha.ui.recommend.view.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine

/**
 * 推荐--新品类型
 */
class RecommendNewItemParentLayoutView(context: Context, attributeSet: AttributeSet?) :
    HorizontalScrollView(context, attributeSet) {
    var mRootView: LinearLayout? = null

    /**
     * 间隔
     */
    var defaultMargin = resources.getDimension(R.dimen.dp_8).toInt()
    var unitWidth = resources.getDimension(R.dimen.dp_110).toInt()

    var mMachines: List<Machine>? = null

    /**
     * Shared params for every card: unitWidth wide, wrap-content height (-2), and a right margin
     * of defaultMargin.
     */
    lateinit var defaultChildParams: FrameLayout.LayoutParams

    init {
        defaultChildParams = FrameLayout.LayoutParams(unitWidth, -2)
        defaultChildParams.rightMargin = defaultMargin
        mRootView = LinearLayout(context)
        addView(mRootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun populate(machines: List<Machine>, showRank: Boolean? = false,rankImages: List<String>? = null) {
        this.mMachines = machines
        mRootView?.removeAllViews()
        machines.forEachIndexed { index, machine ->
            mRootView?.let {
                val itemView = RecommendNewItemChildItemView(context)
                val rankIndex = if (showRank == true) index else null
                // rankImages may be shorter than machines. Positions past its end get null and,
                // when ranks are shown, fall back to the bundled rank icons.
                val rankImage = if (rankImages != null && index < rankImages.size) rankImages[index] else null
                itemView.bindData(machine, rankIndex,rankImage)
                // Only the first card gets a leading margin; for every later card, the shared
                // params' leftMargin is reset to 0 before it is added.
                if (index == 0) {
                    defaultChildParams.leftMargin =
                        resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                } else {
                    defaultChildParams.leftMargin = 0
                }
                it.addView(itemView, defaultChildParams)
            }
        }
    }

    fun setSkinHeaderIcon(iconImage: String) {
        mRootView?.children?.forEach {
            if (it is RecommendNewItemChildItemView) {
                it.setSkinHeaderIcon(iconImage)
            }
        }
    }
}
