/*
 * Looks up the first and second image views once, when the holder is constructed, so that each
 * later bind reuses them.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View
import android.widget.ImageView

import cc.topop.gacha.R

import com.chad.library.adapter.base.BaseViewHolder

class RecommendCheapReserveViewHolder(view: View) : BaseViewHolder(view) {

    private val firstImage = getView<ImageView>(R.id.first_image)
    private val secondImage = getView<ImageView>(R.id.second_image)


}
