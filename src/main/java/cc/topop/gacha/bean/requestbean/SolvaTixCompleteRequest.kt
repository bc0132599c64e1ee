/*
 * Both constructor fields default to null; user_coupon_id and coupon_source sit in the body, so
 * they stay outside data-class equality and copy().
 */
package cc.topop.gacha.bean.requestbean

data class SolvaTixCompleteRequest(
    val coupon_id: Long? = null,           //优惠券id
    val pay_trade_no: String? = null       //支付渠道唯一code
) {
    var user_coupon_id: Long? = null
    /**
     * 优惠券类型
     */
    var coupon_source: Int? = null
}
