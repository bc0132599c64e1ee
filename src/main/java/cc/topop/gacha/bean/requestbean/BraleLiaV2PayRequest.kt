package cc.topop.gacha.bean.requestbean

import java.io.Serializable

/**
 * coupon_source and user_coupon_id are body properties, so copy() resets them to null and equals
 * ignores them.
 */
data class BraleLiaV2PayRequest(
    val box_code: String? = null, //盲盒编码
    val provider: String?,//支付类型  微信:wepay ,余额:balance
    val total_amount: Long?,  //机柜总价,分为单位
    val cell_ids: List<Long>,//机柜ID集合
    var coupon_id: Long?,  //使用的优惠券编码,不使用时可传0
    val member_discount_id: Long? = null,  //会员折扣ID
) : Serializable {
    //优惠券来源：1宝箱，2周卡
    var coupon_source: Int? = null

    //用户优惠券ID，如果是优惠券的话需要这个参数
    var user_coupon_id: Long? = null
}
