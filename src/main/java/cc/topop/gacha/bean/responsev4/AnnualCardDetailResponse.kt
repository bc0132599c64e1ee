/*
 * Describes one annual card offer: its type, its price and the product it covers. Every field
 * except id may be null.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.AnnualCardType

/**
 * card_type is read as the AnnualCardType enum, and annual_product_images holds a list of images
 * kept separately from the single product_image.
 */
data class AnnualCardDetailResponse(
    val id: Int,
    val card_type: AnnualCardType?,
    val price: Long?,
    val product_id: Long?,
    val product_name: String?,
    val product_image: String?,
    val annual_product_images: List<String>?,
    val product_reserve: Boolean?,
    val product_quantity: Int?,
    val free_shipping_quantity: Int?,
)
