/*
 * Fills one list row per Nft with its name, a cover image whose corners are rounded by the dp_16
 * dimension, and a status tip whose state follows send_result.
 */
package ui.digitalproduct

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Nft
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DigitalProductAdapter : BaseQuickAdapter<Nft, BaseViewHolder>(R.layout.item_digital_product_list) {

    override fun convert(helper: BaseViewHolder?, item: Nft?) {

        helper?.setText(R.id.tv_digital_name, item?.name)
        helper?.getView<ImageView>(R.id.iv_digital_cover)?.run {
            item?.cover?.let { cover ->
                LoadImageUtils.loadRoundImage(this, cover, this.resources.getDimension(R.dimen.dp_16).toInt())
            }
        }

        // The second argument is true when send_result is false or null, so only an explicit true
        // yields false.
        helper?.setGone(R.id.cl_status_tip, item?.send_result != true)
    }
}
