package cc.topop.gacha.bean.requestbean

/*
* source_id	源ID
source_type	源类型
product_id	商品id
quantity	购买数量
use_member_discount	是否使用回数券
discount_id	折扣id
coupon_id	优惠券id
* */
data class SolvaTixPreCalculateRequest(
    val source_id: Long?,
    val source_type: Int?,
    val product_id: Long?,
    val quantity: Int?,
    val use_member_discount: Boolean?,
    val discount_id: Long?,
    val coupon_id: Long?,
    val coupon_source: Int?
)
