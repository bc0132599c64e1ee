/*
 * Describes coupon eligibility with optional values fixed at construction, plus a mutable
 * discountRate, productId and quantity.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class CouponCondition(val allowCommon:Boolean? = false,val price: Long? = null,
                           val id: Long? = null, val allow_source_type: Int? = -1) : Serializable{
    var discountRate: Int? = null
    var productId: Long? = null
    /**
     * Starts at 1 instead of 0.
     */
    var quantity: Int = 1
}
