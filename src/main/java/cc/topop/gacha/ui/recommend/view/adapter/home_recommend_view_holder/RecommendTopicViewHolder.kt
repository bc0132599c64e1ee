/*
 * Looks up the data RecyclerView and the background image at construction. Both fields have
 * non-null types, so a missing view fails when the holder is constructed.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R

import com.chad.library.adapter.base.BaseViewHolder

class RecommendTopicViewHolder(view: View) : BaseViewHolder(view) {

    private val dataList: RecyclerView = getView(R.id.rv_data)

    private val background: ImageView = getView(R.id.iv_bg)

}
