package app.coupon

import entity.ListItem

/**
 * 占位空视图。
 */
data class CouponEmpty(
    val desc: String? = null
) : ListItem {
    /**
     * Must stay 100 to match the no_data_empty_view type in CouponAdapter.
     */
    override val itemType: Int
        get() = 100
}
