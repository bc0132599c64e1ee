/*
 * Selection result holding an optional discount rate and coupon; isDiscountIsEmpty is true only
 * when both are null.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

/** 选择后的信息结果 */
data class BraleLiaV2BestSelect(
    var discountRate: Int?,
    /** 选择后的优惠 */
    var coupon: CouponResponseBean.CouponsBean?
) :
    Serializable {

    /** 原样返回传入的 [price] */
    fun getPrice(price: Long): Long {
        return price
    }

    /** 优惠列表为空 */
    fun isDiscountIsEmpty(): Boolean = discountRate == null && coupon == null
}
