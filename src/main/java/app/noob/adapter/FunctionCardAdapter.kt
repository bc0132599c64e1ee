/*
 * Binds one function card. The background image and usage line follow the card kind. The use
 * button's look, text and enabled state depend on expiry first and on the card's state second.
 * expiredAt is multiplied by 1000 before it is compared with the current time in milliseconds, so
 * a null expiredAt counts as 0 and the card shows as expired.
 */
package app.noob.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCard
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 功能卡列表
 *
 */
class FunctionCardAdapter : BaseQuickAdapter<FunctionCard, BaseViewHolder>(R.layout.item_noob_exclusive_function_card) {
    override fun convert(helper: BaseViewHolder?, item: FunctionCard?) {
        helper?.setText(R.id.tv_title, item?.title) // 标题名称

        val currentTime = System.currentTimeMillis()
        val leftTime = TimeUtils.getDistanceTime(currentTime, (item?.expiredAt ?: 0) * 1000)
        // hour folds the d and h fields of the distance into one count as d * 24 + h; a d of 1 and
        // an h of 3 give 27小时后过期.
        val hour = leftTime.d * 24 + leftTime.h
        // The text reads 已过期 once the expiry time has passed, matching the button below.
        val expired = (item?.expiredAt ?: 0) * 1000 - currentTime <= 0

        when (item?.kind) {
            FunctionCardKind.Kind_Repick_Card -> {
                // 重抽卡
                helper?.setImageResource(R.id.iv_card_bg, R.mipmap.gacha_icon_newcomer_prize_rebuy_card)
                helper?.setText(R.id.tv_time_description, if (expired) {
                    "已过期"
                }else {
                    "${hour}小时后过期"
                } +
                        "\n指定商品可用")
            }
            FunctionCardKind.Kind_Tip_Card -> {
                helper?.setImageResource(R.id.iv_card_bg, R.mipmap.gacha_icon_newcomer_prize_tips_card)
                helper?.setText(R.id.tv_time_description, if (expired) {
                    "已过期"
                }else {
                    "${hour}小时后过期"
                } +
                        "\n仅抽盒机可用")
            }
            FunctionCardKind.Kind_Display_Card -> {
                // 公示卡
                helper?.setImageResource(R.id.iv_card_bg, R.mipmap.gacha_icon_newcomer_prize_show_card)
                helper?.setText(R.id.tv_time_description, if (expired) {
                    "已过期"
                }else {
                    "${hour}小时后过期"
                } +
                        "\n仅抽盒机可用")
            }
            else -> {}
        }


        val tvUseCommit = helper?.getView<View>(R.id.tv_use_commit) as TextView?


        // 先判断是不是已过期
        if ((item?.expiredAt ?: 0) * 1000 - System.currentTimeMillis() <= 0){
            // 已过期
            tvUseCommit?.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_newcomer_use_button_diable)
            tvUseCommit?.text = "已过期"
            tvUseCommit?.isEnabled = false

        }else {
            // 2.可用  未使用
            if (item?.state?.canUse() == true) {
                tvUseCommit?.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_newcomer_use_button_enable)
                tvUseCommit?.text = "未使用"
                tvUseCommit?.isEnabled = true
            } else {
                tvUseCommit?.background = ContextCompat.getDrawable(mContext, R.drawable.gacha_shape_newcomer_use_button_diable)
                tvUseCommit?.text = "已使用"
                tvUseCommit?.isEnabled = false
            }

        }

        // mask
        if (item?.isSelect == true) {
            helper?.setGone(R.id.iv_mask, true)
        }else {
            helper?.setGone(R.id.iv_mask, false)
        }
    }

}
