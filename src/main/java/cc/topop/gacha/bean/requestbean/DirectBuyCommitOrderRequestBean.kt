/*
 * Builds the request for buying one product directly, through three constructors that fill
 * different subsets of fields. Fields that a constructor does not set keep their defaults: zero
 * for quantity and product_id, and null for everything else. The coupon arrives either as a raw
 * coupon_id or through a CouponSelectInfo, and no constructor sets both forms.
 */
package cc.topop.gacha.bean.requestbean

import cc.topop.gacha.bean.responsebean.CouponSelectInfo

class DirectBuyCommitOrderRequestBean {
    var provider: String? = null
    /**
     * 购买数量
     */
    var quantity = 0

    /**
     * 商品ID
     */
    var product_id = 0


    /**
     * Go优惠券ID
     * */
    var coupon_id: Int? = null


    /**
     * 支付充值交易号
     */

    var pay_trade_no: String? = null

    /**
     * 购买时使用的优惠券类型，普通优惠券or会员优惠券
     */
    var coupon_source: Int? = null

    /**
     * 用户勾选会员优惠状态：true代表勾选，false代表不勾选
     */
    var use_member_discount: Boolean? = null

    /**
     * 优惠券id
     */
    var user_coupon_id: Long? = null


    constructor(quantity: Int, product_id: Int, coupon_id: Int?, pay_trade_no: String?) {
        this.quantity = quantity
        this.product_id = product_id
        // A null coupon_id stays null when no coupon is selected.
        this.coupon_id = coupon_id
        this.pay_trade_no = pay_trade_no
    }

    /**
     * Same as the four-argument form, except that pay_trade_no stays null.
     */
    constructor(quantity: Int, product_id: Int, coupon_id: Int?) {
        this.quantity = quantity
        this.product_id = product_id
        this.coupon_id = coupon_id
    }

    /**
     * A null info, or an info whose coupon is null, leaves coupon_source, use_member_discount and
     * user_coupon_id null; coupon_id is never set here.
     */
    constructor(info: CouponSelectInfo?, quantity: Int, product_id: Int, pay_trade_no: String? = null) {
        this.quantity = quantity
        this.product_id = product_id
        this.coupon_source = info?.coupon?.couponSource
        this.use_member_discount = info?.useMemberDiscount
        this.user_coupon_id = info?.coupon?.userCouponId
        this.pay_trade_no = pay_trade_no
    }

    /**
     * Prints only quantity and product_id, so the coupon and payment fields never appear in this
     * string.
     */
    override fun toString(): String {
        return "DirectBuyCommitOrderRequestBean{" +
                "quantity=" + quantity +
                ", product_id=" + product_id +
                '}'
    }
}
