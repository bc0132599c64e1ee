/*
 * Models one achievement from a response and maps its progress counters, type and level to Android
 * resources for display. Progress is read from complete against condition. The getters derive the
 * background, the status icon and the progress drawable from that comparison, and
 * getShowTypeDrawable picks a badge image by type and level.
 */
package cc.topop.gacha.bean.reponsebean

import android.content.Context
import android.graphics.drawable.Drawable

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.AchieveType

data class Achieve(
        val id: Long? = null,
        val title: String? = null,
        val description: String? = null,
        val image: String? = null,
        val type: AchieveType? = null,
        val level: Int? = null,
        val condition: Int = 0,
        val complete: Int = 0, //0 未开始
        val prizes: List<Prize>? = null
) {
    val showBg: Int
        get() = if (isStart) R.drawable.gacha_shap_border_round_yellow else R.drawable.gacha_shap_border_round_gray
    /**
     * The achievement is underway while complete is below condition. For example, condition 10 and
     * complete 3 give the underway icon, while complete 10 gives the finish icon.
     */
    val showIsUnderWay: Int
        get() = if (isUnderWay) R.mipmap.gacha_prize_underway else R.mipmap.gacha_prize_finish
    /**
     * A complete count of zero means not started, which selects both the gray border and the gray
     * progress drawable.
     */
    val isStart: Boolean
        get() = complete > 0
    val isUnderWay: Boolean
        get() = condition > complete
    val showProgressDrawable: Int
        get() = if (!isStart) R.drawable.gacha_progress_gray else R.drawable.gacha_progress_green

    /**
     * For each of the three known types, level 1, 2 or 3 selects the blue, yellow or red image.
     * Any other level, or any other type including null, falls back to the yellow toy image.
     */
    fun getShowTypeDrawable(context: Context): Drawable {
        val res = context.resources
        return when (type) {
            AchieveType.MACHINE -> when (level) {
                1 -> res.getDrawable(R.mipmap.gacha_prize_toy_blue)
                2 -> res.getDrawable(R.mipmap.gacha_prize_toy_yellow)
                3 -> res.getDrawable(R.mipmap.gacha_prize_toy_red)
                else -> res.getDrawable(R.mipmap.gacha_prize_toy_yellow)
            }
            AchieveType.SELL -> when (level) {
                1 -> res.getDrawable(R.mipmap.gacha_prize_sell_blue)
                2 -> res.getDrawable(R.mipmap.gacha_prize_sell_yellow)
                3 -> res.getDrawable(R.mipmap.gacha_prize_sell_red)
                else -> res.getDrawable(R.mipmap.gacha_prize_toy_yellow)
            }
            AchieveType.COMMENT -> when (level) {
                1 -> res.getDrawable(R.mipmap.gacha_prize_comment_blue)
                2 -> res.getDrawable(R.mipmap.gacha_prize_comment_yellow)
                3 -> res.getDrawable(R.mipmap.gacha_prize_comment_red)
                else -> res.getDrawable(R.mipmap.gacha_prize_toy_yellow)
            }
            else -> res.getDrawable(R.mipmap.gacha_prize_toy_yellow)
        }
    }
}
