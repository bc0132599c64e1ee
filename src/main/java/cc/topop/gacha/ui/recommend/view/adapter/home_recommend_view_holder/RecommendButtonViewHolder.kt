/*
 * Looks up two RecommendNav views, one for each line, when the holder is built. Both fields are
 * nullable, so any later use has to check them first.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.ui.recommend.view.RecommendNav

import com.chad.library.adapter.base.BaseViewHolder

class RecommendButtonViewHolder(view: View) : BaseViewHolder(view) {

    private val line1Nav: RecommendNav? = getView<RecommendNav>(R.id.rn_line1)
    private val line2Nav: RecommendNav? = getView<RecommendNav>(R.id.rn_line2)
}
