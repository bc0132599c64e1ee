/*
 * Empty-state row whose type 100 maps to CouponAdapter's no-data layout.
 */
package app.coupon

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 占位空视图。
 */
data class CouponEmptyItem(
    val desc: String? = null
) : MultiItemEntity {
    override fun getItemType(): Int
        = 100
}
