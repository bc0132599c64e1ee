/*
 * Describes one raffle prize and exposes prize_image as its image URL through the ImageUrl
 * interface.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.common.expand.ImageUrl

data class RafflePrize(
    val prize_id: Long? = null,
    val prize_name: String? = null,
    val prize_type: Int? = null,
    val prize_image: String? = null,
    val prize_quantity: Int? = null
) : ImageUrl {
    override fun getImageUrl() = prize_image
}
