/*
 * Describes one card entry with images, links, duration, timing fields, price, status and type.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.VipCardStatus
import cc.topop.gacha.bean.local.enumtype.VipCardType

/**
 * Only card_id, status and type are non-nullable; all other fields may be null.
 */
data class VipCard(
    val card_id: Long,
    val card_name: String?,
    val card_entrance_image: String?,
    val rights_images: String?,
    val rights_uri: String?,
    val duration: Long?,
    val status: VipCardStatus,
    val start_time: Long?,
    val end_time: Long?,
    val expire_time: Long?,
    val price: Long?,
    val target_uri: String?,
    val type: VipCardType,
)
