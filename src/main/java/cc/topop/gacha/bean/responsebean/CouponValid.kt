/*
 * Pairs a count with an optional coupon; Java-serializable.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class CouponValid(val count: Int,
                       val coupon: CouponResponseBean.CouponsBean?) : Serializable
