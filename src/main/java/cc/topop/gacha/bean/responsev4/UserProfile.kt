/*
 * Holds a user's profile response and turns its level fields into display text. getGradleLevelDesc
 * builds a styled line with the growth value still needed, plus a question icon span when a level
 * calculation period exists. getVipTimeDesc formats that same period as two dates. The max-level
 * check reads new_level, which is set after construction and is hidden unless the profile is
 * synced.
 */
package cc.topop.gacha.bean.responsev4

import android.content.Context

import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.UserLevel
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.widget.CenterImageSpan

data class UserProfile(
    val id: Long,
    val mc_id: String,
    val mc_code: String?,
    val nickname: String?,
    val avatar: String?,
    val mobile: String?,
    val gold: Long,
    val credits: Int?,
    val level_name: String?,
    val exp: Long?,
    val next_level_exp: Long?,
    val cards_num: Int,
    val mc_mobile: String,
    val is_synced_center: Boolean,
    val sync_center_tips: String?,
    val is_cycle_newer: Boolean = false,
    val level_calc_from: Long?,
    val level_calc_to: Long?,
) {
    /**
     * Assigned after construction; the getter reports 0 instead of the stored value whenever
     * is_synced_center is false.
     */
    var new_level: Int = 0
        get() = if (is_synced_center) {
            field
        } else {
            0
        }


    private fun isHasSuccessTime(): Boolean {
        // True only when both bounds exist and differ, so an equal from/to pair counts as no
        // calculation period.
        return level_calc_to != null && level_calc_from != null && level_calc_to != level_calc_from
    }

    /**
     * 下一等级所需成长值
     */
    val diffNextExp: Int
        get() = next_level_exp?.toInt() ?: 0

    /**
     * 获取等级描述
     */
    fun getGradleLevelDesc(context: Context): CharSequence {
        if (new_level == UserLevel.LevelFive.level) {
            return GachaSpannableStringBuilder("已满级").build()
        }
        val drawableRight =
            ContextCompat.getDrawable(context, R.mipmap.gacha_icon_v4_vip_question_label)

        drawableRight?.setBounds(
            0,
            0,
            context.resources.getDimension(R.dimen.dp_13).toInt(),
            context.resources.getDimension(R.dimen.dp_13).toInt()
        )
        // For example, next_level_exp 350 gives 还需350成长值, and a null next_level_exp shows 0.
        val text = "还需" + this.diffNextExp + "成长值，升级到下一级 "
        // The marker is appended only when the icon loaded and a period exists, and the icon span
        // is attached against it.
        val splitA = if (drawableRight != null && isHasSuccessTime()) "@1@" else ""
        val building = GachaSpannableStringBuilder(text + splitA)
        if (drawableRight != null) {
            building.setSpan(
                CenterImageSpan(drawableRight),
                splitA
            )
        }

        return building.build()
    }


    fun getVipTimeDesc(): String? {
        if (isHasSuccessTime()) {
            val calcTo = this.level_calc_to ?: 0L
            val calcFrom = this.level_calc_from ?: 0L
            // Bounds are in seconds and are multiplied by 1000 for millisecond time, so 1700000000
            // becomes 1700000000000.
            return "当前等级计算周期：\n" + TimeUtils.getTime(
                calcFrom * 1000, TimeUtils.DEFAULT_DATE_FORMAT7
            ) + "-" + TimeUtils.getTime(calcTo * 1000, TimeUtils.DEFAULT_DATE_FORMAT7)
        } else {
            return null
        }
    }


}
