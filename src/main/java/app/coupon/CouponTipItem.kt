/*
 * Tip row of type 0 whose title feeds both the adapter's tip text view and TipItem.tipText.
 */
package app.coupon

import com.chad.library.adapter.base.entity.MultiItemEntity
import coupon.TipItem

/**
 * 提示文本。
 */
data class CouponTipItem(
    val title: String
) : MultiItemEntity, TipItem {
    override fun getItemType(): Int
        = 0

    override fun tipText(): String = title
}
