/*
 * Only provider and coupon_id count toward data-class equality and copy(); the body fields start
 * as null and are set afterwards.
 */
package cc.topop.gacha.bean.requestbean

data class MangHeBuyCellRequest(
    val provider: String?,
    var coupon_id: Long?   //优惠券
) {
    /**
     * 使用会员折扣
     */
    var use_member_discount: Boolean? = null

    var user_coupon_id: Long? = null

    var coupon_source: Int? = null
}
