/*
 * Immutable record whose fields are all required and non-null except support_pay_channels, so
 * callers must handle that list being absent.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.AllowCouponType

data class CabinetDetail (
    val id: Long,
    val title: String,
    val image: String,
    val state: Int,
    val allow_coupon: Boolean,
    val price: Long,
    val cost: Long,
    val allow_coupon_type: AllowCouponType,
    val payment_due: Long,
    val predict_at: Long,
    val create_at: Long,
    val support_pay_channels:List<String>?
)
