package app.coupon

import entity.ListItem

/**
 * 提示文本。
 */
data class CouponTip(
    val title: String
) : ListItem {
    /**
     * Must stay 0 to match the item_coupon_tip type in CouponAdapter.
     */
    override val itemType: Int
        get() = 0
}
