/*
 * Binds each FunctionCard to an item_mine_function_card row, showing its name with quantity, its
 * description and its image.
 */
package app.ui.functioncard

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FunctionCard
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FunctionCardAdapter
    : BaseQuickAdapter<FunctionCard, BaseViewHolder>(R.layout.item_mine_function_card) {

    override fun convert(helper: BaseViewHolder?, t: FunctionCard?) {
        // A card named A with quantity 3 shows "A(3张)"; a null field is printed as the text
        // "null".
        helper?.setText(R.id.tv_card_name, "${t?.name}(${t?.quantity}张)")
        helper?.setText(R.id.tv_card_desc, "${t?.description}")
        helper?.getView<ImageView>(R.id.iv_content)?.let {
            LoadImageUtils.loadImage(it, t?.image)
        }
    }
}
