/*
 * Order submission body; provider and coupon_id are not constructor parameters, stay null until
 * set after construction, and are the only optional fields besides the two nullable coupon
 * arguments.
 */
package cc.topop.gacha.bean.requestbean

class CommitOrderRequestBean (
        var address_id :Int, var user_coupon_id :Int ?,var coupon_source :Int ?,var isUse_gold :Boolean ,var ids: List<Long>){
    var provider :String ?= null

    /**
     * Go优惠券ID
     * */
    var coupon_id: Int? = null
}
