/*
 * Holds the cover, avatar and badge images and the title text of one item view, looked up once
 * when the holder is built.
 */
package cc.topop.gacha.ui.recommend.view.adapter.itemview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R

import com.chad.library.adapter.base.BaseViewHolder

class RecommendNoobViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * All four ids must exist in the inflated layout, since a missing one fails at construction.
     */
    private val coverImage: ImageView = getView(R.id.iv_indicator_cover)
    private val avatarImage: ImageView = getView(R.id.iv_indicator_avatar)
    private val badgeImage: ImageView = getView(R.id.iv_indicator_badge)
    private val titleText: TextView = getView(R.id.iv_tv_title)
}
