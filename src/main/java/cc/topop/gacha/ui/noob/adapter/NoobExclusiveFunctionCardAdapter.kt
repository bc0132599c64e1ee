/*
 * Binds each function card to a row by choosing a background image and a usage note from the card
 * kind, showing the hours left before expiry, and setting the use button from the expiry time and
 * the card's state. Every value is read from the item on each bind, so no state is kept between
 * rows.
 */
package cc.topop.gacha.ui.noob.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCard
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NoobExclusiveFunctionCardAdapter :
    BaseQuickAdapter<FunctionCard, BaseViewHolder>(R.layout.item_noob_exclusive_function_card) {

    override fun convert(helper: BaseViewHolder?, item: FunctionCard?) {
        helper?.setText(
            cc.topop.uppay.R.id.tv_title,
            item?.title
        )
        // expiredAt is multiplied by 1000, so it is treated as seconds and measured against the
        // current time in milliseconds. A null item or a null expiry counts as 0.
        val time = TimeUtils.getDistanceTime(
            System.currentTimeMillis(),
            (item?.expiredAt?.times(1000) ?: 0)
        )
        // Only the days and hours parts are used, so 1 day and 5 hours gives 29.
        val hoursCount = (time.d * 24) + time.h

        when (item?.kind) {
            FunctionCardKind.Kind_Repick_Card -> {
                helper?.setImageResource(R.id.iv_card_bg, R.mipmap.gacha_icon_newcomer_prize_rebuy_card)
                // A zero hour count shows the expired label instead of a number, and the second
                // line says where the card can be used.
                helper?.setText(R.id.tv_time_description, (if (hoursCount == 0L) "已过期" else "$hoursCount" + "小时后过期") + "\n" + "指定商品可用")
            }
            FunctionCardKind.Kind_Tip_Card -> {
                helper?.setImageResource(R.id.iv_card_bg, R.mipmap.gacha_icon_newcomer_prize_tips_card)
                helper?.setText(R.id.tv_time_description, (if (hoursCount == 0L) "已过期" else "$hoursCount" + "小时后过期") + "\n" + "仅抽盒机可用")
            }
            FunctionCardKind.Kind_Display_Card -> {
                helper?.setImageResource(R.id.iv_card_bg, R.mipmap.gacha_icon_newcomer_prize_show_card)
                helper?.setText(R.id.tv_time_description, (if (hoursCount == 0L) "已过期" else "$hoursCount" + "小时后过期") + "\n" + "仅抽盒机可用")
            }
            else -> {}
        }
        val useButton = helper?.getView<TextView>(R.id.tv_use_commit)
        // The raw timestamp is checked first, so an expired card is disabled even if its state
        // still allows use. Only an unexpired, usable card gets the enabled button.
        if ((item?.expiredAt ?: 0) * 1000 - System.currentTimeMillis() <= 0) {
            useButton?.background = ContextCompat.getDrawable(mContext,R.drawable.gacha_shape_newcomer_use_button_diable)
            useButton?.text = "已过期"
            useButton?.isEnabled = false
        } else if (item?.state?.canUse() == true) {
            useButton?.background = ContextCompat.getDrawable(mContext,R.drawable.gacha_shape_newcomer_use_button_enable)
            useButton?.text = "未使用"
            useButton?.isEnabled = true
        } else {
            useButton?.background = ContextCompat.getDrawable(mContext,R.drawable.gacha_shape_newcomer_use_button_diable)
            useButton?.text = "已使用"
            useButton?.isEnabled = false
        }
        // Mask visibility follows isSelect and is set in both branches, so a reused row does not
        // keep the previous item's mask.
        if (item?.isSelect == true) {
            helper?.setGone(R.id.iv_mask, true)
        } else {
            helper?.setGone(R.id.iv_mask, false)
        }
    }
}
