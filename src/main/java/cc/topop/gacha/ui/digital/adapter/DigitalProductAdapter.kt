/*
 * Binds each Nft to a row of item_digital_product_list, putting its name in the text view and,
 * when present, its cover in the image view with corners rounded by the dp_16 dimension.
 */
package cc.topop.gacha.ui.digital.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Nft
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DigitalProductAdapter :
    BaseQuickAdapter<Nft, BaseViewHolder>(R.layout.item_digital_product_list) {

    override fun convert(holder: BaseViewHolder?, item: Nft?) {
        holder?.setText(R.id.tv_digital_name, item?.name)

        holder?.getView<ImageView>(R.id.iv_digital_cover)?.run {
            item ?: return@run

            // Inside the next run, this becomes the cover, so the ImageView is kept here first.
            val view = this
            item.cover?.run {
                LoadImageUtils.loadRoundImage(
                    view,
                    this,
                    view.resources.getDimension(R.dimen.dp_16).toInt()
                )
            }
        }

        // The flag is true when send_result is false or null, and also when item is null.
        holder?.setGone(
            R.id.cl_status_tip,
            item?.send_result != true
        )
    }
}
