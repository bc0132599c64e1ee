/*
 * Selectable member-discount row of type 101 with a mutable position and selection flag.
 */
package app.coupon

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 会员折扣项
 */
data class MemberDiscountItem(
    val text: String,
) : MultiItemEntity {
    override fun getItemType(): Int
        = 101

    /**
     * Position stays -1 until set, and neither field takes part in equals or copy.
     */
    var position: Int = -1
    var selected: Boolean = false
}
