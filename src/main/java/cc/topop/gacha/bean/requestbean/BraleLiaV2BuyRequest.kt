/*
 * Buy request for a list of cells, with optional box code, coupon, member discount and trade
 * number.
 */
package cc.topop.gacha.bean.requestbean

data class BraleLiaV2BuyRequest(
    val box_code: String? = null, //盲盒编码
    val total_amount: Long?,  //机柜总价,分为单位
    val cell_ids: List<Long>,//机柜ID集合
    val coupon_id: Long?,    //使用的优惠券编码,不使用时可传0
    val pay_trade_no: String? = null,
    val member_discount_id: Long? = null,  //会员折扣ID
)
