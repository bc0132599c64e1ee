/*
 * Binds collection products into item_exchange_collect rows, showing each image in full colour
 * when the product is owned and in greyscale when it is not.
 */
package cc.topop.gacha.ui.mine.exchange.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.ExchangeDetailProduct
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExchangeCollectAdapter : BaseQuickAdapter<ExchangeDetailProduct, BaseViewHolder>(R.layout.item_exchange_collect) {

    override fun convert(helper: BaseViewHolder?, item: ExchangeDetailProduct?) {
        helper?.getView<ImageView>(R.id.iv_image)?.run {
            item?.image?.let {
                LoadImageUtils.loadImage(this, it)
            }

            // Grey out products that are not owned
            var saturation = ColorMatrix()
            // A new filter is set on every bind, so a recycled row does not keep the previous
            // state. Saturation 1 keeps colours and 0 removes them, and a null item counts as not
            // owned.
            if (item?.exist == true) {
                saturation.setSaturation(1f)
            } else {
                saturation.setSaturation(0f)
            }

            colorFilter = ColorMatrixColorFilter(saturation)
        }

    }
}
