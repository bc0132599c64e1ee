/*
 * Maps integer coupon type codes to a fixed-amount or a discount-rate kind.
 */
package cc.topop.gacha.bean.local.enumtype

enum class StoreCouponType(val coupon_type: Int) {
    TYPE_FIXED_AMOUNT(1),
    TYPE_DISCOUNT_RATE(2);

    companion object {
        fun build(value: Int): StoreCouponType {
            for (type in StoreCouponType.entries) {
                if (value == type.coupon_type) return type
            }
            // Unmatched codes, e.g. 0 or 3, fall back to TYPE_FIXED_AMOUNT.
            return TYPE_FIXED_AMOUNT
        }
    }
}
