/*
 * Coupon row text, with enabled and arrow flags both defaulting to true.
 */
package cc.topop.gacha.ui.v4.machineboxv2.vo

data class CouponDisplayState(
    val text: String,
    val isEnabled: Boolean = true,
    val showArrow: Boolean = true,
)
