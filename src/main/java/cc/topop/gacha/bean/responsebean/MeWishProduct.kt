/*
 * Serializable product record nested in MeWishList; every field is nullable and none has a
 * default.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class MeWishProduct(
    val product_id: Long?,
    val product_name: String?,
    val product_image: String?,
    val free_shipping_quantity: Int?,
) : Serializable
