/*
 * Fills each donation row with the product cover, source and product names, and a donation date
 * after a fixed label.
 */
package bralelia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MeCabinetDonate
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

class DonationAdapter : BaseQuickAdapter<MeCabinetDonate, BaseViewHolder>(R.layout.item_machine_box_v2_donation_list_item) {
    override fun convert(helper: BaseViewHolder?, item: MeCabinetDonate?) {
        val iv_cover =helper?.getView(R.id.iv_cover) as ImageView?
        iv_cover?.let{
            LoadImageUtils.loadImage(iv_cover,item?.product_image)
        }
        helper?.setText(R.id.tv_box_name,item?.source_name)
        helper?.setText(R.id.tv_product_name,item?.product_name)
        // received_at is in seconds and is scaled to milliseconds; a null item or null time is
        // formatted as 0.
        helper?.setText(R.id.tv_donation_time,"转赠日期"+TimeUtils.getTime((item?.received_at?:0)*1000))
    }
}
