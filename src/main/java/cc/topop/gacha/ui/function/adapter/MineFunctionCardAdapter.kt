/*
 * Binds each owned function card with its name and quantity in parentheses, its description and
 * its image.
 */
package cc.topop.gacha.ui.function.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FunctionCard
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineFunctionCardAdapter : BaseQuickAdapter<FunctionCard, BaseViewHolder>(R.layout.item_mine_function_card) {
    override fun convert(helper: BaseViewHolder?, item: FunctionCard?) {
        helper?.setText(R.id.tv_card_name, "${item?.name}(${item?.quantity}张)")
        // Calling toString on a null description puts the literal text "null" in the view.
        helper?.setText(R.id.tv_card_desc, item?.description.toString())
        val image = helper?.getView<ImageView>(R.id.rciv_image)
        // The image load is skipped when the layout has no rciv_image view.
        if (image != null) LoadImageUtils.loadImage(image, item?.image)
    }
}
