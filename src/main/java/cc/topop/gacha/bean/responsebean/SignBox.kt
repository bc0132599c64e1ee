/*
 * Describes one check-in box with its prizes, required day count and draw status; box_image
 * doubles as its ImageUrl.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.common.expand.ImageUrl

data class SignBox(val box_id: Int = 0,
              val box_name: String = "",
              val checkin_days: Int,
              var draw_status: DrawStatus,
              val box_image: String = "",
              val box_prizes: List<RafflePrize>): ImageUrl {
    override fun getImageUrl(): String {
        return box_image
    }
}
