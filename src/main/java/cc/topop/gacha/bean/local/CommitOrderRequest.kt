/*
 * An order request with an address, an optional coupon, a gold flag and item ids.
 */
package cc.topop.gacha.bean.local

data class CommitOrderRequest(
    val address_id: Int,
    val coupon_id: Int?,
    val use_gold: Boolean,
    val ids: MutableList<Long>
)
