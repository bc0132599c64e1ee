/*
 * Header view that holds a sort bar and its child sort layout; sortLayoutTop gives the sort bar's
 * top offset, or 0 when there is no sort bar.
 */
package cc.topop.gacha.ui.recommend.view.adapter.adapterlistview

import android.widget.FrameLayout
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout

class MachineRecommendLayoutHeaderLayout protected constructor() : FrameLayout(null) {

    var mSortLayout: FrameLayout? = null
    var mSortRecommendChildLayout: RecommendSortLayout? = null

    val sortLayoutTop: Int
        get() = mSortLayout?.top ?: 0
}
