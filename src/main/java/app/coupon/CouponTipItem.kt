package app.coupon

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 提示文本。
 */
data class CouponTip(
    val title: String
) : MultiItemEntity {
    /**
     * Must stay 0 to match the item_coupon_tip type in CouponAdapter.
     */
    override fun getItemType(): Int
        = 0
}
