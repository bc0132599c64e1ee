/*
 * Describes one prize item and serves item_image through the ImageUrl interface's getImageUrl.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.common.expand.ImageUrl

data class NoobDepositTaskItem(
    val item_title: String = "",
    val item_image: String = "",
    val item_type: Int,
    val quantity: Int
): ImageUrl {
    override fun getImageUrl() = item_image
}
