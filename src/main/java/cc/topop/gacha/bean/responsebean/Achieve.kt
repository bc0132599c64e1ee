/*
 * Holds one achievement record with nullable descriptive fields and integer progress, and turns it
 * into display resources. isStart and isUnderWay compare complete against condition, and the
 * progress and status getters build on them. getShowTypeDrawable picks a colored mipmap from the
 * type and level.
 */
package cc.topop.gacha.bean.responsebean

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
        val condition: Int = 0,//进度 目标值
        val complete: Int = 0,//进度 完成值
        val prizes: List<Prize>? = null
) {
    /**
     * True while the target still exceeds progress, for example condition 10 and complete 4;
     * condition 0, or complete at or above condition, gives false.
     */
    fun isUnderWay(): Boolean {
        return condition > complete
    }

    /**
     * Any progress above zero counts as started; zero or a negative complete reads as not started.
     */
    fun isStart(): Boolean {
        return complete > 0
    }

    /**
     * Gray until progress starts, then green, including after the target is reached.
     */
    fun getShowProgressDrawable(): Int {
        return if (!isStart()) R.drawable.gacha_progress_gray else R.drawable.gacha_progress_green
    }

    /**
     * Levels 1, 2 and 3 map to blue, yellow and red. Any other or null level, and a null or
     * unlisted type, falls back to the yellow toy image.
     */
    fun getShowTypeDrawable(context: Context): Drawable {
        val resources = context.resources
        return when (type) {
            AchieveType.MACHINE -> when (level) {
                3 -> {
                    resources.getDrawable(R.mipmap.gacha_prize_toy_red)
                }
                1 -> {
                    resources.getDrawable(R.mipmap.gacha_prize_toy_blue)
                }
                2 -> {
                    resources.getDrawable(R.mipmap.gacha_prize_toy_yellow)
                }
                else -> {
                    resources.getDrawable(R.mipmap.gacha_prize_toy_yellow)
                }
            }
            AchieveType.COMMENT -> {
                when (level) {
                    3 -> {
                        resources.getDrawable(R.mipmap.gacha_prize_comment_red)
                    }
                    1 -> {
                        resources.getDrawable(R.mipmap.gacha_prize_comment_blue)
                    }
                    2 -> {
                        resources.getDrawable(R.mipmap.gacha_prize_comment_yellow)
                    }
                    else -> {
                        resources.getDrawable(R.mipmap.gacha_prize_toy_yellow)
                    }
                }
            }
            AchieveType.SELL -> {
                when (level) {
                    3 -> {
                        resources.getDrawable(R.mipmap.gacha_prize_sell_red)
                    }
                    1 -> {
                        resources.getDrawable(R.mipmap.gacha_prize_sell_blue)
                    }
                    2 -> {
                        resources.getDrawable(R.mipmap.gacha_prize_sell_yellow)
                    }
                    else -> {
                        resources.getDrawable(R.mipmap.gacha_prize_toy_yellow)
                    }
                }
            }
            else -> {
                resources.getDrawable(R.mipmap.gacha_prize_toy_yellow)
            }
        }
    }

    /**
     * Shows the underway mark while condition exceeds complete, otherwise the finish mark, so
     * condition 0 counts as finished.
     */
    fun getShowIsUnderWay(): Int {
        return if (isUnderWay())
            R.mipmap.gacha_prize_underway
        else
            R.mipmap.gacha_prize_finish
    }
}
