/*
 * Resolves the title view, item layout and more button of this topic card once at construction
 * through getView, and keeps all three private; it declares no methods.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 主页v3 话题
 */
class RecommendTopicNewItemV3ViewHolder(view: View) : BaseViewHolder(view) {
    private val tvTitle: TextView = getView(R.id.tv_title)
    private val itemLayout: RecommendNewItemParentLayoutView = getView(R.id.item_view)
    private val ivMore: ImageView = getView(R.id.iv_more)
}
