/*
 * Turns an integer status code into one of three draw states, then into the label text and
 * gradient background shown for a reward slot. buildStatus resolves the code first, and
 * getShowText then picks the text and drawable for that state.
 */
package cc.topop.gacha.bean.responsebean

import android.content.Context
import android.graphics.drawable.Drawable
import gacha.view.GachaDrawableFactory

enum class DrawStatus(val status: Int) {
    STATUS_ALREADY_RECEIVED(2),
    STATUS_CAN_DRAW(1),
    STATUS_TIME_HAS_NOT_ARRIVED(0);

    companion object {
        /**
         * Returns null for any code other than 0, 1 or 2.
         */
        fun buildStatus(status: Int): DrawStatus? {
            values().find {
                status == it.status
            }?.let {
                return it
            }

            return null
        }
    }

    /**
     * day appears only in the not-yet-arrived label, and isLast swaps that label for the fixed
     * seven-day text. The received and can-draw states ignore both arguments.
     */
    fun getShowText(mContext: Context, day: Int, isLast: Boolean = false): Pair<String, Drawable> {
        return if (this == STATUS_ALREADY_RECEIVED) {
            getFinishShowText(mContext)
        } else if (this == STATUS_CAN_DRAW) {
            return Pair("点击领取", GachaDrawableFactory.createOrangeGradient(mContext))
        } else {
            return if (isLast) {
                Pair(
                    "累计登录七天开启",
                    GachaDrawableFactory.createBrownGradient(mContext)
                )
            } else {
                Pair("第${day}天", GachaDrawableFactory.createBrownGradient(mContext))
            }
        }
    }

    fun getFinishShowText(mContext: Context): Pair<String, Drawable> {
        return Pair("已领取", GachaDrawableFactory.createGreyGradient(mContext))
    }

    fun isCanDraw(): Boolean {
        return this == STATUS_CAN_DRAW
    }


}
