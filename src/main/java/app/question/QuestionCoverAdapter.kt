/*
 * Shows a list of image strings, one per row, each loaded into the row's ImageView through
 * LoadImageUtils. Every bound ImageView is also kept in imageViews, keyed by its adapter position.
 */
package app.question

import android.util.SparseArray
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class QuestionCoverAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_question_cover) {

     val imageViews= SparseArray<ImageView>()

    override fun convert(helper: BaseViewHolder, item: String) {


        // put replaces any earlier entry for the same position, so a recycled row leaves the most
        // recently bound view in the map.
        imageViews.put(helper.adapterPosition,helper.getView(R.id.iv_egg_ring_item))
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_egg_ring_item),item)


    }
}
