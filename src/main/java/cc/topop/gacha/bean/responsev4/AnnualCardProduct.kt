/*
 * Holds one annual card product offer, with checks that compare its sale and end times against the
 * current clock in milliseconds.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.AnnualCardType

data class AnnualCardProduct(
    val id: Int,
    val price: Long,
    val product_id: Long,
    val product_name: String?,
    val product_image: String?,
    val product_reserve: Boolean,
    val product_quantity: Int,
    val free_shipping_quantity: Int,
    val card_type: AnnualCardType,
    val sale_time: Long?,
    val end_time: Long?,
    val start_time: Long?
) {
    // sale_time and end_time are in seconds
    fun isGoingOpen(): Boolean = (sale_time?.times(1000) ?: 0L) > System.currentTimeMillis()

    fun isOnSale(): Boolean {
        // Either missing time means not on sale. Both bounds are strict: with sale_time 100 and
        // end_time 200, only clock values above 100000 ms and below 200000 ms qualify.
        val e = end_time ?: return false
        val s = sale_time ?: return false
        return (s * 1000 < System.currentTimeMillis()) && (e * 1000 > System.currentTimeMillis())
    }
}
