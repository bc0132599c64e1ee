/*
 * A titled group of point product items; level and data default to null.
 */
package cc.topop.gacha.bean.responsev4

data class PointsProduct(
        val title: String?,
        val target_uri: String?,
        val level: Int? = null,
        val item_type: Int?,
        val free_shipping_quantity: Int?,
        val data: List<PointProductItem>? = null
)
