/*
 * Caches the title view and the parent layout for new items when the holder is built. Both fields
 * are nullable, so later code must check them before use.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTitleItem

import com.chad.library.adapter.base.BaseViewHolder

class RecommendTopicNewItemViewHolder(view: View) : BaseViewHolder(view) {

    private val titleItem: RecommendTitleItem? = getView(R.id.rti_title)

    private val itemParentLayout: RecommendNewItemParentLayoutView? = getView(R.id.parent_layout)
}
