/*
 * Holds one annual card record entry, where every field except product_reserve may be null.
 */
package cc.topop.gacha.bean.responsev4

data class AnnualCardRecord(
    val price: Long?,
    val product_id: Long?,
    val product_name: String?,
    val product_image: String?,
    val product_reserve: Boolean,
    val free_shipping_quantity: Int?,
    val created_at: Long?
)
