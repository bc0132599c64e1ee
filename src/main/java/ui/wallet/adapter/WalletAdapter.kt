/*
 * Binds a wallet record: amount colour by type, formatted amount, cover image, time and a
 * description.
 */
package ui.wallet.adapter

import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Wallet
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WalletAdapter : BaseQuickAdapter<Wallet, BaseViewHolder>(R.layout.item_wallet) {
    override fun convert(helper: BaseViewHolder?, item: Wallet?) {
        val type = item?.type
        // Type 0 takes the alert colour; any other or missing type takes bg_recharge.
        if (item != null && type != null && type == 0) {
            helper?.setTextColor(R.id.tv_money_value, mContext.resources.getColor(R.color.gacha_color_font_alert))
        } else {
            helper?.setTextColor(R.id.tv_money_value, mContext.resources.getColor(R.color.bg_recharge))
        }

        item?.amount?.let {
            helper?.setText(R.id.tv_money_value, ConvertUtil.convertPrice(it))
        }

        val iv = helper?.getView<ImageView>(R.id.iv_cover)
        iv?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }

        item?.create_at?.let {
            // create_at is scaled by 1000 before formatting, so a value of 60 becomes 60000.
            helper?.setText(R.id.tv_time, TimeUtils.getTime(it * 1000))
        }
        // Fall back to the action text when there is no title
        if (item?.title?.let { helper?.setText(R.id.tv_cost_type_desc, it) } == null) {
            item?.action?.let {
                helper?.setText(R.id.tv_cost_type_desc, "${it.getText()}")
            }
        }
    }
}
