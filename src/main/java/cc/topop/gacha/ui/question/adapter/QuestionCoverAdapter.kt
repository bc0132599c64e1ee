/*
 * Loads each cover image URL into the row's ImageView and records that view by adapter position in
 * the public imageViews map, so callers can reach a row's image after it has been bound.
 */
package cc.topop.gacha.ui.question.adapter

import android.util.SparseArray
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class QuestionCoverAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_question_cover) {

    val imageViews = SparseArray<ImageView>()
    override fun convert(helper: BaseViewHolder, item: String) {
        val imageview = helper.getView<ImageView>(R.id.iv_egg_ring_item)
        imageViews.put(helper.adapterPosition,imageview)
        LoadImageUtils.loadImage(helper.getView(R.id.iv_egg_ring_item), item)
    }



}
